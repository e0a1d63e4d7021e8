/*
 * Shows a check-in form for one booking and posts it to the server. Booking details come in
 * through the fragment arguments and fill the read-only labels, and the form collects identity,
 * job and relative details, two photos and the ticked room facilities. The check-in date starts as
 * today and can be changed with a date picker. Photos come back through onActivityResult, and the
 * checkfoto flag, set when an image is tapped, decides whether the result goes to fotoktp or
 * fotodiri. Submit checks the text fields, then requires every agreement checkbox to be ticked,
 * and only then sends the CheckIn request with the session token.
 */
package com.selvitro.homia.FragmentRoleCA;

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

import com.selvitro.homia.HomeCentralActivity;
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

/**
 * Reads its fragment arguments during onCreateView and again in check_in, so the arguments bundle
 * must stay attached for the whole life of the form.
 */
public class CheckInFragment extends Fragment {
  DatePickerDialog datePickerDialog;
  @BindView(R.id.tv_order_id)
  TextView tvOrderId;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_tanggal_checkin)
  TextView tvTanggalcheckin;
  @BindView(R.id.tv_properti)
  TextView tvProperty;
  @BindView(R.id.tv_tanggal_bayar)
  TextView tvTanggalBayar;
  @BindView(R.id.tv_dp_wajib)
  TextView tvDpWajib;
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
  @BindView(R.id.et_nama_ktp)
  EditText etNamaKTP;
  @BindView(R.id.et_no_ktp)
  EditText etNoKTP;
  @BindView(R.id.et_alamat_ktp)
  EditText etAlamatKTP;
  @BindView(R.id.iv_foto_ktp)
  ImageView ivFotoKTP;
  @BindView(R.id.et_pekerjaan)
  EditText etPekerjaan;
  @BindView(R.id.et_social_media)
  EditText etSocialMedia;
  @BindView(R.id.iv_foto_diri)
  ImageView ivFotoDiri;
  @BindView(R.id.et_tlp_kantor)
  EditText etTlpKantor;
  @BindView(R.id.et_alamat_kantor)
  EditText etAlamatKantor;
  @BindView(R.id.et_nama_kerabat)
  EditText etNamaKerabat;
  @BindView(R.id.et_hp_kerabat)
  EditText etHPKerabat;
  @BindView(R.id.et_hub_kerabat)
  EditText etHubKerabat;
  @BindView(R.id.et_alamat_kerabat)
  EditText etAlamatKerabat;
  @BindView(R.id.rv_fasilitas_room)
  RecyclerView listFasilitasRoom;
  @BindView(R.id.b_submit)
  Button btnSubmit;
  @BindView(R.id.ll_agreement)
  LinearLayout llAgreement;
  /**
   * Holds the hosting activity from onCreateView on, and is used for toasts, the progress dialog
   * and the casts to HomeCentralActivity in the network callbacks.
   */
  Context mContext;

  BaseApiService mApiService;
  View myView;
  SessionManager session;
  /**
   * Filled from the session after checkLogin; only its "token" entry is read, as the first
   * argument of the check-in request.
   */
  HashMap<String, String> user;
  TextView title;
  /**
   * Check-in date in yyyy-MM-dd form, as sent to the server. It starts as today and is replaced
   * each time a date is picked.
   */
  String check_tanggal;

  String facility;
  ProgressDialog loading;
  /**
   * Ticked facilities in the order they were ticked; remove drops the first equal entry, so
   * unticking keeps the list matched to the boxes.
   */
  ArrayList<String> selectedStrings = new ArrayList<String>();
  FragmentManager fragmentManager;
  /**
   * Either "ktp" or "diri", set just before the photo dialog opens, and read again when the result
   * arrives to pick the target view and string.
   */
  String checkfoto;
  private Bitmap bitmap;
  /**
   * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
   * gallery result from a camera result.
   */
  private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
  /**
   * Base64 text of the PNG photos, empty until a photo is picked; submit does not check these, so
   * they are sent empty when no photo was chosen.
   */
  String fotoktp = "";
  String fotodiri = "";

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    myView = inflater.inflate(R.layout.branch_checkin_fragment, container, false);
    ButterKnife.bind(this, myView);
    fragmentManager = getFragmentManager();
    ((HomeCentralActivity) getActivity()).ChangeTitle("Check In");
    setHasOptionsMenu(true);
    session = new SessionManager(getActivity().getApplicationContext());

    tvOrderId.setText(getArguments().getString("order_id"));
    tvStatus.setText(getArguments().getString("cico_status"));
    // Integer.parseInt throws on a non-numeric or out-of-range value, so such a "DP_checkin"
    // argument fails here before any view is returned.
    tvDpWajib.setText(Utils.toRp(Integer.parseInt(getArguments().getString("DP_checkin"))));

    tvProperty.setText(getArguments().getString("property_name"));
    tvTipeRoom.setText(getArguments().getString("room_type_name"));
    tvRoom.setText(getArguments().getString("room_name"));
    tvNama.setText(getArguments().getString("full_name"));
    tvHP.setText(getArguments().getString("hp"));
    tvEmail.setText(getArguments().getString("email"));
    tvUsername.setText(getArguments().getString("username"));

    facility = getArguments().getString("fasilitas_room");
    // Splits on commas, so "a,b,c" becomes three facility rows; an empty string still yields one
    // row with an empty label.
    final String[] arrayFacilityRoom = facility.split(",");
    final String[] arrayAgreement = getArguments().getString("agreement").split(",");

    // Adds one checkbox per agreement entry; validateAgreement later compares the ticked count
    // against this same array's length.
    agreementCheckbox(arrayAgreement);

    // Both formats read the same Calendar instant, so the label and check_tanggal always show the
    // same day. The long form uses the device's default locale for the month name.
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy");
    tvTanggalcheckin.setText(df.format(cal.getTime()));

    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
    check_tanggal = df2.format(cal.getTime());

    listFasilitasRoom.setLayoutManager(new GridLayoutManager(getContext(), 1));
    // The adapter reports each tick and untick through these callbacks, keeping selectedStrings in
    // step with the list.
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

    // Each image sets checkfoto before the dialog opens, so the photo that comes back is routed to
    // the image that was tapped.
    ivFotoKTP.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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
      // The last payment date arrives as yyyy-MM-dd and is shown as day, full month name and year.
      // The raw string, not this parsed form, is what check_in sends.
      terakhir_bayar = dateFormat.parse(getArguments().getString("tanggal_terakhir_bayar"));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
    final String date = sdf.format(terakhir_bayar);
    tvTanggalBayar.setText(date);

    mContext = getActivity();
    mApiService = UtilsApi.getAPIService();
    // Runs checkLogin before reading the user details, so the token that check_in uses comes from
    // a session that passed that check.
    session.checkLogin();
    user = session.getUserDetails();

    btnSubmit.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Checks ten fields in a fixed order, and the first empty one gets a toast and the focus.
        // Social media is not among them and may be left blank. Only an exactly empty string
        // fails, so a field holding just spaces passes.
        if (etNamaKTP.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Nama KTP", Toast.LENGTH_SHORT).show();
          etNamaKTP.requestFocus();
        } else if (etNoKTP.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi tanggal No KTP", Toast.LENGTH_SHORT).show();
          etNoKTP.requestFocus();
        } else if (etAlamatKTP.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Alamat KTP", Toast.LENGTH_SHORT).show();
          etAlamatKTP.requestFocus();
        } else if (etPekerjaan.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Pekerjaan", Toast.LENGTH_SHORT).show();
          etPekerjaan.requestFocus();
        } else if (etTlpKantor.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi tanggal Tlp Kantor", Toast.LENGTH_SHORT).show();
          etTlpKantor.requestFocus();
        } else if (etAlamatKantor.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Alamat Kantor", Toast.LENGTH_SHORT).show();
          etAlamatKantor.requestFocus();
        } else if (etNamaKerabat.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Nama Kerabat", Toast.LENGTH_SHORT).show();
          etNamaKerabat.requestFocus();
        } else if (etHPKerabat.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi tanggal HP Kerabat", Toast.LENGTH_SHORT).show();
          etHPKerabat.requestFocus();
        } else if (etHubKerabat.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Hubungan Kerabat", Toast.LENGTH_SHORT).show();
          etHubKerabat.requestFocus();
        } else if (etAlamatKerabat.getText().toString().equalsIgnoreCase("")) {
          Toast.makeText(mContext, "Mohon isi Alamat Kerabat", Toast.LENGTH_SHORT).show();
          etAlamatKerabat.requestFocus();
        } else {
          // Agreements are checked only after every required text field is filled.
          validateAgreement(arrayAgreement);
        }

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
   * Appends the checkboxes after the layout's existing children, each labelled with its agreement
   * text.
   */
  private void agreementCheckbox(String[] arrayAgreement) {
    for (int i = 0; i < arrayAgreement.length; i++) {
      CheckBox cb = new CheckBox(getContext());
      cb.setText(arrayAgreement[i]);
      cb.setId(i + 6);
      llAgreement.addView(cb);
    }
  }

  /**
   * For example, with three agreements the layout holds four children, and ticking two of the
   * three gives 2, not 3, so a toast is shown and no request is sent.
   */
  private void validateAgreement(String[] arrayAgreement) {
    int checked = 0;

    // the first child of the layout is skipped; only the added checkboxes are counted
    for (int i = 0; i < llAgreement.getChildCount(); i++) {
      if (i > 0) {
        CheckBox checkbox = (CheckBox) llAgreement.getChildAt(i);
        if (checkbox.isChecked()) {
          checked++;
        }
      }
    }

    if (checked == arrayAgreement.length) {
      check_in();
    } else {
      Toast.makeText(mContext, "Wajib Centang Semua Agreement", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.tv_tanggal_checkin)
  public void checkin_date() {
    final Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR); // current year
    int mMonth = c.get(Calendar.MONTH); // current month
    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
    datePickerDialog = new DatePickerDialog(getActivity(),
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
          // show the picked date and keep it in yyyy-MM-dd form
          Locale ID = new Locale("in", "ID");
          // monthOfYear is zero-based, hence the +1. Month and day are not zero-padded, and
          // parsing with yyyy-MM-dd still accepts the single digits; sdf2 then writes them back
          // padded.
          String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;


          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

          Date myDate = null;
          try {
            myDate = dateFormat.parse(date);
          } catch (ParseException e) {
            e.printStackTrace();
          }
          SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
          String df_full_str = sdf.format(myDate);//formatted date in new format

          SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

          tvTanggalcheckin.setText(df_full_str);
          check_tanggal = sdf2.format(myDate);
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
    Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
  }

  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.main, menu);
    super.onCreateOptionsMenu(menu,inflater);
  }

  /**
   * Both permission checks run on every tap of a dialog item. A chosen action starts only if its
   * own check returned true; otherwise the tap does nothing here.
   */
  private void selectImage() {
    final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("Add Photo");
    builder.setItems(items, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {
        boolean res_cam = ((HomeCentralActivity) getActivity()).Camera_Perms();
        boolean res_gal = ((HomeCentralActivity) getActivity()).Gallery_Perms();

        if (items[item].equals("Take Photo")) {
          if (res_cam) {
            cameraIntent();
          }
        } else if (items[item].equals("Choose from Library")) {
          if (res_gal) {
            galleryIntent();
          }
        } else if (items[item].equals("Cancel")) {
          dialog.dismiss();
        }
      }
    });
    builder.show();
  }

  /**
   * Opens a chooser for any image type; the picked content Uri comes back under SELECT_FILE in
   * data.getData().
   */
  private void galleryIntent() {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
  }

  /**
   * With no output location given, the camera app returns only a small bitmap in the "data" extra,
   * which onCaptureImageResult reads.
   */
  private void cameraIntent() {
    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
    startActivityForResult(intent, REQUEST_CAMERA);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      Log.d("RESULT", "OK");
      if (requestCode == SELECT_FILE) {
        Log.d("FILE", "FILE");
        new GalleryTask().execute(data.getData());
      } else if (requestCode == REQUEST_CAMERA) {
        Log.d("CAM", "CAM");
        onCaptureImageResult(data);
      }


    }
  }


  @SuppressWarnings("deprecation")
  private class GalleryTask extends AsyncTask<Uri, Void, Bitmap> {

    @Override
    protected Bitmap doInBackground(Uri... uri) {
      try {
        bitmap = MediaStore.Images.Media.getBitmap(getActivity().getApplicationContext().getContentResolver(), uri[0]);
        if (checkfoto.equals("ktp")) {
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          // PNG is lossless, so the quality value is ignored. Base64.DEFAULT wraps the output into
          // lines, and that text is sent as it is.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
          byte[] byteArray = bytes.toByteArray();
          fotoktp = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
        else if (checkfoto.equals("diri")){
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
          byte[] byteArray = bytes.toByteArray();
          fotodiri = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return bitmap;
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
    }

    @Override
    protected void onPostExecute(Bitmap result) {
      if (checkfoto.equals("ktp")) {
        if (result != null) {
          ivFotoKTP.setImageBitmap(result);
        }
      } else if (checkfoto.equals("diri")) {
        if (result != null) {
          ivFotoDiri.setImageBitmap(result);
        }
      }
    }
  }


  /**
   * Shows the camera bitmap in the tapped image, then encodes it the same way as the gallery path.
   * Any exception, such as a result with no extras, is printed and leaves both photos as they
   * were.
   */
  private void onCaptureImageResult(Intent data) {
    try {
      bitmap = (Bitmap) data.getExtras().get("data");
      if (checkfoto.equals("ktp")) {
        ivFotoKTP.setImageBitmap(bitmap);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        fotoktp = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
      } else if (checkfoto.equals("diri")){
        ivFotoDiri.setImageBitmap(bitmap);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        fotodiri = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Shows a progress dialog, builds the CheckIn from the arguments, the form fields, the photos
   * and check_tanggal, and sends it. Every outcome of the call closes the dialog.
   */
  public void check_in() {

    // The dialog cannot be cancelled, which keeps the user from submitting again while the request
    // is running.
    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
    final CheckIn checkIn = new CheckIn();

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
      // The request carries the ticked facilities, comma separated, as check-out sends its own.
      checkIn.setRoomFacilitiesCheckin(TextUtils.join(",", selectedStrings));

      // Sends the request asynchronously, and Retrofit on Android delivers these callbacks on the
      // main thread.
      mApiService.CheckInRequest(user.get("token"), checkIn).enqueue(new Callback<CheckIn>() {
        @Override
        public void onResponse(Call<CheckIn> call, Response<CheckIn> response) {
          // The dialog is closed first. The method then returns early if the fragment is detached,
          // so no toast or navigation runs against an activity that is gone.
          loading.dismiss();
          if (getActivity() == null) return;
          // A non-2xx response is only logged; the user sees just the dialog closing.
          if (response.isSuccessful()) {
            if (response.body().getStatus()) {
              Toast.makeText(mContext, "Sukses", Toast.LENGTH_SHORT).show();
              // On success, moves to PenghuniBaruFragment with an empty bundle.
              Fragment fragment = new PenghuniBaruFragment();
              ((HomeCentralActivity) mContext).moveFromItem(new Bundle(), fragment);
            } else {
              String msg = response.body().getMessage();
              // Only the exact message "Invalid token" logs the user out; any other server message
              // is shown as a toast.
              if (msg.equals("Invalid token")) {
                ((HomeCentralActivity) mContext).logout();
              } else {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
              }
            }
          } else {
            Log.i("debug", "onResponse: Tidak Berhasil Edit");
          }
        }

        @Override
        public void onFailure(Call<CheckIn> call, Throwable t) {
          // Network or conversion failures are logged, and a toast is shown only while the
          // fragment is still attached.
          loading.dismiss();
          Log.e("debug", "onFailure: ERROR > " + t.getMessage());
          if (getActivity() == null) return;
          Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
        }
      });
    }


}
