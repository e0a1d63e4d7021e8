/*
 * Shows a list of leave records that it fetches from the server for one property id and one date
 * range. A loading bar, an error text and a retry button show the state of the request. onCreate
 * copies the filter arguments into fields. onCreateView binds the views, reads the session user
 * and today's date, then calls cutiRequest, and the retry listener calls it again with the same
 * inputs. With no arguments, the request uses property id "0" and today as both the start and the
 * end date.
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
import com.selvitro.homia.modelCA.Cuti;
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

public class CutiFragment extends Fragment {

    public CutiFragment() {
        // Required empty public constructor
    }

    /**
     * ButterKnife fills these in onCreateView. They can't be private, because
     * CutiFragment_ViewBinding assigns them directly.
     */
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.central_cuti_view) RecyclerView recyclerView;
    @BindView(R.id.message_on_error) TextView errorMessage;
    @BindView(R.id.loading_pb) ProgressBar pbLoading;

    /**
     * Filter values taken from the fragment arguments. They stay null when no arguments are given.
     */
    String spinnerType, dateFrom, dateEnd;
    Calendar myCalendar;
    SessionManager session;
    BaseApiService mApiService;
    HashMap<String,String> user;

    /**
     * Today's date as dd-MM-yyyy in the device's default locale. The default request uses it as
     * both ends of the range.
     */
    String dateToday;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them the three filter fields stay null, and the default
        // request is used instead.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.central_cuti_fragment, container, false);
        // Binding has to happen before the listeners are set and before cutiRequest touches the
        // views. Otherwise those fields are still null.
        ButterKnife.bind(this,view);
        ((HomeCentralActivity)getActivity()).ChangeTitle("Izin Cuti");

        mApiService         = UtilsApi.getAPIService();
        session             = new SessionManager(getContext());
        dateToday             = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        user                = session.getUserDetails();
        myCalendar          = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // A null bundle and an empty bundle both lead to the default request. A non-empty bundle
        // that lacks these keys passes null values on to the request.
        if(getArguments() == null || getArguments().size()==0) {
            cutiRequest("0",dateToday,dateToday);
        } else {
            cutiRequest(spinnerType,dateFrom,dateEnd);
        }

        return view;
    }

    /**
     * Opens FilterFragment through the host activity, with str_menu set to "list-cuti" as its only
     * argument.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            args.putString("str_menu","list-cuti");

            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity)getActivity()).moveFromItem(args,fragment);
        }
    };

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeats the same choice as onCreateView, so a retry sends exactly the request that
            // failed.
            if(getArguments() == null || getArguments().size()==0) {
               cutiRequest("0",dateToday,dateToday);
            } else {
                cutiRequest(spinnerType,dateFrom,dateEnd);
            }
        }
    };

    /**
     * Builds the request body from the session user's role_id and user_id plus the given property
     * and dates. It hides the list, the error text and the retry button and shows the progress
     * bar. Then it sends the request asynchronously with the user's token, and Retrofit runs the
     * callbacks on the main thread.
     */
    private void cutiRequest(String properti_id, String date_from, String date_end) {
        Cuti cuti = new Cuti();
        cuti.setRole_id(user.get("role_id"));
        cuti.setProperty_id(properti_id);
        cuti.setUser_id(user.get("user_id"));
        cuti.setStart_date(date_from);
        cuti.setEnd_date(date_end);

        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);


        Call<Cuti> reqAPI = mApiService.AllCentralCutiRequest(user.get("token"),cuti);
        reqAPI.enqueue(new Callback<Cuti>() {
            @Override
            public void onResponse(Call<Cuti> call, Response<Cuti> response) {
                // The retry button is shown only in onFailure and for a non-2xx response. A server
                // message with status false is shown without it.
                pbLoading.setVisibility(View.GONE);
                // The response can arrive after the fragment has been detached. Only the activity
                // cast below needs a live activity, so the progress bar is hidden first.
                if (getActivity() == null) return;
                if(response.isSuccessful()) {
                    if(response.body().getStatus()){

                        Cuti.CutiResult result = response.body().getResult();
                        List<Cuti.CutiData> linkedData = result.getAll_data();
                        // An empty result gets a no-data text instead of a new adapter. The list
                        // stays hidden.
                        if(linkedData.size()>0){
                            recyclerView.setAdapter(new CutiRecyclerViewAdapter(linkedData));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // An exact match on "Invalid token" logs the user out through the host
                        // activity. Any other server message is shown as the error text.
                        if(message.equals("Invalid token")) {
                            ((HomeCentralActivity)getActivity()).logout();
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(message);
                        }
                    }
                } else {
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Cuti> call, Throwable t) {
                // Network or conversion failure: the text shows the throwable's message, and retry
                // is offered.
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
