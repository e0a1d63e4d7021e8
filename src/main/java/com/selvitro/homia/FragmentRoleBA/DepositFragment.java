/*
 * Shows the signed-in user's Deposit list in a RecyclerView. onCreateView binds the views, reads
 * session details, shows a blocking progress dialog and sends one request with the session's role,
 * user and property ids and its token. The Retrofit callback closes the dialog. On a status-true
 * answer it sets a new DepositRecyclerViewAdapter with a vertical LinearLayoutManager. On a
 * status-false answer it either logs out through HomeBranchActivity, for an "Invalid token"
 * message, or shows the message as a toast.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Deposit;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositFragment extends Fragment {
    @BindView(R.id.deposit_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_filter)
    Button btnFilter;

    String dateToday, name, status, id, msg, spinnerType,property, dateFrom, dateEnd;
    ProgressDialog loading;
    Context mContext;
    HashMap<String, String> user;
    SessionManager session;
    BaseApiService mApiService;
    Calendar myCalendar;

    View myView;
    String foto;
    String date_time;
    String complaint;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DepositFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for a fragment created this
     * way.
     */
    public static DepositFragment newInstance(int columnCount) {
        DepositFragment fragment = new DepositFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.branch_deposit_fragment, container, false);

        // Binding has to happen before the request starts, because the callback writes to
        // recyclerView.
        ButterKnife.bind(this, view);

        ((HomeBranchActivity) getActivity()).ChangeTitle("Deposit");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        // Shown before depositRequest so that the callback and onDestroyView both find it. It is
        // not cancelable, so only those two close it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        depositRequest();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    /**
     * Sends the role, user and property ids with the token, and unlike the Cuti list it includes
     * no dates. The result reaches the screen only through the callback below.
     */
    private void depositRequest() {

        Deposit deposit = new Deposit();
        deposit.setRole_id(user.get("role_id"));
        deposit.setUser_id(user.get("user_id"));
        deposit.setProperty_id(user.get("property_id"));
        mApiService.getDeposit(user.get("token"), deposit)
                .enqueue(new Callback<Deposit>() {
                    @Override
                    public void onResponse(Call<Deposit> call, Response<Deposit> response) {
                        // Dismissed before the detach check, so the dialog never stays open after
                        // the fragment leaves. Every later step needs the activity and returns
                        // early without it.
                        loading.dismiss();
                        if (getActivity() == null) return;
                        // A non-2xx answer does nothing more once the dialog has closed.
                        if (response.isSuccessful()){
                            if (response.body().isStatus() == true) {

                                Deposit.DepositResult result = response.body().getResult();
                                List<Deposit.DepositData> deposit = result.getAll_data();
                                // Unlike the Cuti list's adapter, this adapter receives only the
                                // list. Each answer builds a new adapter and a new layout manager.
                                DepositRecyclerViewAdapter recyclerViewAdapter = new DepositRecyclerViewAdapter(deposit);
                                recyclerView.setAdapter(recyclerViewAdapter);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                msg = response.body().getMessage();
                                // Only the exact text "Invalid token" triggers logout; any other
                                // message is shown as a toast.
                                if (msg.equals("Invalid token")) {
                                    ((HomeBranchActivity) getActivity()).logout();
                                } else {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Deposit> call, Throwable t) {
                        // A network or conversion failure is logged, the dialog closes, and a
                        // generic connection toast is shown.
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
