/*
 * Reads the chosen room type from the fragment arguments in onCreate. In onCreateView it binds the
 * views, prepares the slider loader, API service and session, and then fills the screen via
 * setContent from both arguments and session values. The check-in field opens a date picker whose
 * result is kept in check_tanggal. bookConfirmation sends that date, or the session date if none
 * was picked, together with the session's property and rental type and the typed affiliate code. A
 * non-cancelable progress dialog covers the request until a callback or onDestroyView dismisses
 * it. The image slides and the zoom dialog index the same comma-separated image list.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.itemFacilityRecyclerViewAdapter;
import com.selvitro.homia.modelCust.BookConfirmation;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.PicassoImageLoadingService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Shows the room type passed in the arguments and the property details kept in the session. It
 * lets the user pick a check-in date and posts the booking. On success it opens
 * MidtransPaymentActivity with the URL the server returns.
 */
public class BookingConfirmationFragment extends Fragment {

    @BindView(R.id.list_facility)
    RecyclerView listFacility;
    @BindView(R.id.et_property_name)
    EditText etPropertyName;
    @BindView(R.id.et_alamat)
    EditText etAlamat;
    @BindView(R.id.et_room_type)
    EditText etRoomType;
    @BindView(R.id.et_tipe_sewa)
    EditText etTipeSewa;
    @BindView(R.id.et_harga)
    EditText etHarga;
    @BindView(R.id.et_tanggal)
    EditText etTanggal;
    @BindView(R.id.et_affiliate_code)
    EditText etAffiliateCode;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_property_description)
    TextView tvPropertyDescription;
    @BindView(R.id.btn_book_now)
    Button btnBookNow;
    @BindView(R.id.banner_slider1)
    Slider bannerSlider;

    /**
     * Assigned in onCreateView; session supplies property, date and rental type values, and user
     * supplies the user_id and token sent with the booking.
     */
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    ProgressDialog loading;

    /**
     * Room type values copied from the arguments in onCreate; strRoomImage and strRoomFacilities
     * are comma-separated lists that are split where they are used.
     */
    String strRoomName;
    String strRoomFacilities;
    String strRoomImage;
    String strRoomTipeID;
    String strRoomDescription;
    String strRoomTipeName;
    String strRoomPrice;

    String id;
    /**
     * Holds the date as text: the stored yyyy-MM-dd check-in date after setContent, or the
     * unpadded picker text after a pick.
     */
    String date;
    /**
     * Zero-padded yyyy-MM-dd form of the picked date; it stays null until the user picks one,
     * which makes bookConfirmation fall back to the session date.
     */
    String check_tanggal;

    DatePickerDialog datePickerDialog;

    private View.OnClickListener goBooking = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shown with cancelable set to false, so the user cannot dismiss it while the request
            // runs; the booking callbacks and onDestroyView close it.
            loading = ProgressDialog.show(getContext(), null, "Loading data", true, false);
            bookConfirmation();
        }
    };

    private View.OnClickListener setDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The picker opens on today's date, not on the date already shown in the field.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // date picker dialog
            datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Locale id = new Locale("in","ID");

                    // monthOfYear is zero-based and no padding is added, so month index 2 becomes
                    // 3 and single-digit days stay one digit; the parse below still accepts this
                    // form.
                    date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    Date myDate = null;
                    try {
                        myDate = dateFormat.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The same day is formatted as a full Indonesian-locale date for display,
                    // while check_tanggal keeps the numeric form that is sent to the server.
                    DateFormat df_full = DateFormat.getDateInstance(DateFormat.FULL,new Locale("id", "ID"));
                    String df_full_str = df_full.format(myDate);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    etTanggal.setText(df_full_str);
                    // Reformatting pads month and day to two digits, so a month of 3 is stored as
                    // 03.
                    check_tanggal = sdf.format(myDate);
                }
            }, mYear, mMonth, mDay);
            // Days before today are disabled; subtracting one second keeps the current moment just
            // above the minimum, so today stays selectable.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
            datePickerDialog.show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle; any missing key leaves its field null.
        strRoomTipeID = getArguments().getString("room_type_id");
        strRoomName = getArguments().getString("room_type_name");
        strRoomFacilities = getArguments().getString("room_facilities");
        strRoomDescription = getArguments().getString("room_description");
        strRoomTipeName = getArguments().getString("room_tipe_name");
        strRoomPrice = getArguments().getString("room_price");
        strRoomImage = getArguments().getString("room_image");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.customer_booking_confirmation_fragment, container, false);
        ButterKnife.bind(this, view);

        ((HomeCustActivity)getActivity()).ChangeTitle("Konfirmasi Booking");
        ((HomeCustActivity)getActivity()).ShowToolbar();
        ((HomeCustActivity)getActivity()).showBottomMenu();

        // Registers a Picasso-backed image loader with the slider library before setContent
        // assigns the adapter whose slides load image URLs.
        Slider.init(new PicassoImageLoadingService(getContext()));

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnBookNow.setOnClickListener(goBooking);
        etTanggal.setOnClickListener(setDate);

        // Runs after session is created because setContent reads property name, address, date and
        // rental type from it.
        setContent();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    /**
     * position comes from the slide click and indexes the same space-stripped, comma-split list
     * the adapter uses, so tapping slide n zooms image n; the URL is the upload base from
     * UtilsApi.uploadUrl plus that file name.
     */
    private void dialogImageZoom(int position) {
        String[] image = strRoomImage.replace(" ", "").split(",");
        String imageUrl = UtilsApi.uploadUrl("http://rooms.example/apps/uploads/tipe_kamar/") + image[position];

        final View vw = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_single_image, null);

        TouchImageView zoomImage = vw.findViewById(R.id.dialog_imageview);
        // bg_room shows while loading and also replaces an image that fails to load.
        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .into(zoomImage);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        AlertDialog dialog = alertDialog.create();
        // Cancelable, so the back key closes the zoom view.
        dialog.setCancelable(true);
        dialog.setView(vw);
        dialog.show();
    }

    private void setContent() {

        String[] arrayFacility = strRoomFacilities.split(",");
        // Index 0 is empty so rental type ids 1 to 3 map directly onto labels: id "2" shows
        // Mingguan and id "3" shows Harian.
        String tipeSewa[] = {"", "Bulanan", "Mingguan", "Harian"};

        bannerSlider.setAdapter(new MainSliderAdapter());

        bannerSlider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                dialogImageZoom(position);
            }
        });

        tvPropertyName.setText(strRoomName);
        tvPropertyDescription.setText(strRoomDescription);

        etHarga.setText(strRoomPrice);
        etRoomType.setText(strRoomTipeName);

        etPropertyName.setText(session.getString("property_name"));
        etAlamat.setText(session.getString("property_address"));

        // The stored check-in date is expected in yyyy-MM-dd form; both the parse below and the
        // display depend on that pattern.
        date = session.getString("tanggal_check");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date myDate = null;
        try {
            // The full date text and the rental type label are set only when the stored date
            // parses; on ParseException the trace is printed and both fields are left as they
            // were.
            myDate = dateFormat.parse(date);

            DateFormat df_full = DateFormat.getDateInstance(DateFormat.FULL,new Locale("id", "ID"));
            String df_full_str = df_full.format(myDate);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            etTanggal.setText(df_full_str);
            etTipeSewa.setText(tipeSewa[Integer.parseInt(session.getString("tipe_sewa_id"))]);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // set to recyclerView
        listFacility.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Facilities show in a two-column grid, one cell per comma-separated entry.
        listFacility.setAdapter(new itemFacilityRecyclerViewAdapter(arrayFacility));
    }

    /**
     * Called only from goBooking after the progress dialog is shown; both callbacks dismiss it
     * first, so it closes whatever the outcome.
     */
    private void bookConfirmation() {

        BookConfirmation bookConfirmation = new BookConfirmation();
        bookConfirmation.setUser_id(user.get("user_id"));
        bookConfirmation.setProperty_id(session.getString("property_id"));
        // A picked date takes precedence; otherwise the check-in date stored in the session is
        // sent unchanged.
        bookConfirmation.setTanggal_checkin(check_tanggal != null ? check_tanggal : session.getString("tanggal_check"));
        bookConfirmation.setTipe_sewa_id(session.getString("tipe_sewa_id"));
        bookConfirmation.setRoom_type_id(strRoomTipeID);
        // The code is sent as typed, so an empty field sends an empty string.
        bookConfirmation.setAffiliate_code(etAffiliateCode.getText().toString());

        Call<BookConfirmation> call = mApiService.BookConfirmation(user.get("token"), bookConfirmation);

        call.enqueue(new Callback<BookConfirmation>() {
            @Override
            public void onResponse(Call<BookConfirmation> call, Response<BookConfirmation> response) {
                loading.dismiss();
                // The fragment may have detached while waiting; returning here avoids starting an
                // activity or showing a toast without a host.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    //response body
                    if (response.body().getStatus()) {
                        Intent payment = new Intent(getActivity(), MidtransPaymentActivity.class);

                        // The result string is the payment URL, which MidtransPaymentActivity
                        // reads under the "url_payment" key.
                        payment.putExtra("url_payment", response.body().getResult());
                        startActivity(payment);

                    } else {
                        // return message
                        String msg = response.body().getMessage();
                        // Only an exact "Invalid token" message logs the user out via
                        // HomeCustActivity; any other message is shown as a toast.
                        if(msg.equals("Invalid token")) {
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BookConfirmation> call, Throwable t) {
                loading.dismiss();
                // After a failure the throwable's message is shown as a toast, provided the
                // fragment is still attached.
                if (getActivity() == null) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Feeds the banner slider from strRoomImage; the slide count is the number of entries after
     * spaces are removed and the text is split on commas, so "a.jpg, b.jpg" gives 2.
     */
    private class MainSliderAdapter extends SliderAdapter {
        @Override
        public int getItemCount() {
            return strRoomImage.replace(" ", "").split(",").length;
        }

        @Override
        public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
            String[] image = strRoomImage.replace(" ", "").split(",");

            // Each case binds the file at the slide's own index, prefixed with the upload base
            // from UtilsApi.uploadUrl.
            switch (position) {
                case 0:
                    viewHolder.bindImageSlide(UtilsApi.uploadUrl("http://rooms.example/apps/uploads/tipe_kamar/") + image[0]);
                    break;
                case 1:
                    viewHolder.bindImageSlide(UtilsApi.uploadUrl("http://rooms.example/apps/uploads/tipe_kamar/") + image[1]);
                    break;
                case 2:
                    viewHolder.bindImageSlide(UtilsApi.uploadUrl("http://rooms.example/apps/uploads/tipe_kamar/") + image[2]);
                    break;
            }

        }
    }
}
