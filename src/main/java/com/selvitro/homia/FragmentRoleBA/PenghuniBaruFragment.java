/*
 * Requests a list of records for the session user's role, property and user id through
 * PenghuniBaruRequest and shows it with PenghuniBaruRecyclerViewAdapter. When the list is empty or
 * the server reports an error, it shows an inline text message instead. The title, progress dialog
 * and request all start from onCreateView. The callback closes the dialog on each outcome and
 * stops before touching views once the fragment has left its activity, and an "Invalid token"
 * reply goes to the host's logout.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.PenghuniBaru;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenghuniBaruFragment extends Fragment {
    @BindView(R.id.button_filter) Button filter;
    @BindView(R.id.tv_error_msg) TextView errorMessage;
    @BindView(R.id.customer_list_view) RecyclerView recyclerView;

    Context mContext;
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;
    ProgressDialog loading;

    View myView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_list_layout, container,false);
        ButterKnife.bind(this, myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("Customer List");
        ((HomeBranchActivity) getActivity()).SelectCustomer();

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        // Shown before the request is sent and not cancelable; a callback or onDestroyView closes
        // it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        penghuniRequest();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    @OnClick(R.id.button_filter)
    public void filter(){
        Toast.makeText(getActivity(), "Filter", Toast.LENGTH_LONG).show();
    }

    private void penghuniRequest(){
        PenghuniBaru penghuni = new PenghuniBaru();
        penghuni.setRole_id(user.get("role_id"));
        penghuni.setProperty_id(user.get("property_id"));
        penghuni.setUser_id(user.get("user_id"));
        // The RecyclerView is hidden from the start and becomes visible only when at least one
        // record comes back.
        recyclerView.setVisibility(View.GONE);

        mApiService.PenghuniBaruRequest(user.get("token"),penghuni).enqueue(new Callback<PenghuniBaru>() {
            @Override
            public void onResponse(Call<PenghuniBaru> call, Response<PenghuniBaru> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()==true) {
                        loading.dismiss();
                        // The dialog is dismissed before this check, so the screen never stays
                        // blocked even when the fragment is already detached.
                        if (getActivity() == null) return;
                        List<PenghuniBaru.Result.AllDatum> datas =  response.body().getResult().getAllData();
                        // Zero records show the placeholder text; one or more fill the list.
                        if (datas.size() > 0){
                            recyclerView.setAdapter(new PenghuniBaruRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setHasFixedSize(true);
                            // A LinearLayoutManager lays the records out as a single vertical
                            // list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        }else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText("-Belum ada data-");
                        }
                    } else {
                        loading.dismiss();
                        if (getActivity() == null) return;
                        String msg = response.body().getMessage();
                        // The message must equal "Invalid token" exactly to trigger logout; other
                        // text is shown in the error view.
                        if (msg.equals("Invalid token")){
                            ((HomeBranchActivity) getActivity()).logout();
                        }else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }
                    }
                } else {
                    // For a non-2xx status, nothing beyond the log and the dismissed dialog
                    // reaches the user.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PenghuniBaru> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                if (getActivity() == null) return;
                // The toast is shown only while the fragment still has an activity.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah" , Toast.LENGTH_SHORT).show();
            }
        });
    }
}
