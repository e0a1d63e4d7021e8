/*
 * Shows one check-in order from the fragment's arguments, collects the guest's identity, work,
 * relative and photo details plus ticked room facilities and agreements, and posts them as a
 * CheckIn with the session token. onCreateView fills the read-only views, builds the agreement
 * checkboxes and the facility list, and wires the photo and submit buttons. A photo tap stores the
 * target slot in checkfoto, selectImage starts the camera or gallery, and onActivityResult routes
 * the result to onCaptureImageResult or a GalleryTask, which fill fotoktp or fotodiri with Base64
 * PNG text. Submit checks the required text fields in a fixed order, then validateAgreement, and
 * only then check_in, whose callback opens CustomerFragment, logs out on an invalid token, or
 * shows the server or network message.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.CheckIn;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInFragment extends Fragment{

    /**
     * These fields are bound by ButterKnife.bind in onCreateView and are null until that call, so
     * no method that touches them may run before the view is created.
     */
    @BindView(R.id.tv_order_id) TextView tvOrderId;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_properti) TextView tvProperty;
    @BindView(R.id.tv_room) TextView tvRoom;
    @BindView(R.id.tv_tipe_room) TextView tvTipeRoom;
    @BindView(R.id.tv_dp_wajib) TextView tvDpWajib;
    @BindView(R.id.tv_tanggal_checkin) TextView tvTanggalcheckin;
    @BindView(R.id.rv_fasilitas_room) RecyclerView listFasilitasRoom;
    @BindView(R.id.tv_nama) TextView tvNama;
    @BindView(R.id.tv_hp) TextView tvHP;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_username) TextView tvUsername;
    @BindView(R.id.tv_tanggal_bayar) TextView tvTanggalBayar;
    @BindView(R.id.iv_foto_ktp) ImageView ivFotoKTP;
    @BindView(R.id.iv_foto_diri) ImageView ivFotoDiri;
    @BindView(R.id.b_submit) Button btnSubmit;

    /**
     * llAgreement receives one CheckBox per agreement item at runtime, appended after whatever
     * children the layout already gives it; validateAgreement depends on that order.
     */
    @BindView(R.id.ll_agreement) LinearLayout llAgreement;
    /**
     * The edit texts below feed check_in directly; all of them except etSocialMedia are required
     * by the submit handler.
     */
    @BindView(R.id.et_nama_ktp) EditText etNamaKTP;
    @BindView(R.id.et_no_ktp) EditText etNoKTP;
    @BindView(R.id.et_alamat_ktp) EditText etAlamatKTP;
    @BindView(R.id.et_pekerjaan) EditText etPekerjaan;
    @BindView(R.id.et_tlp_kantor) EditText etTlpKantor;
    @BindView(R.id.et_alamat_kantor) EditText etAlamatKantor;
    @BindView(R.id.et_social_media) EditText etSocialMedia;
    @BindView(R.id.et_nama_kerabat) EditText etNamaKerabat;
    @BindView(R.id.et_hp_kerabat) EditText etHPKerabat;
    @BindView(R.id.et_hub_kerabat) EditText etHubKerabat;
    @BindView(R.id.et_alamat_kerabat) EditText etAlamatKerabat;

    @OnClick(R.id.tv_tanggal_checkin)
    public void checkin_date() {
        // The picker opens on today, taken from the device clock and default time zone.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // show the picked date and keep it as yyyy-MM-dd for the request
                        final Locale locale = new Locale("in", "ID");
                        // DatePicker months start at 0, so one is added: month index 0 becomes 1,
                        // giving text without zero padding, which the yyyy-MM-dd parse still
                        // accepts.
                        String date = String.valueOf(year)+"-"+String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date myDate = null;
                        try {
                            myDate = dateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Formatting the parsed Date again gives a long display form, whose month
                        // name follows the device's default locale, and a zero-padded request
                        // value.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                        String df_full_str = sdf.format(myDate);

                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                        tvTanggalcheckin.setText(df_full_str);
                        // check_tanggal is the only check-in date that check_in sends, so the
                        // label and the request agree only through this assignment and the one in
                        // onCreateView.
                        check_tanggal = sdf2.format(myDate);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * loading is created for each submission in check_in and dismissed by either callback or by
     * onDestroyView.
     */
    ProgressDialog loading;

    Context mContext;
    BaseApiService mApiService;
    SessionManager session;

    FragmentManager fragmentManager;

    /**
     * check_tanggal holds the check-in date as yyyy-MM-dd; it starts as today and is replaced by
     * each picker choice.
     */
    String check_tanggal;
    /**
     * checkfoto names the slot, "ktp" or "diri", that the next camera or gallery result fills;
     * facility keeps the raw comma-separated facility list.
     */
    String checkfoto,facility;

    /**
     * Holds the facility labels currently ticked, in tick order; the adapter's callbacks add and
     * remove them, and check_in joins them with commas.
     */
    ArrayList<String> selectedStrings = new ArrayList<>();

    View myView;

    DatePickerDialog datePickerDialog;

    TextView title;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        myView = inflater.inflate(R.layout.branch_checkin_fragment, container, false);

        ButterKnife.bind(this,myView);

        // The manager is kept so the network callback in check_in can swap in CustomerFragment
        // after this method has returned.
        fragmentManager = getFragmentManager();

        ((HomeBranchActivity)getActivity()).ChangeTitle("Check In");

        // Without setHasOptionsMenu(true), the two-argument onCreateOptionsMenu below would not be
        // called.
        setHasOptionsMenu(true);

        session = new SessionManager(getActivity().getApplicationContext());

        // The arguments Bundle must be present, because this line and check_in read it without a
        // null check.
        tvOrderId.setText(getArguments().getString("order_id"));
        tvStatus.setText(getArguments().getString("cico_status"));
        // DP_checkin must be a plain integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, for example null or 150000.5, and that stops the
        // view from being created.
        tvDpWajib.setText(Utils.toRp(Integer.parseInt(getArguments().getString("DP_checkin"))));
        tvProperty.setText(getArguments().getString("property_name"));
        tvTipeRoom.setText(getArguments().getString("room_type_name"));
        tvRoom.setText(getArguments().getString("room_name"));

        tvNama.setText(getArguments().getString("full_name"));
        tvHP.setText(getArguments().getString("hp"));
        tvEmail.setText(getArguments().getString("email"));
        tvUsername.setText(getArguments().getString("username"));

        facility = getArguments().getString("fasilitas_room");
        // split(",") keeps the text between commas as it is and drops trailing empty pieces, so
        // "AC, TV," yields "AC" and " TV"; an empty string still yields one empty item.
        String[] arrayFacilityRoom = facility.split(",");
        // The agreement list is split the same way, and its item count is the number of boxes
        // validateAgreement later requires; an empty agreement string still makes one blank
        // checkbox that must be ticked.
        String[] arrayAgreement = getArguments().getString("agreement").split(",");
        agreementCheckbox(arrayAgreement);

        // The date label and check_tanggal start at today, so submitting without touching the
        // picker checks in for the current date.
        final Calendar cal = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy");
        tvTanggalcheckin.setText(df.format(cal.getTime()));

        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        check_tanggal = df2.format(cal.getTime());

        listFasilitasRoom.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter receives the split facility labels and reports each tick or untick through
        // this listener, which is the only code here that changes selectedStrings.
        listFasilitasRoom.setAdapter(new CheckInRecyclerViewAdapter(arrayFacilityRoom, new CheckInRecyclerViewAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(String item) {
                selectedStrings.add(item);
            }

            @Override
            public void onItemUncheck(String item) {
                selectedStrings.remove(item);
            }
        }));


        //Set image on Click Listener to check permission storage to choose Image option
        ivFotoKTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting checkfoto before selectImage tells the later activity result which slot
                // to fill.
                checkfoto = "ktp";
                selectImage();
            }
        });
        ivFotoDiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkfoto = "diri";
                selectImage();
            }
        });

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date terakhir_bayar = null;
        try {
            // tanggal_terakhir_bayar must be yyyy-MM-dd; the catch only logs, so a bad value
            // leaves terakhir_bayar null and the field below empty.
            terakhir_bayar = dateFormat.parse(getArguments().getString("tanggal_terakhir_bayar"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMMM yyyy");
        String date = terakhir_bayar == null ? "" : sdf1.format(terakhir_bayar);

        tvTanggalBayar.setText(date);
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        // checkLogin runs before the user details are read; the "token" entry of this map
        // authenticates check_in's request.
        session.checkLogin();
        user = session.getUserDetails();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked top to bottom, and only the first empty one is reported and
                // focused, so one tap shows at most one message; a field holding only spaces
                // counts as filled, because only an exact empty string fails.
                if (etNamaKTP.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Nama KTP", Toast.LENGTH_SHORT).show();
                    etNamaKTP.requestFocus();
                }
                else if (etNoKTP.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi tanggal No KTP", Toast.LENGTH_SHORT).show();
                    etNoKTP.requestFocus();
                }
                else if (etAlamatKTP.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Alamat KTP", Toast.LENGTH_SHORT).show();
                    etAlamatKTP.requestFocus();
                }
                else if (etPekerjaan.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Pekerjaan", Toast.LENGTH_SHORT).show();
                    etPekerjaan.requestFocus();
                }
                else if (etTlpKantor.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi tanggal Tlp Kantor", Toast.LENGTH_SHORT).show();
                    etTlpKantor.requestFocus();
                }
                else if (etAlamatKantor.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Alamat Kantor", Toast.LENGTH_SHORT).show();
                    etAlamatKantor.requestFocus();
                }
                else if (etNamaKerabat.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Nama Kerabat", Toast.LENGTH_SHORT).show();
                    etNamaKerabat.requestFocus();
                }
                else if (etHPKerabat.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi tanggal HP Kerabat", Toast.LENGTH_SHORT).show();
                    etHPKerabat.requestFocus();
                }
                else if (etHubKerabat.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Hubungan Kerabat", Toast.LENGTH_SHORT).show();
                    etHubKerabat.requestFocus();
                }
                else if (etAlamatKerabat.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(mContext, "Mohon isi Alamat Kerabat", Toast.LENGTH_SHORT).show();
                    etAlamatKerabat.requestFocus();
                }
                else validateAgreement(arrayAgreement);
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
     * Each item becomes an unchecked CheckBox, labelled with the raw item text and appended after
     * the layout's existing children in list order.
     */
    private void agreementCheckbox(String[] arrayAgreement) {
        for(int i = 0; i < arrayAgreement.length; i++){
            CheckBox cb = new CheckBox(getContext());
            cb.setText(arrayAgreement[i]);
            cb.setId(i+6);
            llAgreement.addView(cb);
        }
    }

    /**
     * Counts ticked boxes among llAgreement's children from index 1 on, so child 0 is treated as a
     * layout view rather than an added box, and every later child must be a CheckBox or the cast
     * throws. With one layout child and three agreement items, the boxes sit at children 1 to 3;
     * ticking all three gives checked == 3 == length and starts check_in, while ticking two shows
     * the toast.
     */
    private void validateAgreement(String[] arrayAgreement) {
        int checked = 0;
        for(int i = 0; i < llAgreement.getChildCount(); i++){
            if (i > 0){
                CheckBox checkbox = (CheckBox) llAgreement.getChildAt(i);
                if (checkbox.isChecked())
                    checked +=1;
            }
        }
        if (checked == arrayAgreement.length)
            check_in();
        else Toast.makeText(mContext, "Wajib Centang Semua Agreement", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // R.menu.main is added to the activity's options menu while this fragment is shown, which
        // setHasOptionsMenu in onCreateView enables.
        inflater.inflate( R.menu.main, menu );
        super.onCreateOptionsMenu( menu, inflater );
    }

    private Bitmap bitmap;

    /**
     * Hold the Base64 PNG text of each photo. Both start empty and stay empty unless a photo
     * result succeeds, and submit does not require photos, so check_in may send empty strings.
     */
    String fotoktp="", fotodiri="";

    /**
     * These request codes tell onActivityResult which picker returned.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;

    //SELECT IMAGE METHOD
    private void selectImage(){
        // Choices are matched by their label text, so renaming an entry here means renaming it in
        // the comparisons below too.
        final CharSequence[] items = { "Take Photo", "Choose from Library","Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Both permission checks run for any choice, Cancel included; if the one that is
                // needed returns false, the choice ends without opening a picker.
                boolean res_cam = ((HomeBranchActivity)getActivity()).Camera_Perms();
                boolean res_gal = ((HomeBranchActivity)getActivity()).Gallery_Perms();
                if (items[item].equals("Take Photo")) {
                    if (res_cam) { cameraIntent(); }
                } else if (items[item].equals("Choose from Library")) {
                    if (res_gal) { galleryIntent(); }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick any app that returns image content; its result comes back
        // under SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);
    }

    private void cameraIntent(){
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap in the
        // result's "data" extra, which onCaptureImageResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the slot keeps any photo it already had.
        if (resultCode == Activity.RESULT_OK) {
            Log.d("RESULT","OK");
            if (requestCode == SELECT_FILE){
                Log.d("FILE","FILE");
                final GalleryTask galleryTask = new GalleryTask();
                // Gallery images go through GalleryTask, which decodes and encodes them off the
                // main thread; the camera thumbnail is handled inline.
                galleryTask.execute(data.getData());
            }
            else if (requestCode == REQUEST_CAMERA) {
                Log.d("CAM","CAM");
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Any exception, for example a result with no intent or no extras, is caught and logged, which
     * leaves the slot's earlier image and Base64 text unchanged. PNG is lossless, so the quality
     * value 100 is ignored.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            bitmap = (Bitmap)data.getExtras().get("data");
            if (checkfoto.equals("ktp"))
            {
                ivFotoKTP.setImageBitmap(bitmap);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                fotoktp = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            }
            else if (checkfoto.equals("diri"))
            {
                ivFotoDiri.setImageBitmap(bitmap);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                fotodiri = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Loads a gallery image by URI on a background thread, encodes it there as Base64 PNG into the
     * slot's field, and hands the Bitmap back to the main thread for display.
     */
    private class GalleryTask extends AsyncTask<Uri, Void, Bitmap>{
        // The slot whose picker gave this image, fixed when the task is made, so a tap on the
        // other photo meanwhile does not move the result.
        private final String slot = checkfoto;

        @Override
        protected Bitmap doInBackground(Uri... uri) {
            try {
                // getBitmap decodes the image at full size, so a large photo produces a long
                // Base64 string in the request; the shared bitmap field is also written from this
                // background thread.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), uri[0]);
                if (slot.equals("ktp"))
                {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                    byte[] byteArray = bytes.toByteArray();
                    fotoktp = Base64.encodeToString(byteArray, Base64.DEFAULT);

                }
                else if (slot.equals("diri"))
                {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                    byte[] byteArray = bytes.toByteArray();
                    fotodiri = Base64.encodeToString(byteArray, Base64.DEFAULT);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // If getBitmap throws, this returns whatever the bitmap field last held; a null result
            // leaves the view unchanged in onPostExecute.
            return bitmap;
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The same slot chooses which view shows the result.
            if (slot.equals("ktp"))
            {
                if (result != null) {
                    ivFotoKTP.setImageBitmap(result);
                }
            }
            else if (slot.equals("diri"))
            {
                if (result !=null){
                ivFotoDiri.setImageBitmap(result);
                }
            }
        }
    }

    HashMap<String, String> user;

    public void check_in() {
        // The dialog is indeterminate and cannot be cancelled, so the user waits until a callback
        // or onDestroyView dismisses it.
        loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);

        CheckIn checkIn = new CheckIn();

        // The ids and the last-payment date are passed straight through from the arguments, unlike
        // the check-in date, which comes from check_tanggal.
        checkIn.setUserId(getArguments().getString("user_id"));
        checkIn.setRoleId(getArguments().getString("role_id"));
        checkIn.setPropertyId(getArguments().getString("property_id"));
        checkIn.setCicoId(getArguments().getString("cico_id"));
        checkIn.setRoomId(getArguments().getString("room_id"));
        checkIn.setTanggalCheckin(check_tanggal);
        checkIn.setTanggalTerakhirBayar(getArguments().getString("tanggal_terakhir_bayar"));

        checkIn.setNamaKtp(etNamaKTP.getText().toString());
        checkIn.setNoKtp(etNoKTP.getText().toString());
        checkIn.setAlamatKtp(etAlamatKTP.getText().toString());
        checkIn.setFotoKtp(fotoktp);
        checkIn.setPekerjaan(etPekerjaan.getText().toString());
        checkIn.setSocialMedia(etSocialMedia.getText().toString());
        checkIn.setFotoDiri(fotodiri);
        checkIn.setTlpKantor(etTlpKantor.getText().toString());
        checkIn.setAlamatKantor(etAlamatKantor.getText().toString());
        checkIn.setNamaKerabat(etNamaKerabat.getText().toString());
        checkIn.setHpKerabat(etHPKerabat.getText().toString());
        checkIn.setHubunganKerabat(etHubKerabat.getText().toString());
        checkIn.setAlamatKerabat(etAlamatKerabat.getText().toString());

        // Sends the ticked facilities, comma separated, as check-out sends its own.
        checkIn.setRoomFacilitiesCheckin(TextUtils.join(",", selectedStrings));

        // The session token authenticates the call; enqueue runs it asynchronously, and Retrofit
        // on Android delivers both callbacks on the main thread, so they may touch views.
        mApiService.CheckInRequest(user.get("token"), checkIn).enqueue(new Callback<CheckIn>() {
            @Override
            public void onResponse(Call<CheckIn> call, Response<CheckIn> response) {
                // The dialog is dismissed before the getActivity() check, so it closes even after
                // the fragment has left its activity, and the remaining UI work is skipped in that
                // case.
                loading.dismiss();
                if (getActivity() == null) return;
                Log.d("Tester dimsiss","diss");
                if (response.isSuccessful()) {
                    // A true status means the check-in was accepted: the form is replaced by
                    // CustomerFragment and added to the back stack, and commitAllowingStateLoss
                    // avoids an exception if the activity has already saved its state.
                    if(response.body().getStatus()) {
                        Log.d("Tester get stat","cust");
                        fragmentManager.beginTransaction().replace(R.id.content_frame, new CustomerFragment(), "Customer").addToBackStack("Customer").commitAllowingStateLoss();
                    } else {
                        Log.d("Tester else","else");
                        String msg = response.body().getMessage();
                        // Only the exact message "Invalid token" makes the activity log out; any
                        // other message is shown as it is.
                        if (msg.equals("Invalid token")) {
                            ((HomeBranchActivity)mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A reply without a 2xx status is only logged, so the user sees the dialog
                    // close with no message.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<CheckIn> call, Throwable t) {
                loading.dismiss();
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // Transport errors are always logged, but the toast appears only while the
                // fragment is still attached.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
