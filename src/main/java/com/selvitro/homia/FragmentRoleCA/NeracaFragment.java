/*
 * Shows a list of entries fetched from AllCentralNeracaRequest for the logged-in user, with
 * loading, empty, error and retry states. onCreate copies the optional arguments, and onCreateView
 * binds the views, reads the session and starts the first request. The retry listener repeats that
 * same request, and the filter listener hands control to a FilterFragment through the host
 * activity. Every request first hides the list, message and retry button and shows the progress
 * bar, and its callback then reveals at most one outcome. The host must be a HomeCentralActivity,
 * since the code casts to it for the title, navigation and logout.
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
import com.selvitro.homia.modelCA.Neraca;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the entries returned by AllCentralNeracaRequest for the logged-in user. It has a filter
 * button and a retry button for network failures and non-2xx responses.
 */
public class NeracaFragment extends Fragment {
    @BindView(R.id.central_neraca_view) RecyclerView recyclerView;
    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.loading_pb) ProgressBar pbLoading;
    @BindView(R.id.btn_retry) Button btnRetry;
    @BindView(R.id.message_on_error) TextView errorMessage;

    SessionManager session;
    /**
     * Filled from the session in onCreateView; role_id, user_id and token are read from it for
     * every request.
     */
    HashMap<String, String> user;
    Calendar myCalendar;

    BaseApiService mApiService;

    String[] spinnerArray;
    HashMap<Integer, String> spinnerMap;
    String spinnerType, dateToday, dateFrom, dateEnd;
    private int mColumnCount = 1;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public NeracaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spinner_type becomes the property id of later requests; the two date keys are copied
        // too.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_neraca_fragment, container, false);
        mApiService = UtilsApi.getAPIService();

        recyclerView = view.findViewById(R.id.central_neraca_view);
        btnFilter = view.findViewById(R.id.btn_filter);
        pbLoading = view.findViewById(R.id.loading_pb);

        ((HomeCentralActivity)getActivity()).ChangeTitle("Neraca Keuangan");
        // Binding replaces the three views found by id just above and also fills btnRetry and
        // errorMessage, which neracaRequest touches before it sends anything.
        ButterKnife.bind(this, view);
        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        myCalendar = Calendar.getInstance();

        btnFilter.setOnClickListener(goFilter);
        btnRetry.setOnClickListener(goRetry);

        // An empty arguments bundle sends property id "0"; any non-empty bundle sends
        // spinner_type, which is null if that key was absent.
        if (getArguments().size() == 0){
            neracaRequest("0");
        } else {
            neracaRequest(spinnerType);
        }
        return view;
    }

    /**
     * Sends one request for the given property and drives the views through its states; it reads
     * user and the bound views, so it may only run after onCreateView has set them.
     */
    private void neracaRequest(String propertyId){
        Neraca neracaModel = new Neraca();
        neracaModel.setRole_id(user.get("role_id"));
        neracaModel.setProperty_id(propertyId);
        neracaModel.setUser_id(user.get("user_id"));

        // Resetting every outcome view first keeps a retry from leaving a stale list or message
        // beside the new result.
        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        Call<Neraca> call = mApiService.AllCentralNeracaRequest(user.get("token"),neracaModel);
        // Retrofit delivers these callbacks on the Android main thread, so the views can be
        // updated directly.
        call.enqueue(new Callback<Neraca>() {
            @Override
            public void onResponse(Call<Neraca> call, Response<Neraca> response) {
                pbLoading.setVisibility(View.GONE);
                // Once the fragment is detached the response is dropped, and only the progress bar
                // has been hidden.
                if (getActivity() == null) return;
                // A non-2xx response shows its status text and the retry button, as a failure
                // does.
                if (response.isSuccessful()) {
                    // The body's status flag separates a server-side success from a refusal that
                    // still arrived as a 2xx response.
                    if (response.body().getStatus()){
                    Neraca.NeracaResult neracaResult = response.body().getResult();
                    List<Neraca.NeracaDatas> allData = neracaResult.getAll_datas();
                        // A non-empty list gets a new adapter; an empty one shows the fixed
                        // no-data text and no retry button.
                        if (allData.size() > 0){
                            recyclerView.setAdapter(new NeracaRecyclerViewAdapter(allData));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String message = response.body().getMessage();
                        // Only the exact text "Invalid token" hands control to the host's logout;
                        // any other message is shown as it came, with no retry button.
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
            public void onFailure(Call<Neraca> call, Throwable t) {
                // A transport failure reveals the retry button, as a non-2xx response does. A
                // server message with status false never does.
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
            // The bundle carries only this list's menu key; the current property id is not passed
            // to FilterFragment.
            Bundle argument = new Bundle();
            argument.putString("str_menu", "list-neraca");

            Fragment fragment = new FilterFragment();
            ((HomeCentralActivity) getContext()).moveFromItem(argument, fragment);
        }
    };


    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mirrors the branch in onCreateView, so a retry resends the same property id.
            if (getArguments().size() == 0){
                neracaRequest("0");
            } else {
                neracaRequest(spinnerType);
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
