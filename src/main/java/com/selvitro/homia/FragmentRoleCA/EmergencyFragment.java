/*
 * Shows the emergency list for the signed-in user, fetched through Retrofit for one property id
 * and one date range. Filter values arrive as arguments in onCreate. Without them, the request
 * uses property "0" and today's date for both ends of the range. emergencyRequest builds the
 * request body from the session's role and user ids and hides the list, message and retry button
 * while the spinner shows. Its callback then shows one outcome: the list, a message, a logout, or
 * a message with retry. The filter button opens FilterFragment, and the retry button repeats the
 * same choice of request that onCreateView made.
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
import com.selvitro.homia.modelCA.Emergency;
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

public class EmergencyFragment extends Fragment{
    BaseApiService mApiService;
    SessionManager session;
    /**
     * Session values read by key; role_id, user_id and token go into every request this fragment
     * sends.
     */
    HashMap<String, String> user;
    Calendar myCalendar;

    /**
     * The last three come from the arguments "spinner_type", "date_from" and "date_end". dateToday
     * is set in onCreateView and stays fixed while the view lives, so a retry reuses it.
     */
    String dateToday, spinnerType, dateFrom, dateEnd;
    @BindView(R.id.btn_filter)
    Button btnFilter;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.central_emergency_view)
    RecyclerView recyclerView;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. When they are absent, the three filter fields stay null and both
        // onCreateView and the retry button take the no-filter branch.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View frag_emergency = inflater.inflate(R.layout.central_emergency_fragment, container, false);
        ButterKnife.bind(this, frag_emergency);

        ((HomeCentralActivity) getActivity()).ChangeTitle("Emergency Button");

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());

        // Two-digit day, two-digit month and four-digit year joined by hyphens, in the default
        // locale. It is used as both the start and the end of the unfiltered request.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // Must be read before the request below, because emergencyRequest takes the ids and the
        // token from this map.
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // Without filter arguments, load today's emergencies for all properties
        if (getArguments() == null || getArguments().size() == 0) {
            emergencyRequest("0", dateToday, dateToday);
        }  else {
            emergencyRequest( spinnerType, dateFrom, dateEnd);
        }


        return frag_emergency;
    }

    /**
     * Sends the request asynchronously and returns at once. Every later view change happens in the
     * callback on the main thread.
     */
    private void emergencyRequest(String propertyId, String startDate, String endDate) {
        Emergency emergency = new Emergency();
        emergency.setRole_id(user.get("role_id"));
        emergency.setUser_id(user.get("user_id"));
        emergency.setProperty_id(propertyId);
        emergency.setStart_date(startDate);
        emergency.setEnd_date(endDate);

        // Every outcome view is hidden and only the spinner shows, so a retry starts from the same
        // state as the first load.
        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        Call<Emergency> call = mApiService.AllCentralEmergencyRequest(user.get("token"), emergency);
        call.enqueue(new Callback<Emergency>() {
            @Override
            public void onResponse(Call<Emergency> call, Response<Emergency> response) {
                pbLoading.setVisibility(View.GONE);
                // The spinner is hidden first. Nothing more is done once the fragment has left its
                // activity, because the logout path below needs that activity.
                if (getActivity() == null) return;
                // A non-2xx response shows its status text and the retry button, as a failure
                // does.
                if (response.isSuccessful()) {
                    // A 2xx answer can still report failure through its status flag. Its message
                    // then decides between logout and display.
                    if (response.body().getStatus()) {
                        Emergency.EmergencyResult emergencyData = response.body().getResult();
                        List<Emergency.EmergencyDatas> Data = emergencyData.getAll_data();
                        // An empty list shows the fixed text instead of an empty RecyclerView. The
                        // retry button stays hidden because the request itself worked.
                        if (Data.size() > 0) {
                            recyclerView.setAdapter(new EmergencyRecyclerViewAdapter(Data));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // Only the exact text "Invalid token" ends the session through the host
                        // activity. Any other message is shown without a retry button.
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
            public void onFailure(Call<Emergency> call, Throwable t) {
                // A network or transport failure makes the retry button visible, as a non-2xx
                // response does.
                pbLoading.setVisibility(View.GONE);
                errorMessage.setText(t.getMessage());
                errorMessage.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hands the screen to FilterFragment through the host activity, passing str_menu as
     * "list-emergency".
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundleData = new Bundle();
            bundleData.putString("str_menu", "list-emergency");

            Fragment frag_filter = new FilterFragment();
            ((HomeCentralActivity)getActivity()).moveFromItem(bundleData, frag_filter);
        }
    };

    /**
     * Uses the same argument test as onCreateView, so a retry repeats whichever request was first
     * sent, with the same dates.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getArguments() == null || getArguments().size() == 0) {
                emergencyRequest("0", dateToday, dateToday);
            }  else {
                emergencyRequest( spinnerType, dateFrom, dateEnd);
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
