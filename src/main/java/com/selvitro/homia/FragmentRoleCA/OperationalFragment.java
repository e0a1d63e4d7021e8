/*
 * Lists operational entries fetched from AllCentralOperationalRequest for the logged-in user over
 * a property and a date range, with loading, empty, error and retry states. onCreate copies the
 * optional filter arguments. onCreateView binds the views, computes today's date, reads the
 * session and sends the first request, and the retry listener resends the same parameters. The
 * filter button passes control to a FilterFragment through the host activity, which must be a
 * HomeCentralActivity because the code casts to it. Each request hides the previous outcome and
 * shows the progress bar until its callback reveals at most one result.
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
import com.selvitro.homia.modelCA.Operational;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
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

public class OperationalFragment extends Fragment {
    @BindView(R.id.central_operational_view) RecyclerView recyclerView;
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.btn_add) Button btnAdd;
    @BindView(R.id.loading_pb) ProgressBar pbLoading;
    @BindView(R.id.message_on_error) TextView errorMessage;
    SessionManager session;
    HashMap<String, String> user;
    Calendar myCalendar;

    BaseApiService mApiService;
    /**
     * dateToday is the current day in dd-MM-yyyy form and serves as both ends of the unfiltered
     * range; dateFrom and dateEnd come from the arguments.
     */
    String spinnerType, dateToday, dateFrom, dateEnd;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OperationalFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present, spinner_type, date_from and date_end become the property id
        // and date range of every request from this instance.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_operational_fragment, container, false);
        // Binding comes first, because btnAdd and the other view fields are null until it runs.
        ButterKnife.bind(this, view);
        btnAdd.setVisibility(View.GONE);
        ((HomeCentralActivity)getActivity()).ChangeTitle("Operational");
        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        // Formatted once per view creation, so a retry after midnight still asks for the day on
        // which the view was created.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // An empty bundle sends property "0" with start and end both set to dateToday, which
        // covers today only. Otherwise the three stored filter values are sent, each null if its
        // key was absent.
        if (getArguments().size() == 0){
        operationalRequest("0",dateToday, dateToday);
        } else {
        operationalRequest(spinnerType, dateFrom, dateEnd);
        }
        return view;
    }

    /**
     * Builds the request model from the session's role_id and user_id plus the given filter, and
     * sends it with the session token. It needs user and the bound views, so it may run only after
     * onCreateView has set them.
     */
    private void operationalRequest(String propertyId, String startDate, String endDate){
        Operational operationalModel = new Operational();
        operationalModel.setRole_id(user.get("role_id"));
        operationalModel.setUser_id(user.get("user_id"));
        operationalModel.setProperty_id(propertyId);
        operationalModel.setStart_date(startDate);
        operationalModel.setEnd_date(endDate);

        // Hiding every outcome view first keeps a retry from leaving an earlier list or message
        // visible.
        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        Call<Operational> call = mApiService.AllCentralOperationalRequest(user.get("token"),operationalModel);
        // Retrofit runs these callbacks on the Android main thread, so they update the views
        // directly.
        call.enqueue(new Callback<Operational>() {
            @Override
            public void onResponse(Call<Operational> call, Response<Operational> response) {
                pbLoading.setVisibility(View.GONE);
                // A detached fragment drops the response after the progress bar is hidden.
                if (getActivity() == null) return;
                // A non-2xx response shows its status text and the retry button.
                if (response.isSuccessful()) {
                    // A 2xx body can still carry a false status; that branch shows the server
                    // message or logs out, and never shows the retry button.
                    if (response.body().getStatus()){
                        Operational.OperationalResult result = response.body().getResult();
                        List<Operational.OperationDatas> allData = result.getAll_data();
                        // A non-empty list replaces any earlier adapter; an empty one shows the
                        // fixed no-data text instead.
                        if (allData.size() > 0){
                            recyclerView.setAdapter(new OperationalRecyclerViewAdapter(allData));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // Only the exact text "Invalid token" triggers the host's logout; a
                        // message cased or padded differently is displayed like any other.
                        if (message.equals("Invalid token")) {
                            ((HomeCentralActivity)getActivity()).logout();
                        } else {
                            errorMessage.setText(message);
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Operational> call, Throwable t) {
                // A transport failure reveals the retry button, as a non-2xx response does. A false
                // status never does.
                pbLoading.setVisibility(View.GONE);
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle argument = new Bundle();
            // Only this list's menu key is passed; the current property and dates are not handed
            // to FilterFragment.
            argument.putString("str_menu", "list-operational");

            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity) getContext()).moveFromItem(argument, fragment);
        }
    };

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mirrors the branch in onCreateView, so a retry resends the same property and dates.
            if (getArguments().size() == 0){
                operationalRequest("0", dateToday, dateToday);
            } else {
                operationalRequest(spinnerType, dateFrom, dateEnd);
            }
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
