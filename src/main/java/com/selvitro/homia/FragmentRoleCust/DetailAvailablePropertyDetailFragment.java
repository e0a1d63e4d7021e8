/*
 * Shows one property's details to the customer. On view creation it reads the user id and token,
 * plus the property id, check-in date and rental type stored in the session, and sends them in one
 * request. The reply fills the name, address, monthly price, description and a two-column facility
 * grid. The screen moves between loading, content and error states, and the retry button repeats
 * the same request. A successful reply also stores the property name and address in the session.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailAvailablePropertyDetailFragment extends Fragment {

    BaseApiService mApiService;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_alamat)
    TextView tvAlamat;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_property_description)
    TextView tvPropertyDescription;
    @BindView(R.id.content_property)
    LinearLayout contentProperty;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.list_facility)
    RecyclerView listFacility;

    SessionManager session;
    HashMap<String, String> user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_available_property_detail, container, false);
        ButterKnife.bind(this, view);

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        searchDetailRequest();

        btnRetry.setOnClickListener(goRetry);
        return view;
    }

    /**
     * This listener is a field initialised with the instance, so it already exists when
     * onCreateView attaches it.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchDetailRequest();
        }
    };

    /**
     * Builds the request from session values and sets the views to the loading state before
     * sending.
     */
    private void searchDetailRequest(){
        // Loading state: content, retry button and error text are hidden and the progress bar is
        // shown. Only onFailure and a non-2xx response bring back the retry button.
        contentProperty.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);

        SearchDetail searchDetail = new SearchDetail();
        searchDetail.setUser_id(user.get("user_id"));
        searchDetail.setProperty_id(session.getString("property_id"));
        // "tanggal_check" and "tipe_sewa_id" are the keys saved by CustSearchAreaFragment's
        // SearchRoomResult.
        searchDetail.setTanggal_checkin(session.getString("tanggal_check"));
        searchDetail.setTipe_sewa_id(session.getString("tipe_sewa_id"));

        Call<SearchDetail> call = mApiService.SearchDetailRequest(user.get("token"),searchDetail);

        call.enqueue(new Callback<SearchDetail>() {
            @Override
            public void onResponse(Call<SearchDetail> call, Response<SearchDetail> response) {
                // The progress bar is hidden before the attachment check; a detached fragment then
                // returns without touching anything else.
                pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;

                if(response.isSuccessful()){
                    // When status is false the content stays hidden and no retry button appears;
                    // only a toast or a logout follows.
                    if(response.body().getStatus()==true){
                        contentProperty.setVisibility(View.VISIBLE);

                        SearchDetail.PropertyData propertyData = response.body().getResult().getProperty_data();

                        tvPropertyName.setText(propertyData.getProperty_name());
                        tvAlamat.setText(propertyData.getAlamat());
                        // The monthly price arrives as a string and is parsed to int before
                        // Utils.toRp formats it. A non-numeric value throws NumberFormatException
                        // here.
                        tvPrice.setText(Utils.toRp((Integer.parseInt(propertyData.getHarga_room_bulanan()))));
                        tvPropertyDescription.setText(propertyData.getDeskripsi_property());

                        session.saveString("property_name",propertyData.getProperty_name());
                        session.saveString("property_address",propertyData.getAlamat());

                        // Facilities arrive as one comma-separated string. For example,
                        // "AC,WiFi,Kasur" becomes three cells laid out two per row, and spaces
                        // after commas are kept in the names.
                        String[] arrayFacility = propertyData.getRoom_type_facilities().split(",");

                        listFacility.setLayoutManager(new GridLayoutManager(getContext(),2));
                        listFacility.setAdapter(new itemFacilityRecyclerViewAdapter(arrayFacility));

                    }
                    else{
                        String msg =  response.body().getMessage();

                        if(msg.equals("Invalid token")){
                            ((HomeCustActivity) getActivity()).logout();
                        }
                        else{
                            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else{
                    // A non-2xx reply shows the error text and the retry button, while the content
                    // stays hidden.
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SearchDetail> call, Throwable t) {
                // A network failure leads to the same error state as a non-2xx reply.
                errorMessage.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

}
