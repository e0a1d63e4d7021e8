/*
 * Fetches one emergency report by its emergency_id argument and shows the report's fields in a
 * content panel. getDetail hides the panel, error text and retry button and shows the progress
 * bar. It then sends the session's role, property and user ids together with the report id. A
 * successful reply fills seven text views through setContent. Errors show a message, with retry
 * offered after HTTP errors and network failures, and a reply of "Invalid token" calls the
 * activity's logout.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.EmergencyResponse;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyDetailFragment extends Fragment {

    @BindView(R.id.message_on_error)TextView errorMessage;
    @BindView(R.id.content_frame)LinearLayout llContentFrame;
    @BindView(R.id.txt_nama_penghuni)TextView txtNamaPenghuni;
    @BindView(R.id.txt_nama_property)TextView txtNamaProperty;
    @BindView(R.id.txt_nama_room)TextView txtNamaRoom;
    @BindView(R.id.txt_status)TextView txtStatus;
    @BindView(R.id.txt_diselesaikan)TextView txtDiselesaikan;
    @BindView(R.id.txt_tgl_diselesaikan)TextView txtTglDiselesaikan;
    @BindView(R.id.txt_keterangan)TextView txtKeterangan;
    @BindView(R.id.loading_pb)ProgressBar pbLoading;
    @BindView(R.id.btn_retry)Button btnRetry;

    /**
     * This stays null when the fragment has no arguments and is then set on the request as it is.
     */
    String strEmergencyId;
    HashMap<String, String> user;
    BaseApiService mApiService;
    SessionManager session;

    public EmergencyDetailFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            strEmergencyId = getArguments().getString("emergency_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.central_emergency_detail_fragment, container, false);
        ButterKnife.bind(this, rootView);

        ((HomeCentralActivity) getActivity()).ChangeTitle("Detail Emergency");

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);

        // The detail loads once per view creation, and retry calls the same method again.
        getDetail();

        return rootView;
    }

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getDetail();
        }
    };

    private void getDetail(){
        // The screen goes back to its loading state so output from an earlier attempt is not left
        // visible.
        llContentFrame.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        EmergencyResponse er = new EmergencyResponse();
        er.setRole_id(user.get("role_id"));
        // property_id comes from the session here, while DepositFragment takes it as an argument.
        er.setProperty_id(user.get("property_id"));
        er.setUser_id(user.get("user_id"));
        er.setEmergency_id(strEmergencyId);

        Call<EmergencyResponse> call = mApiService.EmergencyDetail(user.get("token"), er);
        call.enqueue(new Callback<EmergencyResponse>() {
            @Override
            public void onResponse(Call<EmergencyResponse> call, Response<EmergencyResponse> response) {
                // The progress bar is hidden before the attachment check, so it stops even after
                // detachment.
                pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;
                // A 2xx reply whose status is false shows the server's message, or logs out on
                // "Invalid token".
                if(response.isSuccessful()){
                    if(response.body().getStatus()){
                        llContentFrame.setVisibility(View.VISIBLE);
                        EmergencyResponse.EmergencyDetail ed = response.body().getResult();

                        setContent(ed);
                    }else{
                        String error = response.body().getMessage();
                        if(error.equals("Invalid token")){
                            ((HomeCentralActivity) getActivity()).logout();
                        }else{
                            errorMessage.setText(error);
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    // HTTP errors show a fixed text instead of the response message and offer
                    // retry.
                    errorMessage.setText("Oops, terjadi kesalahan");
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<EmergencyResponse> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // A network or conversion failure shows the throwable's message with a retry
                // button.
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Copies each detail field to its text view as given, and a null field leaves that view empty.
     */
    private void setContent(EmergencyResponse.EmergencyDetail ed){
        txtNamaPenghuni.setText(ed.getCustomerName());
        txtNamaProperty.setText(ed.getPropertyName());
        txtNamaRoom.setText(ed.getRoomName());
        txtStatus.setText(ed.getEmergencyStatus());
        txtDiselesaikan.setText(ed.getEmployeeName());
        txtTglDiselesaikan.setText(ed.getFinishedTime());
        txtKeterangan.setText(ed.getKeterangan());
    }
}
