/*
 * Lists the signed-in user's complaints for a date range. onCreate reads an optional range from
 * the arguments. onCreateView binds the views, loads session details, shows a non-cancelable
 * progress dialog and requests that range, using today for both ends when there are no arguments.
 * The Retrofit callback dismisses the dialog and, on a true status, installs a new
 * ComplaintsRecyclerViewAdapter over the returned list; an "Invalid token" message logs out
 * through HomeBranchActivity. The filter button records today as the filter range through
 * Utils.myFilter and swaps in FilterFragment with str_menu set to "list-complaints".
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
import com.selvitro.homia.modelBA.Complaint;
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

public class ComplaintsFragment extends Fragment{

    /**
     * Filled only from the arguments in onCreate; they stay null when the fragment has no
     * arguments.
     */
    String dateFrom, dateEnd;
    String foto, spinnerType, date_time, property, status, msg, name,  id, complaint;
    /**
     * Today formatted dd-MM-yyyy in the device locale; it is set in onCreateView before the filter
     * button gets goFilter, so the listener always sees it set.
     */
    private String dateToday;
    View myView;
    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    Calendar myCalendar;
    BaseApiService mApiService;
    ProgressDialog loading;
    @BindView(R.id.complain_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_filter)
    Button btnFilter;

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            bundle.putString("str_menu", "list-complaints");
            Utils utils = new Utils();
            // Both ends of the recorded range are today's date.
            utils.myFilter(getContext(), dateToday, dateToday);
            Fragment fragment = new FilterFragment();
            ((HomeBranchActivity) getActivity()).moveFromItem(bundle, fragment);

        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateView tests the same condition to choose between this range and today.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_complaints_fragment, container, false);
        ButterKnife.bind(this,myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("Complaints");
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        // The login check runs before the details are read; that map supplies the role, user and
        // property ids and the token that complainRequest sends.
        session.checkLogin();
        user = session.getUserDetails();

        myCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        dateToday = dateFormat.format(date);

        // Shown before the request is enqueued so the callback's dismiss has a dialog to close;
        // the final false makes it non-cancelable, so only the callbacks or onDestroyView close
        // it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        // When arguments exist their dates are sent as they are, so a bundle lacking one key sends
        // null for that end.
        if (getArguments() != null) {
            complainRequest(dateFrom, dateEnd);
        }else{
            complainRequest(dateToday, dateToday);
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
     * Builds the request body from the session's ids and the given range, then enqueues it; the
     * reply arrives on the main thread callback, which replaces the list's adapter rather than
     * updating an existing one.
     */
    private void complainRequest(String startDate, String endDate) {
        Complaint complaint = new Complaint();

        complaint.setRole_id(user.get("role_id"));
        complaint.setUser_id(user.get("user_id"));
        complaint.setProperty_id(user.get("property_id"));
        complaint.setStart_date(startDate);
        complaint.setEnd_date(endDate);

        mApiService.BAComplaint(user.get("token"), complaint).enqueue(new Callback<Complaint>() {
            @Override
            public void onResponse(Call<Complaint> call, Response<Complaint> response) {
                loading.dismiss();
                // Dismiss runs first so the dialog closes even after detach; after that nothing
                // touches the views once getActivity is null.
                if (getActivity() == null) return;
                if(response.isSuccessful()) {
                    // A 2xx reply can still carry status false; the message then decides between
                    // logout and a toast.
                    if (response.body().getStatus()) {
                        Complaint.ComplaintResult complain = response.body().getResult();
                        List<Complaint.ComplaintDatas> complainList = complain.getAll_data();
                        ComplaintsRecyclerViewAdapter complaintsRecyclerViewAdapter = new ComplaintsRecyclerViewAdapter(getActivity(), complainList);
                        recyclerView.setAdapter(complaintsRecyclerViewAdapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    } else {
                        msg = response.body().getMessage();
                        // Only the exact text "Invalid token" ends the session; any other message
                        // is shown as a toast.
                        if (msg.equals("Invalid token")) {
                            ((HomeBranchActivity)getActivity()).logout();
                        }else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<Complaint> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                // Same detach guard as onResponse, applied after the dismiss and the log.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
