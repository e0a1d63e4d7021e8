/*
 * Shows one property's details, using the property id and header image URL that
 * PropertyRecyclerViewAdapter saved in SessionManager before opening this fragment. onCreateView
 * binds the views, loads the header image with Picasso and calls searchDetailRequest. That method
 * shows the spinner and posts a SearchDetail with the user id, that property id, today's date and
 * tipe_sewa_id "1". When the response status is true, it fills the text views and the facility
 * grid and writes the property name and address back into the session. A transport failure or
 * non-2xx response shows the error text and a retry button that reruns the same request. Tapping
 * the header opens the same image in a zoomable dialog.
 */
package com.selvitro.homia.FragmentRoleCA;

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

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.itemFacilityRecyclerViewAdapter;
import com.selvitro.homia.modelCust.SearchDetail;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertyDetailFragment extends Fragment {

    @BindView(R.id.iv_available_property)
    ImageView ivPropertyImage;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.list_facility)
    RecyclerView listFacility;
    @BindView(R.id.tv_alamat)
    TextView tvAlamat;
    @BindView(R.id.txt_jml_kamar_mandi)
    TextView txtJmlKamarMandi;
    @BindView(R.id.txt_jumlah_kamar)
    TextView txtJumlahKamar;
    @BindView(R.id.txt_parkir_mobil)
    TextView txtParkirMobil;
    @BindView(R.id.txt_parkir_motor)
    TextView txtParkirMotor;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_property_description)
    TextView tvPropertyDescription;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.content_property)
    LinearLayout contentProperty;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * Assigned in onCreateView before the first request. searchDetailRequest and the retry
     * listener both read these, so they must be set before either runs. user supplies the keys
     * user_id and token.
     */
    BaseApiService mApiService;
    SessionManager sessionManager;
    HashMap<String, String> user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.central_property_detail_fragment, container, false);
        // Must come before any use of the annotated view fields; until then they stay null.
        ButterKnife.bind(this, view);
        ((HomeCentralActivity) getActivity()).ChangeTitle("Detail Property");

        mApiService = UtilsApi.getAPIService();
        sessionManager = new SessionManager(getContext());
        user = sessionManager.getUserDetails();

        // The "header_property_image" key is written by the list adapter on item tap. If the load
        // fails, bg_room is shown.
        Picasso.get().load(sessionManager.getString("header_property_image")).placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(ivPropertyImage);

        // The listeners below are set in the same main-thread pass, so they are in place before
        // any callback from this call can arrive.
        searchDetailRequest();


        ivPropertyImage.setOnClickListener(zoomImage);
        btnRetry.setOnClickListener(v -> searchDetailRequest());
        return view;
    }

    /**
     * Reads the URL from the session at tap time, so the dialog shows the same image the header
     * was loaded from.
     */
    private View.OnClickListener zoomImage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogImageZoom(sessionManager.getString("header_property_image"));
        }
    };

    /**
     * Loads the image into a TouchImageView without fit or centerCrop, unlike the header, and
     * shows it in a cancelable AlertDialog. The view is inflated with no parent and is attached to
     * the dialog through setView.
     */
    private void dialogImageZoom(String imageUrl) {
        View vw = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_single_image, null);
        TouchImageView zoomImage =  vw.findViewById(R.id.dialog_imageview);
        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .into(zoomImage);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.setView(vw);
        dialog.show();
    }

    /**
     * Each call first resets the screen to the loading state, so a retry hides the previous error
     * and button before the new request starts.
     */
    private void searchDetailRequest() {
        contentProperty.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);

        // The check-in date is the device's current date in its default time zone, written as a
        // four-digit year followed by a two-digit month and day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        SearchDetail searchDetail = new SearchDetail();
        searchDetail.setUser_id(user.get("user_id"));
        searchDetail.setProperty_id(sessionManager.getString("property_id"));
        searchDetail.setTanggal_checkin(dateFormat.format(date));
        // Every request from this screen sends the same fixed rental type id.
        searchDetail.setTipe_sewa_id("1");

        // The session token goes as a separate argument from the body. Retrofit delivers the
        // callback on the main thread, which is why it can touch views directly.
        Call<SearchDetail> call = mApiService.SearchDetailRequest(user.get("token"), searchDetail);
        call.enqueue(new Callback<SearchDetail>() {
            @Override
            public void onResponse(Call<SearchDetail> call, Response<SearchDetail> response) {
                // The progress bar is hidden for any HTTP response. A non-successful status shows
                // the error and retry, as a transport failure does.
                pbLoading.setVisibility(View.GONE);
                // The branches below cast the activity and use the context, so handling stops once
                // the fragment is detached.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // A status of false with a 2xx code goes to the message branch below, not to
                    // the error and retry views.
                    if (response.body().getStatus()) {
                        contentProperty.setVisibility(View.VISIBLE);
                        final SearchDetail.PropertyData propertyData = response.body().getResult().getProperty_data();
                        txtJmlKamarMandi.setText(propertyData.getJumlah_kamar_mandi());
                        txtJumlahKamar.setText(propertyData.getJumlah_kamar());
                        txtParkirMobil.setText(propertyData.getJumlah_parkir_mobil());
                        txtParkirMotor.setText(propertyData.getJumlah_parkir_motor());
                        tvPropertyName.setText(propertyData.getProperty_name());
                        tvAlamat.setText(propertyData.getAlamat());

                        // DP must be a decimal integer string for parseInt. For example, "1500000"
                        // becomes 1500000 before Utils.toRp formats it; any other text throws
                        // NumberFormatException here.
                        tvPrice.setText(Utils.toRp(Integer.parseInt(propertyData.getDP())));
                        tvPropertyDescription.setText(propertyData.getDeskripsi_property());

                        // Stored under these session keys, overwriting the values from any
                        // property viewed earlier.
                        sessionManager.saveString("property_name",propertyData.getProperty_name());
                        sessionManager.saveString("property_address",propertyData.getAlamat());


                        // Facilities arrive as one comma-separated string. For example,
                        // "AC,WiFi,TV" becomes three entries shown two per row. Spaces after
                        // commas stay in the entries, and trailing empty pieces are dropped by
                        // split.
                        String[] arrayFacility = propertyData.getRoom_type_facilities().split(",");
                        listFacility.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        listFacility.setAdapter(new itemFacilityRecyclerViewAdapter(arrayFacility));

                    } else {
                        String msg = response.body().getMessage();
                        // Only the exact text "Invalid token" logs the user out through the host
                        // activity. Any other message appears as a toast, while the content stays
                        // hidden and no retry button is shown.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SearchDetail> call, Throwable t) {
                // Transport failures, such as no network, end with the spinner hidden and the
                // error view and retry button shown.
                errorMessage.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

}
