/*
 * Loads the branch's income entries for a date range and lists them, with routes to the filter
 * screen and the income form. onCreate keeps the range from the arguments. onCreateView reads the
 * session, shows a loading dialog and calls incomeRequest. The callback dismisses the dialog, then
 * fills the RecyclerView with a fresh adapter, logs out on "Invalid token", or toasts the server
 * message. The filter button opens FilterFragment tagged list-income, which later reopens this
 * fragment with the picked range in its arguments.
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
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Income;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists income (income_all) for a date range, the income twin of ExpenseFragment: the range from
 * the arguments when present, otherwise today to today. Rows edit and delete; the button records.
 */
public class IncomeFragment extends Fragment {
    @BindView(R.id.income_view) RecyclerView recyclerView;
    @BindView(R.id.btn_filter) Button btnFilter;

    Context mContext;
    View myView;
    /**
     * dateToday uses dd-MM-yyyy, the same format FilterFragment writes, so both kinds of range
     * reach the server in one format.
     */
    String dateFrom, dateEnd, dateToday;
    SessionManager session;
    HashMap<String, String> user;
    ProgressDialog loading;
    BaseApiService mApiService;

    /**
     * Created with the fragment, so it already exists when onCreateView attaches it to btnFilter.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            args.putString("str_menu", "list-income");
            // Passes today as both ends, so the filter's fields start from a one-day range rather
            // than the range currently listed.
            new Utils().myFilter(getContext(), dateToday, dateToday);
            ((HomeBranchActivity) getActivity()).moveFromItem(args, new FilterFragment());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle that lacks these keys leaves both dates null, and incomeRequest then gets null
        // for both.
        if (getArguments() != null) {
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.branch_income_fragment, container, false);
        ButterKnife.bind(this, myView);
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // Shown before the request starts and dismissed by whichever callback runs.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        // Uses the same presence test as onCreate, so the branch taken here matches whether
        // dateFrom and dateEnd were read.
        if (getArguments() != null) {
            incomeRequest(dateFrom, dateEnd);
        } else {
            incomeRequest(dateToday, dateToday);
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

    @OnClick(R.id.b_input_income)
    public void income() {
        ((HomeBranchActivity) getActivity()).IncomePage();
    }

    /**
     * Sends the range with the session's role, user and property ids; start and end pass through
     * as given, with no check on their order.
     */
    private void incomeRequest(String start, String end) {
        Income inc = new Income();
        inc.setRole_id(user.get("role_id"));
        inc.setUser_id(user.get("user_id"));
        inc.setProperty_id(user.get("property_id"));
        inc.setStart_date(start);
        inc.setEnd_date(end);

        mApiService.allIncomeRequest(user.get("token"), inc).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // Dismissed before the activity check so the dialog closes even if the screen is
                // gone.
                loading.dismiss();
                // Without an activity, the list, logout and toast have nothing to act on.
                if (getActivity() == null) return;
                // A non-2xx reply falls through silently once the dialog is closed.
                if (response.isSuccessful()) {
                    // A 2xx reply still needs a true status; a false one carries the message that
                    // decides between logout and a toast.
                    if (response.body().getStatus()) {
                        List<Income.IncomeDatas> list = response.body().getResult().getAll_data();
                        // Each successful load installs a new adapter, replacing the previous
                        // list; an empty result shows an empty list.
                        recyclerView.setAdapter(new IncomeRecyclerViewAdapter(getActivity(), list));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeBranchActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
