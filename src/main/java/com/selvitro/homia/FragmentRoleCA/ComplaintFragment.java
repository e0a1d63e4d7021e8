/*
 * Shows the central complaint list for one property and date range, fetched from the API for the
 * logged-in user. onCreate reads the filter values spinner_type, date_from and date_end from the
 * arguments. onCreateView binds the views, loads the session and today's date, and calls
 * complaintRequest with those values, or with property "0" and today as both dates.
 * complaintRequest shows only the progress bar, and its Retrofit callback replaces it with the
 * list, an error message, or a logout on an invalid token. The filter button hands control to
 * FilterFragment, and the retry button repeats the same request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Complaint;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintFragment extends Fragment {
    BaseApiService mApiService;
    /**
     * These hold the filter from the arguments, plus today's date, which is used when no filter
     * was given.
     */
    String spinnerType, dateFrom, dateEnd, dateToday;
    SessionManager session;
    /**
     * The session map is read by key: role_id, user_id and token are sent with each request.
     */
    HashMap<String, String> user;

    @BindView(R.id.central_complaint_view)
    RecyclerView recyclerView;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;

    @BindView(R.id.btn_filter)
    Button btnFilter;
    @BindView(R.id.btn_retry)
    Button btnRetry;


    public ComplaintFragment() {
    }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_complaint_fragment, container, false);
        ButterKnife.bind(this, view);

        ((HomeCentralActivity) getActivity()).ChangeTitle("Saran & Keluhan");
        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        // This is today as a two-digit day, two-digit month and four-digit year joined by dashes.
        // It is used as both the start and the end of the default range.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        user = session.getUserDetails();
        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);
        // An arguments bundle that exists but holds no keys counts as no filter, so the default
        // request runs.
        if (getArguments() == null || getArguments().size() == 0) {
            complaintRequest("0", dateToday, dateToday);
        } else {
            complaintRequest(spinnerType, dateFrom, dateEnd);
        }
        return view;
    }

    /**
     * Opens FilterFragment through the host activity, with a bundle that carries only str_menu set
     * to "list-complaint".
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("str_menu", "list-complaint");
            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity) getActivity()).moveFromItem(bundle, fragment);
        }
    };
    /**
     * Makes the same choice as onCreateView: the stored filter, or property "0" with today as both
     * dates.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getArguments() == null || getArguments().size() == 0) {
                complaintRequest("0", dateToday, dateToday);
            } else {
                complaintRequest(spinnerType, dateFrom, dateEnd);
            }
        }
    };


    /**
     * propertyId and the two dates go into the Complaint body together with the user's role_id and
     * user_id. The token is passed separately as the call's first argument.
     */
    private void complaintRequest(final String propertyId, String startDate, String endDate) {
        Complaint complaint = new Complaint();
        complaint.setRole_id(user.get("role_id"));
        complaint.setUser_id(user.get("user_id"));
        complaint.setProperty_id(propertyId);
        complaint.setStart_date(startDate);
        complaint.setEnd_date(endDate);
        // Every result view is hidden and only the progress bar is shown, so each request,
        // including a retry, starts from the same screen state.
        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        Call<Complaint> call = mApiService.AllCentralComplaintRequest(user.get("token"), complaint);
        // enqueue runs the call in the background. Retrofit on Android delivers these callbacks on
        // the main thread, so the callbacks can change the views directly.
        call.enqueue(new Callback<Complaint>() {
            @Override
            public void onResponse(Call<Complaint> call, Response<Complaint> response) {
                pbLoading.setVisibility(View.GONE);
                // If the fragment has lost its activity while the call ran, the response is
                // dropped once the progress bar is hidden.
                if (getActivity() == null) return;
                // A non-2xx response shows its status text and the retry button, as a failure does.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Complaint.ComplaintResult result = response.body().getResult();
                        List<Complaint.ComplaintDatas> datas = result.getAll_data();
                        // An empty list shows "Tidak Ada Data" with retry hidden. Only a network
                        // failure or a non-2xx response offers retry.
                        if (datas.size() > 0) {
                            recyclerView.setAdapter(new ComplaintRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }

                    } else {
                        String msg = response.body().getMessage();
                        // A message of exactly "Invalid token" logs the user out through the host
                        // activity. Any other message is shown as text, with no retry button.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }

                    }
                } else {
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Complaint> call, Throwable t) {
                // Network and conversion failures land here: the throwable's message is shown
                // together with the retry button.
                pbLoading.setVisibility(View.GONE);
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
