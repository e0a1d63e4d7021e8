/*
 * Shows the central income list for the logged-in user, filtered by property and date range.
 * onCreate copies any filter from the arguments. onCreateView binds the views, loads the session's
 * user map and sends the first request, either for property "0" from today to today or with that
 * filter. The filter button opens FilterFragment tagged "list-income", which returns through a new
 * instance of this class with spinner_type, date_from and date_end. incomeRequest enters a loading
 * state and posts with the session token, and its callback ends in a list, a message, a retry
 * button or a logout.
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
import com.selvitro.homia.modelCA.Income;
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

public class IncomeFragment extends Fragment {
    BaseApiService mApiService;
    SessionManager session;
    /**
     * Session map from SessionManager; incomeRequest reads role_id, user_id and token from it, so
     * it must be loaded before the first request.
     */
    HashMap<String,String> user;
    Calendar myCalendar;

    /**
     * The three filter strings come from the arguments; dateToday is filled in onCreateView in
     * dd-MM-yyyy.
     */
    String spinnerType, dateFrom, dateEnd, dateToday;

    /**
     * ButterKnife.bind in onCreateView assigns these through IncomeFragment_ViewBinding; they stay
     * null until then.
     */
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.btn_add) Button btnAdd;

    @BindView(R.id.message_on_error) TextView errorMessage;

    @BindView(R.id.loading_pb) ProgressBar pbLoading;
    @BindView(R.id.central_income_view) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be missing. The filter fields then stay null, and onCreateView falls back
        // to defaults on a missing or empty bundle.
        if (getArguments() != null) {
            spinnerType     = this.getArguments().getString("spinner_type");
            dateFrom        = this.getArguments().getString("date_from");
            dateEnd         = this.getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.central_income_fragment, container, false);
        // Has to precede every use of a bound view; a missing or mistyped view id fails here.
        ButterKnife.bind(this, v);

        // The income screen is list only, so the layout's add button is hidden.
        btnAdd.setVisibility(View.GONE);
        ((HomeCentralActivity)getActivity()).ChangeTitle("Income");

        // API Manager
        mApiService = UtilsApi.getAPIService();
        session      = new SessionManager(getContext());
        // Matches the dd-MM-yyyy pattern FilterFragment uses, so default and filtered requests
        // carry dates in the same form.
        dateToday   = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // Loaded before the request below, which needs role_id, user_id and token from this map.
        user = session.getUserDetails();
        myCalendar  = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // No or an empty bundle means no filter was applied. "0" matches the first spinner entry
        // in FilterFragment, "Semua Properti".
        if( getArguments() == null || getArguments().size() == 0){
            incomeRequest("0", dateToday, dateToday);
        } else {
            // Taken from onCreate; any key missing from the bundle reaches the server as a null
            // field.
            incomeRequest(spinnerType, dateFrom, dateEnd);
        }


        return v;
    }

    /**
     * Opens FilterFragment tagged list-income, whose switch then opens a new IncomeFragment with
     * the chosen filter.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("str_menu", "list-income");
            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity)getActivity()).moveFromItem(bundle, fragment);
        }
    };

    /**
     * Makes the same choice as onCreateView, so a retry repeats the request that failed.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if( getArguments() == null || getArguments().size() == 0){
                incomeRequest("0", dateToday, dateToday);
            }else {
                incomeRequest(spinnerType, dateFrom, dateEnd);
            }
        }
    };

    /**
     * Fills the request body, shows only the progress bar, then posts asynchronously; the callback
     * decides what replaces the progress bar.
     */
    private void incomeRequest(String property_id, String start_date, String end_date) {
        Income pModel = new Income();
        pModel.setRole_id(user.get("role_id"));
        pModel.setUser_id(user.get("user_id"));
        pModel.setProperty_id(property_id);
        pModel.setStart_date(start_date);
        pModel.setEnd_date(end_date);

        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        // The session token is passed apart from the body, which holds role, user, property and
        // dates.
        Call<Income> call = mApiService.AllCentralIncomeRequest(user.get("token"), pModel);
        call.enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // Hidden before the activity check, so every response stops the progress bar.
                pbLoading.setVisibility(View.GONE);
                // Nothing more happens once the fragment is detached, since the logout path casts
                // the activity.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // Transport and HTTP status succeeded; getStatus reports whether the server
                    // accepted the request.
                    if (response.body().getStatus()) {
                        Income.IncomeResult modelResult   = response.body().getResult();
                        List<Income.IncomeData> modelList= modelResult.getAll_data();

                        // An empty list leads to a fixed no-data text and no retry button, because
                        // the request worked.
                        if (modelList.size()>0) {
                            recyclerView.setAdapter(new IncomeRecyclerViewAdapter(modelList));
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // Only the exact server text "Invalid token" logs the user out; other
                        // messages appear as plain text without retry.
                        if(message.equals("Invalid token")){
                            ((HomeCentralActivity)getActivity()).logout();
                        }
                        else {
                            errorMessage.setText(message);
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Non-successful HTTP status: the status message is shown and the retry button
                    // is offered.
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // Transport failures and HTTP errors make the retry button visible.
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both lifecycle overrides only call through to Fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
