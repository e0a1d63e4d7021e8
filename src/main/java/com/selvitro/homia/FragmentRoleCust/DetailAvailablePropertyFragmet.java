/*
 * Shows the details of one property that the customer picked, along with its room types. The
 * property, check-in date and rental type come from keys the SessionManager already holds.
 * onCreateView binds the views, sets up the host activity's toolbar, loads the header image and
 * calls searchDetailRequest(). That method switches the screen into a loading state and sends the
 * request through Retrofit. When it succeeds, the callback fills the text fields, the three
 * facility grids and the room-type list. When it fails, it shows an error message and a retry
 * button, and the retry button runs searchDetailRequest() again. Tapping the header image opens it
 * full size in a dialog.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.itemFacilityRecyclerViewAdapter;
import com.selvitro.homia.modelCust.SearchDetail;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailAvailablePropertyFragmet extends Fragment {

    /**
     * Along with user and mApiService, this is assigned in onCreateView before the first request,
     * and searchDetailRequest reads all three each time it runs.
     */
    SessionManager sessionManager;
    HashMap<String, String> user;
    BaseApiService mApiService;

    @BindView(R.id.tv_property_name) TextView tvPropertyName;

    @BindView(R.id.iv_available_property) ImageView ivPropertyImage;

    @BindView(R.id.list_facility) RecyclerView listFacilityUmum;
    @BindView(R.id.list_akseslingkungan) RecyclerView listAkseslingkungan;
    @BindView(R.id.list_fasilitasroom) RecyclerView listFasilitasRoom;
    @BindView(R.id.tv_alamat) TextView tvAlamat;

    @BindView(R.id.txt_jml_kamar_mandi) TextView txtJmlKamarMandi;
    @BindView(R.id.txt_jumlah_kamar) TextView txtJumlahKamar;
    @BindView(R.id.txt_parkir_mobil) TextView txtParkirMobil;
    @BindView(R.id.txt_parkir_motor) TextView txtParkirMotor;

    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_property_description) TextView tvPropertyDescription;
    @BindView(R.id.message_on_error) TextView errorMessage;
    @BindView(R.id.loading_pb) ProgressBar pbLoading;
    @BindView(R.id.content_property) LinearLayout contentProperty;
    @BindView(R.id.btn_retry) Button btnRetry;

    @BindView(R.id.list) RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.customer_available_property_detail_fragment,
                                          container, false);
        // Every @BindView field stays null until this call, so no view can be touched before it.
        ButterKnife.bind(this, view);

        ((HomeCustActivity)getActivity()).SelectRoom();
        ((HomeCustActivity)getActivity()).ShowToolbar();
        ((HomeCustActivity)getActivity()).ChangeTitle("Detail Property");
        setHasOptionsMenu(true);

        // These must be assigned before searchDetailRequest() below, because the request reads the
        // API service, the session and the user map.
        mApiService = UtilsApi.getAPIService();
        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();

        // The image URL comes from the session key header_property_image. bg_room shows while the
        // image loads and stays if loading fails. fit() makes Picasso wait until the ImageView has
        // been measured, and the image is then cropped to fill it.
        Picasso.get()
                .load(sessionManager.getString("header_property_image"))
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(ivPropertyImage);

        // The first request goes out as soon as the view exists, and this method returns before it
        // completes.
        searchDetailRequest();

        ivPropertyImage.setOnClickListener(zoomImage);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends a fresh request, which reads the session values again at click time.
                searchDetailRequest();
            }
        });

        return view;
    }

    /**
     * The URL is read when the image is tapped, not when the listener is created, so the dialog
     * shows whatever the session holds at that moment.
     */
    private View.OnClickListener zoomImage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogImageZoom(sessionManager.getString("header_property_image"));
        }
    };

    /**
     * The layout is inflated with no parent because an AlertDialog hosts it. Unlike the header,
     * the image is loaded without fit() or centerCrop(), so the TouchImageView receives the whole
     * picture.
     */
    private void dialogImageZoom(String imageUrl) {
        View vw = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_single_image,
                null);

        TouchImageView zoomImage = vw.findViewById(R.id.dialog_imageview);
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .into(zoomImage);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.setView(vw);
        dialog.show();
    }

    /**
     * Every call, including each retry, first resets the screen to its loading state. Content,
     * error text and retry button are hidden and only the progress bar shows, so nothing from an
     * earlier attempt stays on screen.
     */
    private void searchDetailRequest() {
        contentProperty.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);

        // The request body takes user_id from the stored user details and the property, check-in
        // date and rental type from session keys. The token is passed separately as the first API
        // argument.
        SearchDetail searchDetail = new SearchDetail();
        searchDetail.setUser_id(user.get("user_id"));
        searchDetail.setProperty_id(sessionManager.getString("property_id"));
        searchDetail.setTanggal_checkin(sessionManager.getString("tanggal_check"));
        searchDetail.setTipe_sewa_id(sessionManager.getString("tipe_sewa_id"));

        Call<SearchDetail> call = mApiService.SearchDetailRequest(user.get("token"), searchDetail);
        // enqueue runs the call in the background, and Retrofit on Android delivers both callbacks
        // on the main thread, so views can be updated directly in them.
        call.enqueue(new Callback<SearchDetail>() {
            @Override
            public void onResponse(Call<SearchDetail> call, Response<SearchDetail> response) {
                pbLoading.setVisibility(View.GONE);
                // The progress bar is hidden first. If the fragment is no longer attached to an
                // activity, the callback stops here, before any getContext() or HomeCustActivity
                // cast.
                if (getActivity() == null) return;

                // isSuccessful() only means an HTTP 2xx reply. The status flag in the body then
                // decides between showing data and showing the server's message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        contentProperty.setVisibility(View.VISIBLE);

                        SearchDetail.PropertyData propertyData
                                = response.body().getResult().getProperty_data();
                        String[] tipeSewa = {"", "for this month", "for this week", "for this day"};
                        // indexed by tipe_sewa_id: 1 monthly, 2 weekly, 3 daily
                        String[] price = {
                                "", propertyData.getHarga_room_bulanan(),
                                propertyData.getHarga_room_mingguan(),
                                propertyData.getHarga_room_harian()
                        };

                        txtJmlKamarMandi.setText(propertyData.getJumlah_kamar_mandi());
                        txtJumlahKamar.setText(propertyData.getJumlah_kamar());
                        txtParkirMobil.setText(propertyData.getJumlah_parkir_mobil());
                        txtParkirMotor.setText(propertyData.getJumlah_parkir_motor());

                        tvPropertyName.setText(propertyData.getProperty_name());
                        tvAlamat.setText(propertyData.getAlamat());

                        // The price is taken from the array by the numeric rental type ID, parsed
                        // as an int and formatted by Utils.toRp. For example, tipe_sewa_id "2"
                        // selects price[2], the value from getHarga_room_mingguan(). The chosen
                        // price string must be a plain integer for Integer.parseInt to accept it.
                        tvPrice.setText(Utils.toRp(
                                Integer.parseInt(price[Integer.parseInt(sessionManager.getString("tipe_sewa_id"))])));
                        tvPropertyDescription.setText(propertyData.getDeskripsi_property());

                        // The name and address are stored in the session, so after this response
                        // they can be read back by key without another request.
                        sessionManager.saveString("property_name", propertyData.getProperty_name());
                        sessionManager.saveString("property_address", propertyData.getAlamat());

                        // Each comma-separated piece becomes one grid cell, and whitespace is
                        // kept. "AC, WiFi" gives "AC" and " WiFi", and an empty string gives a
                        // single empty cell.
                        String[] arrayFacilityRoom = propertyData.getRoom_type_facilities().split(",");
                        String[] arrayFacilityUmum = propertyData.getFasilitas_umum().split(",");
                        String[] arrayAksesLingkungan = propertyData.getAkses_lingkungan().split(",");

                        // Each of the three facility lists gets its own two-column
                        // GridLayoutManager, because a LayoutManager cannot be shared between
                        // RecyclerViews.
                        listFacilityUmum.setLayoutManager(
                                new GridLayoutManager(getContext(), 2));
                        listFacilityUmum.setAdapter(
                                new itemFacilityRecyclerViewAdapter(arrayFacilityUmum));

                        listFasilitasRoom.setLayoutManager(
                                new GridLayoutManager(getContext(), 2));
                        listFasilitasRoom.setAdapter(
                                new itemFacilityRecyclerViewAdapter(arrayFacilityRoom));

                        listAkseslingkungan.setLayoutManager(
                                new GridLayoutManager(getContext(), 2));
                        listAkseslingkungan.setAdapter(
                                new itemFacilityRecyclerViewAdapter(arrayAksesLingkungan));

                        recyclerView.setVisibility(View.VISIBLE);

                        List<SearchDetail.AllRoomTypes> allRoomTypes
                                = response.body().getResult().getAll_room_types();

                        // The room-type adapter reads tipe_sewa_id from the session itself, so its
                        // row prices use the same rental type as the price shown above.
                        recyclerView.setAdapter(
                                new DetailAvailablePropertyRecyclerViewAdapter(allRoomTypes));
                    }else {
                        String msg = response.body().getMessage();
                        // Only the exact message "Invalid token" logs the user out through the
                        // host activity. Any other message is shown as a toast, and the content
                        // stays hidden.
                        if (msg.equals("Invalid token")) {
                            ((HomeCustActivity)getActivity()).logout();
                        }else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply shows the error text and the retry button. The content stays
                    // hidden from the loading state set at the start of the request.
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SearchDetail> call, Throwable t) {
                // A network error or an unreadable response ends in the same state as an HTTP
                // error: no progress bar, the error text shown, and retry available.
                errorMessage.setVisibility(View.VISIBLE);

                pbLoading.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

}
