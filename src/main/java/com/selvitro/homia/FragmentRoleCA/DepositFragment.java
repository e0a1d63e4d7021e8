/*
 * Loads a list of deposits from the server for a property id and a date range, and shows it in a
 * RecyclerView. With an empty argument bundle it asks for property "0" from today to today;
 * otherwise it uses the spinner_type, date_from and date_end arguments. depositRequest drives one
 * shared set of views (list, progress bar, error text, retry button) and shows only the ones that
 * fit the outcome. The filter button passes control to FilterFragment, and a reply of "Invalid
 * token" calls the activity's logout.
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

import com.selvitro.homia.FragmentRoleBA.DepositRecyclerViewAdapter;
import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Deposit;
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

public class DepositFragment extends Fragment {
    @BindView(R.id.btn_filter)Button btnFilter;
    @BindView(R.id.btn_retry)Button btnRetry;
    @BindView(R.id.central_deposit_view)RecyclerView recyclerView;
    @BindView(R.id.message_on_error)TextView errorMessage;
    @BindView(R.id.loading_pb)ProgressBar pbLoading;

    HashMap<String, String> user;
    BaseApiService mApiService;
    SessionManager session;

    Calendar myCalendar;
    /**
     * spinnerType, dateFrom and dateEnd stay null when there are no arguments. dateToday is set in
     * onCreateView in dd-MM-yyyy form.
     */
    String spinnerType,dateFrom, dateEnd, dateToday;

    public DepositFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.central_deposit_fragment, container, false);
        ButterKnife.bind(this, rootView);

        ((HomeCentralActivity) getActivity()).ChangeTitle("Deposit");

        mApiService = UtilsApi.getAPIService();

        session = new SessionManager(getContext());
        // Today's date is sent as both start and end, so the default request covers a single day.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // getArguments() is read without a null check, so the fragment must be given a bundle,
        // which may be empty. An empty bundle selects the default request.
        if(getArguments().size() == 0){
            depositRequest("0", dateToday, dateToday);
        }else{
            depositRequest(spinnerType, dateFrom, dateEnd);
        }

        return rootView;
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // str_menu with the value "list-deposit" is the only argument passed to
            // FilterFragment.
            bundle.putString("str_menu", "list-deposit");

            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity) getActivity()).moveFromItem(bundle, fragment);
        }
    };

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Retry makes the same choice as onCreateView, so it resends the request that was
            // first made.
            if(getArguments().size() == 0){
                depositRequest("0", dateToday, dateToday);
            }else{
                depositRequest(spinnerType, dateFrom, dateEnd);
            }
        }
    };

    /**
     * The first argument is sent as property_id, and spinnerType is passed into it. The role, user
     * and property ids and the date range go into the request body.
     */
    private void depositRequest(String propertyId, String dateFrom, String dateEnd){
        Deposit deposit = new Deposit();

        deposit.setRole_id(user.get("role_id"));
        deposit.setUser_id(user.get("user_id"));
        deposit.setProperty_id(propertyId);
        deposit.setStart_date(dateFrom);
        deposit.setEnd_date(dateEnd);

        // Every view except the progress bar is hidden before the call, so output from an earlier
        // attempt does not stay on screen.
        recyclerView.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        Call<Deposit> call = mApiService.getDeposit(user.get("token"), deposit);
        call.enqueue(new Callback<Deposit>() {
            @Override
            public void onResponse(Call<Deposit> call, Response<Deposit> response) {
                // The progress bar is hidden before the attachment check, so it stops even when
                // the reply arrives after detachment.
                pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;

                if(response.isSuccessful()){
                    if(response.body().isStatus()){
                        Deposit.DepositResult result = response.body().getResult();
                        List<Deposit.DepositData> dd = result.getAll_data();

                        // An empty list shows "Tidak Ada Data" with no retry button, because the
                        // request itself succeeded.
                        if(dd.size() > 0){
                            DepositRecyclerViewAdapter da = new DepositRecyclerViewAdapter(dd);
                            recyclerView.setAdapter(da);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // A reply with status false shows the server message without a retry
                        // button, unless the message is exactly "Invalid token", which logs out.
                        String error = response.body().getMessage();
                        if(error.equals("Invalid token")){
                            ((HomeCentralActivity) getActivity()).logout();
                        }else{
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(error);
                        }
                    }
                }else{
                    // This shows the HTTP response's own message.
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Deposit> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                // The retry button is shown only after a network failure or an HTTP error.
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // onAttach and onDetach only call the superclass.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
