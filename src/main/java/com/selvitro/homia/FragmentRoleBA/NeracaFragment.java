/*
 * Fetches the user's balance records from the server and lists them on screen. onCreateView
 * inflates the layout, reads user, role, property and token from the session, and opens a progress
 * dialog that cannot be cancelled. It then calls neracaRequest, which posts the request
 * asynchronously. On success, the Retrofit callback copies each returned record into a DataNeraca
 * and gives the list to NeracaRecyclerViewAdapter. Each callback branch dismisses the dialog. A
 * rejection reading "Invalid token" logs out through HomeBranchActivity, and other rejections are
 * toasted.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.DataNeraca;
import com.selvitro.homia.model.Neraca;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeracaFragment extends Fragment{

    /**
     * Rebuilt from scratch on each successful response, so rows never carry over from an earlier
     * request.
     */
    private ArrayList<DataNeraca> neraca;
    View myView;
    BaseApiService mApiService;
    Context mContext;
    ProgressDialog loading;
    SessionManager session;
    HashMap<String,String> user;
    RecyclerView recyclerView;
    String msg;
    /**
     * Scratch fields that the response loop overwrites for every record before building its
     * DataNeraca.
     */
    String date, property, name, note, pemasukan, pengeluaran, total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.branch_neraca_fragment, container, false);
        ButterKnife.bind(this,myView);

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        // Non-cancelable, so Back cannot close it; the request callbacks and onDestroyView are the
        // only places that dismiss it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        neracaRequest();

        return myView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void neracaRequest() {
        Neraca neracaRq = new Neraca();
        // The body carries only the ids from the session map; the token goes separately as the
        // first argument of the call below.
        neracaRq.setUser_id(user.get("user_id"));
        neracaRq.setRole_id(user.get("role_id"));
        neracaRq.setProperty_id(user.get("property_id"));

        // enqueue returns at once and the callback runs later on the main thread, which may be
        // after the fragment has left its activity.
        mApiService.neracaRequest(user.get("token"), neracaRq).enqueue(new Callback<Neraca>() {

            @Override
            public void onResponse(Call<Neraca> call, Response<Neraca> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // response sukses
                        loading.dismiss();
                        // The dialog is closed before this check, so even a detached fragment does
                        // not leave it showing; returning here keeps getActivity() from feeding
                        // null into the adapter and layout manager.
                        if (getActivity() == null) return;
                        neraca = new ArrayList<>();

                        // With an empty result the loop does not run and the list shows no rows.
                        int neracaCount = response.body().getResult().getAllDatas().size();

                        for (int a = 0; a < neracaCount; a++) {
                            date = response.body().getResult().getAllDatas().get(a).getKasDate();
                            property = response.body().getResult().getAllDatas().get(a).getPropertyName();
                            name = response.body().getResult().getAllDatas().get(a).getFullName();
                            note = response.body().getResult().getAllDatas().get(a).getKasNote();
                            pemasukan = response.body().getResult().getAllDatas().get(a).getPemasukan();
                            pengeluaran = response.body().getResult().getAllDatas().get(a).getPengeluaran();
                            total = response.body().getResult().getAllDatas().get(a).getTotalNeraca();

                            neraca.add(new DataNeraca(date, property, name, note, pemasukan, pengeluaran, total));
                        }

                        // The list view is looked up only here, so the layout must contain
                        // neraca_view or setAdapter fails.
                        recyclerView = myView.findViewById(R.id.neraca_view);

                        NeracaRecyclerViewAdapter recyclerViewAdapter = new NeracaRecyclerViewAdapter(getActivity(), neraca);
                        recyclerView.setAdapter(recyclerViewAdapter);
                        // Tells RecyclerView that changes in adapter content do not change its own
                        // size, so it can skip relayout of the container.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    } else {
                        // server menolak request, tampilkan pesannya
                        msg = response.body().getMessage();
                        loading.dismiss();
                        if (getActivity() == null) return;
                        // An exact string match; any other wording of a token error is shown as a
                        // toast instead of logging out.
                        if(msg.equals("Invalid token")) {
                            ((HomeBranchActivity)getActivity()).logout();
                        }else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // response gagal
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");

                    // A non-2xx HTTP reply is only logged, and the user sees the dialog close with
                    // no message.
                    loading.dismiss();

                }
            }

            @Override
            public void onFailure(Call<Neraca> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                // The network error is logged first and the dialog closed; the toast needs a live
                // activity.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
