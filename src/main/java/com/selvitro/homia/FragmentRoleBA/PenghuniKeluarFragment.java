/*
 * Fetches a list of records for the signed-in user from the server and shows it in a RecyclerView,
 * or shows a message when there is nothing to show. onCreateView inflates and binds the views,
 * reads the session's user map, opens a progress dialog and then calls penghuniRequest.
 * penghuniRequest enqueues one Retrofit call, and its callback fills the list, shows the error
 * text, or logs out when the server reports an invalid token. The shared loading dialog is
 * dismissed on every callback path and again in onDestroyView.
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
import com.selvitro.homia.modelBA.PenghuniKeluar;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenghuniKeluarFragment extends Fragment{
    @BindView(R.id.button_filter)
    Button filter;
    @BindView(R.id.customer_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_error_msg)
    TextView errorMessage;

    Context mContext;
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String,String> user;
    View myView;
    ProgressDialog loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_list_layout, container, false);
        // Binding fills the @BindView fields and must run before penghuniRequest, which hides
        // recyclerView straight away.
        ButterKnife.bind(this,myView);

        ((HomeBranchActivity)getActivity()).ChangeTitle("Customer List");
        ((HomeBranchActivity)getActivity()).SelectCustomer();

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        // The user map read next supplies the role_id, property_id, user_id and token keys that
        // the request sends.
        session.checkLogin();
        user = session.getUserDetails();

        // The dialog is indeterminate and not cancelable, so back cannot close it; only the
        // callbacks or onDestroyView dismiss it.
        loading = ProgressDialog.show(mContext,null,"Loading data",true,false);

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
        Toast.makeText(getActivity(),"Filter",Toast.LENGTH_LONG).show();
    }

    private void penghuniRequest() {

        PenghuniKeluar penghuni = new PenghuniKeluar();
        penghuni.setRole_id(user.get("role_id"));
        penghuni.setProperty_id(user.get("property_id"));
        penghuni.setUser_id(user.get("user_id"));

        // The list stays hidden until a non-empty result arrives, so an empty or failed load never
        // shows a stale list.
        recyclerView.setVisibility(View.GONE);

        // The token goes as a separate argument next to the request body. Retrofit on Android
        // delivers these callbacks on the main thread, so views can be touched directly.
        mApiService.PenghuniKeluarRequest(user.get("token"), penghuni).enqueue(new Callback<PenghuniKeluar>() {
            @Override
            public void onResponse(Call<PenghuniKeluar> call, Response<PenghuniKeluar> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus()) {
                        loading.dismiss();
                        // If the fragment has been detached, stop here before touching views or
                        // casting the activity.
                        if (getActivity() == null) return;

                        List<PenghuniKeluar.Result.AllDatum> datas = response.body().getResult().getAllData();
                        // An empty list leaves the RecyclerView hidden and shows the "-Belum ada
                        // data-" text instead.
                        if (datas.size()>0) {
                            recyclerView.setAdapter(new PenghuniKeluarRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText("-Belum ada data-");
                        }

                    } else {
                        loading.dismiss();
                        if (getActivity() == null) return;
                        String msg = response.body().getMessage();
                        // The exact server message "Invalid token" ends the session through the
                        // activity; any other message is shown in the error text.
                        if (msg.equals("Invalid token")){
                            ((HomeBranchActivity)getActivity()).logout();
                        }else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }
                    }
                }else {
                    // A non-2xx response is only logged. The dialog closes and the list stays
                    // hidden with no message to the user.
                    Log.i("debug","onResponse: Tidak Berhasil Edit");
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PenghuniKeluar> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                // The dialog is dismissed before this check, so it closes even when the fragment
                // is already detached.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
