/*
 * Shows a check-in record passed in through the fragment arguments and submits a checkout request
 * for it. onCreateView fills the read-only views from the arguments, builds a checklist from a
 * comma-separated facility argument, sets the checkout date to today and wires the submit button
 * and the deposit spinner. The checklist callbacks, the date picker and the submit handler share
 * state through selectedStrings, facility and checkout_tanggal, which check_out reads when it
 * builds the request. The progress dialog opened on submit is closed by either Retrofit callback
 * or by onDestroyView, and a successful response replaces this screen with a
 * PenghuniAktifFragment.
 */
package com.selvitro.homia.FragmentRoleCA;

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

import com.selvitro.homia.HomeCentralActivity;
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

public class CheckOutFragment extends Fragment {
    View myView;
    FragmentManager fragmentManager;
    TextView title;


    //session
    HashMap<String, String> user;
    SessionManager session;

    //conection
    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_dp_wajib)
    TextView tvDpWajib;
    @BindView(R.id.tv_tanggal_bayar)
    TextView tvTanggalBayar;
    @BindView(R.id.tv_properti)
    TextView tvProperty;
    @BindView(R.id.tv_tipe_room)
    TextView tvTipeRoom;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_nama)
    TextView tvNama;
    @BindView(R.id.tv_hp)
    TextView tvHP;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_tanggal_checkin)
    TextView tvTanggalcheckin;
    @BindView(R.id.tv_nama_ktp)
    TextView tvNamaKTP;
    @BindView(R.id.tv_no_ktp)
    TextView tvNoKTP;
    @BindView(R.id.tv_alamat_ktp)
    TextView tvAlamatKTP;
    @BindView(R.id.iv_foto_ktp)
    ImageView ivFotoKTP;
    @BindView(R.id.tv_pekerjaan)
    TextView tvPekerjaan;
    @BindView(R.id.tv_social_media)
    TextView tvSocialMedia;
    @BindView(R.id.iv_foto_diri)
    ImageView ivFotoDiri;
    @BindView(R.id.tv_tlp_kantor)
    TextView tvTlpKantor;
    @BindView(R.id.tv_alamat_kantor)
    TextView tvAlamatKantor;
    @BindView(R.id.tv_nama_kerabat)
    TextView tvNamaKerabat;
    @BindView(R.id.tv_hp_kerabat)
    TextView tvHPKerabat;
    @BindView(R.id.tv_hub_kerabat)
    TextView tvHubKerabat;
    @BindView(R.id.tv_alamat_kerabat)
    TextView tvAlamatKerabat;
    @BindView(R.id.rv_fasilitas_room)
    RecyclerView listFasilitasRoom;

    @BindView(R.id.tv_tanggal_checkout)
    TextView tvTanggalCheckout;
    DatePickerDialog datePickerDialog;

    @BindView(R.id.spinner_facilities_status)
    Spinner spinnerFacilitiesCheckout;
    @BindView(R.id.keterangan_checkout)
    EditText etKeteranganCheckout;

    @BindView(R.id.spinner_deposit)
    Spinner spinnerDeposit;

    @BindView(R.id.ll_deposit_value)
    LinearLayout llDepositValue;
    @BindView(R.id.ed_deposit_value)
    EditText edDepositValue;

    @BindView(R.id.b_submit)
    Button btnSubmit;

    boolean diri, ktp;
    /**
     * Holds the raw comma-separated facility list from the arguments until submit, when it is
     * overwritten with the ticked subset that check_out sends.
     */
    String facility;

    /**
     * Facility names currently ticked in the checklist; the adapter callbacks add and remove
     * entries, and submit joins them into facility.
     */
    ArrayList<String> selectedStrings = new ArrayList<>();


    private String userChoosenTask;
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    private Bitmap bitmap;
    String fotoktp = "";
    String fotodiri = "";
    /**
     * Checkout date in yyyy-MM-dd form for the request; set to today in onCreateView and replaced
     * by each date chosen in checkout_date.
     */
    String checkout_tanggal;
    String check_tanggal;

    public CheckOutFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.branch_checkout_fragment, container, false);
        // Binding must come before any use of the annotated fields below; it fills them through
        // CheckOutFragment_ViewBinding, and a missing or mistyped view in the layout throws here.
        ButterKnife.bind(this, myView);

        fragmentManager = getFragmentManager();
        ((HomeCentralActivity) getActivity()).ChangeTitle("Check Out");
        // Without this call the framework does not call onCreateOptionsMenu(Menu, MenuInflater)
        // for this fragment.
        setHasOptionsMenu(true);

        session = new SessionManager(getActivity().getApplicationContext());

        //berfungsi untuk menyimpan data order_id dan cico_status dari fragment penghuni aktif
        tvOrderId.setText(getArguments().getString("order_id"));
        tvStatus.setText(getArguments().getString("cico_status"));
        // The argument must be a plain decimal integer string; Integer.parseInt throws
        // NumberFormatException on null, blank or decimal text before Utils.toRp formats the
        // value.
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

        Log.d("devtag user_id", getArguments().getString("user_id"));



        Picasso.get().load(UtilsApi.uploadUrl("https://rental.example/apps/uploads/penghuni/") + getArguments().getString("foto_ktp")).placeholder(R.drawable.bg_room).error(R.drawable.bg_room).fit().centerCrop().into(ivFotoKTP);
        Picasso.get().load(UtilsApi.uploadUrl("https://rental.example/apps/uploads/penghuni/") + getArguments().getString("foto_diri")).placeholder(R.drawable.bg_room).error(R.drawable.bg_room).fit().centerCrop().into(ivFotoDiri);


        // Both date arguments must be in yyyy-MM-dd form; they are parsed here and shown below as
        // day, month name, year, with month names taken from the device default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


        Date terakhir_bayar = null;
        Date checkin = null;
        try {
            terakhir_bayar = dateFormat.parse(getArguments().getString("tanggal_terakhir_bayar"));
            checkin = dateFormat.parse(getArguments().getString("tanggal_checkin"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
        String date= sdf.format(terakhir_bayar);

        String checkin_date= sdf.format(checkin);

        tvTanggalBayar.setText(date);
        tvTanggalcheckin.setText(checkin_date);



        mContext = getActivity();
        mApiService = UtilsApi.getAPIService(); //  Meng-inisialisasi Interface BaseApiService

        session.checkLogin();
        // The user map must contain a token entry, which check_out sends with the request.
        user = session.getUserDetails();


        //daftar fasilitas room
        facility = getArguments().getString("fasilitas_room");
        // split keeps any spaces around the commas, so each entry reaches the adapter exactly as
        // written; an empty argument yields one empty entry, and a missing argument leaves
        // facility null so split throws.
        String[] arrayFacilityRoom = facility.split(",");

        listFasilitasRoom.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter reports each tick and untick through this listener, so selectedStrings
        // follows the checklist in the order the items were ticked.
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

        // One Calendar instant feeds both the shown date and checkout_tanggal, so the two agree
        // until the picker changes them together.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy");
        tvTanggalCheckout.setText(df.format(cal.getTime()));


        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        checkout_tanggal = df2.format(cal.getTime());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the remarks field is checked; facilities, deposit amount and date are sent
                // as they are. Comparing with the empty string matches only an empty field, so
                // remarks made only of spaces pass.
                if (etKeteranganCheckout.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Mohon isi kolom keterangan", Toast.LENGTH_SHORT).show();
                    etKeteranganCheckout.requestFocus();
                } else {
                    // Example: ticking entries A and then C gives "A,C"; ticking nothing gives an
                    // empty string.
                    facility = TextUtils.join(",", selectedStrings);
                    Log.d("devtag test", facility);
                    // The dialog is indeterminate and cannot be cancelled, so it stays up until a
                    // callback or onDestroyView dismisses it.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    check_out();
                }
            }
        });

        List<String> categories = new ArrayList<>();
        // check_out sends the selected label word for word, leading space included, so the server
        // receives these exact strings.
        categories.add(" Fasilitas Room Lengkap");
        categories.add("Fasilitas Room Tidak Lengkap");

        setSpinner(spinnerFacilitiesCheckout, categories);

        List<String> deposit = new ArrayList<>();

        deposit.add("Full");
        deposit.add("Tidak Full");

        setSpinner(spinnerDeposit, deposit);

        spinnerDeposit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 1 is the second deposit entry, and only that entry shows the amount
                // row; whether the row is shown or hidden, check_out reads the amount field's
                // text, which may be empty.
                if (position == 1){
                    llDepositValue.setVisibility(View.VISIBLE);
                } else {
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
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    /**
     * Uses the same simple layout for the closed spinner and its dropdown rows; each string in
     * datas becomes one row, in list order.
     */
    private void setSpinner(Spinner spinner, List<String> datas) {

        //adapter untuk spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, datas);

        // Drop down layout style
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
    }

    /**
     * Opens a date picker set to today rather than to the date chosen before; the ButterKnife
     * binding sends clicks on the checkout date text here.
     */
    @OnClick(R.id.tv_tanggal_checkout)
    public void checkout_date() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Locale current= new Locale("in", "ID");
                        // monthOfYear is zero-based, hence the +1. The parts are not zero-padded,
                        // so month index 2 and day 5 give ...-3-5, which the parse below accepts
                        // and sdf2 rewrites as ...-03-05.
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date myDate = null;
                        try {
                            myDate = dateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                        String df_full_str = sdf.format(myDate);

                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                        // The shown text and the request value are set together from the same
                        // parsed date, so they stay in step.
                        tvTanggalCheckout.setText(df_full_str);
                        checkout_tanggal = sdf2.format(myDate);
                        Log.d("devtag", checkout_tanggal);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();

        Toast.makeText(parent.getContext(), "Selected: " + item,Toast.LENGTH_LONG).show();

    }

    public void onNothingSelected(AdapterView<?> parent) {


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called because setHasOptionsMenu(true) was set in onCreateView; adds the items of the
        // main menu resource to the given menu.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds the request from the fragment arguments and the current form state, then sends it
     * asynchronously with the session token. loading must be showing before this runs, because
     * both callbacks dismiss it without a null check.
     */
    public void check_out() {
        CheckOut checkout = new CheckOut();
        checkout.setUserId(getArguments().getString("user_id"));
        checkout.setRoleId(getArguments().getString("role_id"));
        checkout.setPropertyId(getArguments().getString("property_id"));
        checkout.setCicoId(getArguments().getString("cico_id"));
        checkout.setTanggalCheckout(checkout_tanggal);
        checkout.setRoomFacilitiesCheckOut(facility);
        // The server receives the text of the selected spinner label, not its position.
        checkout.setReturn_dp_checkout(spinnerDeposit.getSelectedItem().toString());
        checkout.setReturn_dp(edDepositValue.getText().toString());
        checkout.setStatusFacilitiesCheckout(spinnerFacilitiesCheckout.getSelectedItem().toString());
        checkout.setKeteranganCheckout(etKeteranganCheckout.getText().toString());

        mApiService.CheckOutRequest(user.get("token"), checkout).enqueue(new Callback<CheckOut>() {
            @Override
            public void onResponse(Call<CheckOut> call, Response<CheckOut> response) {
                // Dismissing before the detach check closes the dialog even when the fragment is
                // gone; a null activity means the fragment is detached, so the toast and
                // navigation below are skipped.
                loading.dismiss();
                if (getActivity() == null) return;

                if (response.isSuccessful()) {
                    // An HTTP success alone is not enough: the status flag in the body decides
                    // between leaving this screen and handling the returned message.
                    if (response.body().getStatus()) {
                        Toast.makeText(mContext, "Sukses", Toast.LENGTH_SHORT).show();
                        // The host activity swaps in a new PenghuniAktifFragment and passes it an
                        // empty Bundle as its data.
                        Fragment fragment = new PenghuniAktifFragment () ;
                        Bundle data = new Bundle();
                        ((HomeCentralActivity) mContext).moveFromItem(data, fragment);
                    } else {
                        String msg = response.body().getMessage();

                        // The exact message text is compared; only that value logs the user out,
                        // and any other message is shown as a toast.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // Non-2xx responses are only logged, so the user sees nothing except the
                    // dialog closing.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<CheckOut> call, Throwable t) {
                // Network and conversion failures end up here; the error is logged even when the
                // fragment is detached, but the toast is shown only while it is attached.
                loading.dismiss();
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                if (getActivity() == null) return;
                Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
