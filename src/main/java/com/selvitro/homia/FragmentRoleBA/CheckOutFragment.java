/*
 * Shows one tenant's check-out screen. onCreateView fills read-only fields from the fragment
 * arguments, loads two photos with Picasso, and builds a facility checklist and two spinners.
 * Ticked facilities collect in selectedStrings. The submit handler requires a non-empty remark,
 * joins the selection into facility, shows a progress dialog and calls check_out. check_out copies
 * the argument ids, the chosen date, the spinner choices and the text inputs into a CheckOut
 * request sent with the session token; a true status replaces the screen with CustomerFragment.
 * The dialog is dismissed by either callback or by onDestroyView.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.CheckOut;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutFragment extends Fragment{

    View myView;
    FragmentManager fragmentManager;
    Context mContext;
    DatePickerDialog datePickerDialog;
    BaseApiService mApiService;
    ProgressDialog loading;
    SessionManager session;
    TextView title;
    /**
     * Session details read in onCreateView; check_out takes the "token" entry from here, so a
     * request can only be made after onCreateView has run.
     */
    HashMap<String, String> user;


    @BindView(R.id.tv_tanggal_checkout) TextView tvTanggalCheckout;

    @BindView(R.id.tv_order_id) TextView tvOrderId;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_dp_wajib) TextView tvDpWajib;
    @BindView(R.id.tv_tanggal_bayar) TextView tvTanggalBayar;
    @BindView(R.id.tv_properti) TextView tvProperty;
    @BindView(R.id.tv_tipe_room) TextView tvTipeRoom;
    @BindView(R.id.tv_room) TextView tvRoom;
    @BindView(R.id.tv_nama) TextView tvNama;
    @BindView(R.id.tv_hp) TextView tvHP;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_username) TextView tvUsername;
    @BindView(R.id.tv_tanggal_checkin) TextView tvTanggalcheckin;
    @BindView(R.id.tv_nama_ktp) TextView tvNamaKTP;
    @BindView(R.id.tv_no_ktp) TextView tvNoKTP;
    @BindView(R.id.tv_alamat_ktp) TextView tvAlamatKTP;
    @BindView(R.id.iv_foto_ktp) ImageView ivFotoKTP;
    @BindView(R.id.tv_pekerjaan) TextView tvPekerjaan;
    @BindView(R.id.tv_social_media) TextView tvSocialMedia;
    @BindView(R.id.iv_foto_diri) ImageView ivFotoDiri;
    @BindView(R.id.tv_tlp_kantor) TextView tvTlpKantor;
    @BindView(R.id.tv_alamat_kantor) TextView tvAlamatKantor;
    @BindView(R.id.tv_nama_kerabat) TextView tvNamaKerabat;
    @BindView(R.id.tv_hp_kerabat) TextView tvHPKerabat;
    @BindView(R.id.tv_hub_kerabat) TextView tvHubKerabat;
    @BindView(R.id.tv_alamat_kerabat) TextView tvAlamatKerabat;

    @BindView(R.id.spinner_facilities_status) Spinner spinnerFacilitiesCheckout;

    @BindView(R.id.keterangan_checkout) EditText etKeteranganCheckout;

    @BindView(R.id.spinner_deposit) Spinner spinnerDeposit;
    @BindView(R.id.ll_deposit_value) LinearLayout llDepositValue;
    @BindView(R.id.ed_deposit_value) EditText edDepositValue;

    @BindView(R.id.rv_fasilitas_room)
    RecyclerView listFasilitasRoom;

    @BindView(R.id.b_submit)
    Button btnSubmit;

    /**
     * Facility names currently ticked, in tick order. A check appends and an uncheck removes the
     * first equal entry, so the string joined at submit follows the order in which the user ticked
     * the items.
     */
    ArrayList<String> selectedStrings = new ArrayList<String>();

    /**
     * Check-out date in yyyy-MM-dd form, as sent to the server. It is set to today in onCreateView
     * and replaced by the date picker, while tvTanggalCheckout shows the same day as dd MMMM yyyy.
     */
    String checkout_tanggal;
    String check_tanggal;

    /**
     * Holds the raw comma-separated argument until the checklist is built, then the comma-joined
     * ticked items from submit; check_out sends whatever it holds when it runs.
     */
    String facility;

    boolean diri;
    boolean ktp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_checkout_fragment, container, false);
        // Must run before any bound field below is used; it assigns each view field and wires the
        // date label's click to checkout_date.
        ButterKnife.bind(this,myView);
        fragmentManager = getFragmentManager();
        ((HomeBranchActivity)getActivity()).ChangeTitle("Check Out");
        setHasOptionsMenu(true);

        session = new SessionManager(getActivity().getApplicationContext());

        // Every value below is read from the arguments Bundle, so the fragment must be created
        // with arguments that carry these keys.
        tvOrderId.setText(getArguments().getString("order_id"));
        tvStatus.setText(getArguments().getString("cico_status"));
        // DP_checkin must be an integer string: "150000" is passed as 150000 to Utils.toRp, but
        // null or non-numeric text makes parseInt throw NumberFormatException and the view is
        // never built.
        tvDpWajib.setText(Utils.toRp(Integer.parseInt(getArguments().getString("DP_checkin"))));

        tvProperty.setText(getArguments().getString("property_name"));
        tvTipeRoom.setText(getArguments().getString("room_type_name"));
        tvRoom.setText(getArguments().getString("room_name"));
        tvNama.setText(getArguments().getString("full_name"));
        tvHP.setText(getArguments().getString("hp"));
        tvEmail.setText(getArguments().getString("email"));
        tvUsername.setText(getArguments().getString("username"));

        tvNamaKTP.setText(getArguments().getString("nama_ktp"));
        tvNoKTP.setText(getArguments().getString("no_ktp"));
        tvAlamatKTP.setText(getArguments().getString("alamat_ktp"));

        tvPekerjaan.setText(getArguments().getString("pekerjaan"));
        tvSocialMedia.setText(getArguments().getString("sosial_media"));
        tvTlpKantor.setText(getArguments().getString("tlp_kantor"));
        tvAlamatKantor.setText(getArguments().getString("alamat_kantor"));


        tvNamaKerabat.setText(getArguments().getString("nama_kerabat"));
        tvHPKerabat.setText(getArguments().getString("hp_kerabat"));
        tvHubKerabat.setText(getArguments().getString("hub_kerabat"));
        tvAlamatKerabat.setText(getArguments().getString("alamat_kerabat"));

        Log.d("DevLog user_id", getArguments().getString("user_id"));

        // The photo address is the upload base from UtilsApi.uploadUrl followed by the file name
        // argument. bg_room shows while loading and on error, and fit().centerCrop() scales the
        // image to fill the ImageView.
        Picasso.get().load(UtilsApi.uploadUrl("https://files.example/apps/uploads/penghuni/") + getArguments().getString("foto_ktp"))
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(ivFotoKTP);

        Picasso.get().load(UtilsApi.uploadUrl("https://files.example/apps/uploads/penghuni/") + getArguments().getString("foto_diri"))
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(ivFotoDiri);


        // Server dates arrive as yyyy-MM-dd and are shown as two-digit day, full month name and
        // year in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date terakhir_bayar = null;
        Date checkin = null;
        try {
            terakhir_bayar = dateFormat.parse(getArguments().getString("tanggal_terakhir_bayar"));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        try {
            checkin = dateFormat.parse(getArguments().getString("tanggal_checkin"));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
        // Each date is parsed on its own. A parse failure is only logged, and that date's field
        // stays empty, e.g. when no payment has been recorded yet.
        String date = terakhir_bayar == null ? "" : sdf.format(terakhir_bayar);
        String checkin_date = checkin == null ? "" : sdf.format(checkin);


        tvTanggalBayar.setText(date);
        tvTanggalcheckin.setText(checkin_date);

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        // checkLogin runs before the details are read, so user reflects the stored login session.
        session.checkLogin();
        user = session.getUserDetails();


        facility =getArguments().getString("fasilitas_room");
        // Split on commas without trimming: "AC, TV" gives "AC" and " TV", and an empty argument
        // gives a single empty item.
        String[] arrayFacilityRoom = facility.split(",");

        // A span count of 1 lays the facilities out as a one-column list.
        listFasilitasRoom.setLayoutManager(new GridLayoutManager(getContext(),1));
        // The adapter reports each tick or untick through these callbacks; nothing else writes to
        // selectedStrings.
        listFasilitasRoom.setAdapter(new CheckOutRecyclerViewAdapter(arrayFacilityRoom, new CheckOutRecyclerViewAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(String item) {
                selectedStrings.add(item);
            }


            @Override
            public void onItemUncheck(String item) {

                selectedStrings.remove(item);
            }
        }));

        // The check-out date defaults to today until the user picks another through checkout_date.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df  = new SimpleDateFormat("dd MMMM yyyy");
        tvTanggalCheckout.setText(df.format(cal.getTime()));

        SimpleDateFormat df2  = new SimpleDateFormat("yyyy-MM-dd");
        checkout_tanggal =  df2.format(cal.getTime());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty remark is rejected; a remark of spaces passes and is sent
                // as typed.
                if (etKeteranganCheckout.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(mContext, "Mohon isi kolom keterangan", Toast.LENGTH_SHORT).show();
                    etKeteranganCheckout.requestFocus();
                }
                else {
                    // Joined only at submit, so every tick and untick made before pressing submit
                    // counts; with nothing ticked an empty string is sent.
                    facility  = TextUtils.join(",", selectedStrings);
                    Log.d("DevLog test", facility);
                    // The final false makes the dialog non-cancelable, which blocks a second
                    // submit while the request runs; the callbacks dismiss it.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    check_out();
                }
            }
        });


        // These labels are sent verbatim, leading space included, as the facility status, because
        // check_out uses getSelectedItem().toString().
        List<String> categories = new ArrayList<String>();
        categories.add(" Fasilitas Room Lengkap");
        categories.add("Fasilitas Room Tidak Lengkap");

        setSpinner(spinnerFacilitiesCheckout, categories);

        // The listener below tests position 1, so reordering this list changes which choice
        // reveals the amount field.
        List<String> deposit = new ArrayList<String>();
        deposit.add("Full");
        deposit.add("Tidak Full");

        setSpinner(spinnerDeposit, deposit);

        spinnerDeposit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Deposit value input is only shown for a partial ("Tidak Full") return
                if (position==1){
                    llDepositValue.setVisibility(View.VISIBLE);
                }else {
                    llDepositValue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


        return myView;
    }

    @Override
    public void onDestroyView() {
        // Runs before the nulling that follows, since the dialog must be closed while this view is
        // torn down.
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    /**
     * The same simple dropdown layout serves both the closed spinner and its open list.
     */
    private void setSpinner(Spinner spinner, List<String> datas) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),    R.layout.support_simple_spinner_dropdown_item, datas);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Opens a date picker starting at today. The chosen day is rebuilt as year-month-day text with
     * the 0-based month plus one, so month index 0 becomes 1. That text is parsed leniently,
     * because the digits are unpadded, then formatted as dd MMMM yyyy for the label and
     * zero-padded yyyy-MM-dd for checkout_tanggal.
     */
    @OnClick(R.id.tv_tanggal_checkout)
    public void checkout_date(){
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Locale locale = new Locale("in", "ID");
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date myDate = null;
                try {
                    myDate = dateFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                String df_full_str= sdf.format(myDate);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                tvTanggalCheckout.setText(df_full_str);
                checkout_tanggal = sdf2.format(myDate);


                Log.d("DevLog", checkout_tanggal);

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }



    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }



    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }


    public void onNothingSelected(AdapterView<?> parent) {
    }



    /**
     * Called because onCreateView sets setHasOptionsMenu(true); it adds the main menu's items to
     * the host's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    private String userChoosenTask;
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;

    private Bitmap bitmap;

    String fotoktp="", fotodiri="";

    /**
     * Reads the spinners, the text fields, the token in user and the ids in the arguments, so it
     * needs the views built by onCreateView. The amount field is sent every time, even when a
     * "Full" choice keeps it hidden.
     */
    public void check_out(){
        CheckOut checkout = new CheckOut();

        checkout.setUserId(getArguments().getString("user_id"));
        checkout.setRoleId(getArguments().getString("role_id"));
        checkout.setPropertyId(getArguments().getString("property_id"));
        checkout.setCicoId(getArguments().getString("cico_id"));
        checkout.setTanggalCheckout(checkout_tanggal);
        checkout.setRoomFacilitiesCheckOut(facility);
        checkout.setStatusFacilitiesCheckout(spinnerFacilitiesCheckout.getSelectedItem().toString());
        checkout.setReturn_dp_checkout(spinnerDeposit.getSelectedItem().toString());
        checkout.setReturn_dp(edDepositValue.getText().toString());
        checkout.setKeteranganCheckout(etKeteranganCheckout.getText().toString());

        // Retrofit enqueue runs the request off the main thread and, on Android, delivers these
        // callbacks on the main thread, where the views and dialog may be touched.
        mApiService.CheckOutRequest(user.get("token"), checkout).enqueue(new Callback<CheckOut>() {
            @Override
            public void onResponse(Call<CheckOut> call, Response<CheckOut> response) {
                // The dialog is dismissed before the activity check so that it still closes when
                // the screen is leaving.
                loading.dismiss();
                // getActivity() is null once the fragment is detached; returning here avoids
                // touching mContext or fragmentManager for a screen that is gone.
                if (getActivity() == null) return;
                if (response.isSuccessful()){
                    if (response.body().getStatus()){
                        // commitAllowingStateLoss lets the replace run even after state was saved,
                        // though the transaction may then be lost on restore. addToBackStack lets
                        // Back return to this screen.
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, new CustomerFragment(), "Customer")
                                .addToBackStack("Customer")
                                .commitAllowingStateLoss();
                    }else{
                        String msg = response.body().getMessage();
                        // An "Invalid token" message ends the session through the host activity's
                        // logout; any other message is shown as a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeBranchActivity)mContext).logout();
                        }else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    // A non-2xx response is only logged. The dialog is already closed and the form
                    // stays filled, so the user can submit again.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<CheckOut> call, Throwable t) {
                // Dismissed before the detach check so the dialog closes on a network error even
                // if the screen has gone.
                loading.dismiss();
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
