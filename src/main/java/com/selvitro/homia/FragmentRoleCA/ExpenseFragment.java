/*
 * Shows the central expense list for the logged-in user, filtered by property and date range.
 * onCreate copies the filter out of the arguments. onCreateView binds the views, reads the
 * session's user map and sends the first request, either for property "0" from today to today or
 * with the copied filter. The filter button opens FilterFragment tagged "list-expense", which
 * comes back to a new instance of this class carrying spinner_type, date_from and date_end.
 * expenseRequest shows a progress bar and posts with the session token, and its callback then
 * shows the list, a message, a retry button or a logout.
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
import com.selvitro.homia.modelCA.Expense;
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

public class ExpenseFragment extends Fragment {
    BaseApiService mApiService;
    SessionManager session;
    /**
     * Session values read by key; role_id, user_id and token feed every request, so this must be
     * set before expenseRequest runs.
     */
    HashMap<String,String> user;
    Calendar myCalendar;

    /**
     * spinnerType, dateFrom and dateEnd hold the filter taken from the arguments; dateToday is set
     * in onCreateView as dd-MM-yyyy with zero-padded day and month.
     */
    String spinnerType, dateFrom, dateEnd, dateToday;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView through
     * ExpenseFragment_ViewBinding and are null before that call.
     */
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.btn_add) Button btnAdd;

    @BindView(R.id.message_on_error) TextView errorMessage;

    @BindView(R.id.loading_pb) ProgressBar pbLoading;
    @BindView(R.id.central_expense_view) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here. When they are absent the three fields stay null, and the
        // no-or-empty-bundle branch in onCreateView supplies defaults instead.
        if (getArguments() != null) {
            spinnerType     = this.getArguments().getString("spinner_type");
            dateFrom        = this.getArguments().getString("date_from");
            dateEnd         = this.getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.central_expense_fragment, container, false);
        // Must run before any bound view is touched; a missing id or a view of another type throws
        // here.
        ButterKnife.bind(this, v);

        // This screen only lists expenses, so the add button of its layout is hidden.
        btnAdd.setVisibility(View.GONE);
        ((HomeCentralActivity)getActivity()).ChangeTitle("Expense");

        // API Manager
        mApiService = UtilsApi.getAPIService();
        session      = new SessionManager(getContext());
        // Uses the same dd-MM-yyyy format that FilterFragment writes into its date fields, so a
        // default request and a filtered one send dates in one shape.
        dateToday   = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // Read before the request below, which pulls role_id, user_id and token from this map.
        user = session.getUserDetails();
        myCalendar  = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // No or an empty bundle means the fragment was opened without a filter. "0" is the id
        // FilterFragment maps to its first "Semua Properti" spinner entry.
        if( getArguments() == null || getArguments().size() == 0){
            expenseRequest("0", dateToday, dateToday);
        } else {
            // Values come from onCreate; if a key is absent from the bundle, that filter is sent
            // as null.
            expenseRequest(spinnerType, dateFrom, dateEnd);
        }

        return v;
    }

    /**
     * Opens FilterFragment with str_menu set to list-expense; FilterFragment's switch uses that
     * value to open a new ExpenseFragment with the chosen filter.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("str_menu", "list-expense");
            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity)getActivity()).moveFromItem(bundle, fragment);
        }
    };

    /**
     * Repeats the same branch as onCreateView, so a retry resends exactly the request that failed.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if( getArguments() == null || getArguments().size() == 0){
                expenseRequest("0", dateToday, dateToday);
            }else {
                expenseRequest(spinnerType, dateFrom, dateEnd);
            }
        }
    };

    /**
     * Builds the request body, puts the screen into its loading state and posts asynchronously.
     * Hiding the list, message and retry button first means only one state is visible at a time.
     */
    private void expenseRequest(String property_id, String start_date, String end_date) {
        Expense pModel = new Expense();
        pModel.setRole_id(user.get("role_id"));
        pModel.setUser_id(user.get("user_id"));
        pModel.setProperty_id(property_id);
        pModel.setStart_date(start_date);
        pModel.setEnd_date(end_date);

        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        // The token goes as its own argument, apart from the body with the role, user, property
        // and dates.
        Call<Expense> call = mApiService.AllCentralExpenseRequest(user.get("token"), pModel);
        call.enqueue(new Callback<Expense>() {
            @Override
            public void onResponse(Call<Expense> call, Response<Expense> response) {
                // Hidden before the activity check, so the spinner stops on every response.
                pbLoading.setVisibility(View.GONE);
                // Stops here once the fragment has left its activity, since the logout path below
                // casts the activity.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // The HTTP call itself succeeded; getStatus is the server's own success flag
                    // inside the body.
                    if (response.body().getStatus()) {
                        Expense.ExpenseResult modelResult   = response.body().getResult();
                        List<Expense.ExpenseDatas> modelList= modelResult.getAll_data();

                        // An empty list shows a fixed no-data text instead, with no retry button,
                        // because the call worked.
                        if (modelList.size()>0) {
                            recyclerView.setAdapter(new ExpenseRecyclerViewAdapter(modelList));
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // Only the exact text "Invalid token" ends the session; any other server
                        // message is shown without a retry button.
                        if(message.equals("Invalid token")){
                            ((HomeCentralActivity)getActivity()).logout();
                        }
                        else {
                            errorMessage.setText(message);
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Non-successful HTTP status: the status message is shown and the user may
                    // retry.
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Expense> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // A transport failure or an HTTP error shows the retry button.
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * onAttach and onDetach only defer to Fragment and add no work of their own.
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
