/*
 * Lists the emergencies visible to the logged-in user over a date range and lets the user open a
 * filter screen. Dates arrive as date_from and date_end arguments, which onCreate reads; without
 * arguments, today's date is used for both ends. The request body is built from the session's
 * role, user and property ids and sent with the session token through Retrofit. A successful reply
 * fills the RecyclerView with an EmergencyRecyclerViewAdapter. A blocking progress dialog is shown
 * before the request and is dismissed by either callback or by onDestroyView, whichever comes
 * first.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Emergency;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyFragment extends Fragment {
    View myView;
    BaseApiService mApiService;
    Context mContext;
    ProgressDialog loading;
    String msg;
    @BindView(R.id.emergency_view) RecyclerView recyclerView;
    String id, date_time, name, room, property, status, dateToday, dateFrom, dateEnd;

    @BindView(R.id.btn_filter) Button btnFilter;

    Calendar myCalendar;
    SessionManager session;
    HashMap<String, String> user;

    String spinnerType;

    /**
     * Arguments are copied here, before onCreateView, which then picks the date range with the
     * same getArguments() check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.branch_emergency_fragment, container, false);

        ButterKnife.bind(this, myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("Emergency");
        mContext = getActivity();
        //init session
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();
        // Today's date as day, month and four-digit year joined by hyphens. It is used as both
        // ends of the default range and as the filter defaults.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // Indeterminate and not cancelable, so the screen stays blocked until a callback or
        // onDestroyView dismisses it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        if (getArguments() != null) {
            emergencyRequest(dateFrom, dateEnd);
        } else {
            emergencyRequest(dateToday, dateToday);
        }
        btnFilter.setOnClickListener(goFilter);

        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    /**
     * Seeds the filter with today as start and end through Utils.myFilter, then swaps in
     * FilterFragment through the activity, with a bundle that tags the request as list-emergency.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("str_menu", "list-emergency");
            new Utils().myFilter(getContext(), dateToday, dateToday);
            FilterFragment filter = new FilterFragment();
            ((HomeBranchActivity)getActivity()).moveFromItem(bundle, filter);
        }
    };

    /**
     * The parameters shadow the dateFrom field, so the range sent is exactly what the caller
     * passes, not the stored arguments.
     */
    private void emergencyRequest(String dateFrom, String dateTo) {
        Emergency emergency = new Emergency();
        emergency.setRole_id(user.get("role_id"));
        emergency.setUser_id(user.get("user_id"));
        emergency.setProperty_id(user.get("property_id"));
        emergency.setStart_date(dateFrom);
        emergency.setEnd_date(dateTo);
        mApiService.allEmergencyRequest(user.get("token"), emergency)
                .enqueue(new Callback<Emergency>() {
                    @Override
                    public void onResponse(Call<Emergency> call, Response<Emergency> response) {
                        // Dismissed before the activity check so the dialog closes even when the
                        // fragment has been detached; after detach, no view is touched.
                        loading.dismiss();
                        if (getActivity() == null) return;
                        if (response.isSuccessful()) {
                            // A false status whose message is exactly Invalid token logs the user
                            // out through the activity; any other message is shown as a toast. A
                            // reply outside the 2xx range falls through with no message.
                            if (response.body().getStatus()) {
                                Emergency.EmergencyResult result = response.body().getResult();

                                List<Emergency.EmergencyDatas> emergencyDatas = result.getAll_data();

                                // A new adapter and layout manager are set on every reply,
                                // replacing whatever list was shown before.
                                EmergencyRecyclerViewAdapter adapter = new EmergencyRecyclerViewAdapter(getActivity(), emergencyDatas);

                                recyclerView.setAdapter(adapter);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                msg = response.body().getMessage();
                                if (msg.equals("Invalid token")) {
                                    ((HomeBranchActivity) getActivity()).logout();
                                } else {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Emergency> call, Throwable t) {
                        // Reached on network or conversion errors; after logging, the dialog is
                        // closed and, if still attached, a connection-problem toast is shown.
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
