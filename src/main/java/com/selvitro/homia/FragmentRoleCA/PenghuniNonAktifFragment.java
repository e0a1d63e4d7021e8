/*
 * Loads the list of residents who have left and shows it in a RecyclerView, with a loading bar, a
 * message line and a retry button. onCreateView binds the views, sets the activity title and
 * copies the session's user map, and only then calls penghuniRequest. That method sends role_id,
 * user_id and token to the penghuniTakAktif endpoint. Its callback then makes exactly one outcome
 * visible: the list, the server's message, or the retry controls. Retry re-sends the identical
 * request.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.PenghuniAktif;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenghuniNonAktifFragment extends Fragment {

    RecyclerView recyclerView;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    ProgressBar pbLoading;
    Button btnRetry;
    TextView errorMessage;
    Spinner spinnerPropertyType;


    public PenghuniNonAktifFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.central_penghuni_non_aktif_fragment, container, false);

        // The service is kept in a field, because retries go through the same instance.
        mApiService = UtilsApi.getAPIService();
        recyclerView =  view.findViewById(R.id.central_penghuni_non_aktif_view);
        pbLoading = view.findViewById(R.id.loading_pb);
        btnRetry = view.findViewById(R.id.btn_retry);
        errorMessage = view.findViewById(R.id.message_on_error);
        ((HomeCentralActivity)getActivity()).ChangeTitle("Penghuni Keluar");

        session = new SessionManager(getContext());
        // The user map is captured once here; each retry reuses these values.
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);

        penghuniRequest();

        return view;
    }

    /**
     * Sends the request and lets the enqueued callback update the views on completion. It returns
     * before any response arrives.
     */
    private void penghuniRequest(){

        PenghuniAktif p = new PenghuniAktif();
        p.setProperty_id("0");
        p.setRole_id(user.get("role_id"));
        p.setUser_id(user.get("user_id"));

        // Resets the screen to loading only, so nothing from an earlier attempt stays visible
        // during a retry.
        recyclerView.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        // The token from the session travels as a separate argument next to the body.
        Call<PenghuniAktif> call = mApiService.penghuniTakAktif(user.get("token"), p);
        call.enqueue(new Callback<PenghuniAktif>(){
            @Override
            public void onResponse(Call<PenghuniAktif> call, Response<PenghuniAktif> response){
                pbLoading.setVisibility(View.GONE);
                // The loading bar is hidden even when detached. With no activity attached, the
                // callback touches nothing else, which avoids a cast of the missing activity.
                if (getActivity() == null) return;

                if(response.isSuccessful()) {
                    // status false marks a rejection explained in the body's message, even though
                    // HTTP succeeded.
                    if(response.body().getStatus()) {
                        List<PenghuniAktif.AllData> penghuniAktifList = response.body().getResult().getAll_data();

                        // Only a non-empty list gets an adapter. An empty list gets the fixed
                        // no-data text instead.
                        if(penghuniAktifList.size() > 0) {
                            recyclerView.setAdapter(new PenghuniNonAktifRecyclerViewAdapter(penghuniAktifList));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText("Tidak ada data!");
                        }

                    } else {
                        String msg = response.body().getMessage();

                        // The match is an exact string comparison. Only "Invalid token" triggers
                        // logout; every other message is displayed.
                        if(msg.equals("Invalid token")) {

                            ((HomeCentralActivity) getActivity()).logout();

                        }else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }
                    }
                } else {
                    // An HTTP error reveals the list, the retry button and the error text without
                    // changing that text.
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<PenghuniAktif> call, Throwable t){
                // Transport or conversion failures end in the same retry state as an HTTP error.
                pbLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            penghuniRequest();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
