/*
 * Loads the room types available for the property, check-in date and rental type kept in the
 * session, and lists them, with a retry path when the call fails. onCreateView binds the views,
 * creates the API service and session, wires the retry button and then calls searchDetailRequest.
 * Each request first resets the screen to a loading state. The Retrofit callback then shows the
 * list, logs out on an invalid token, or shows a toast for any other server message. When the call
 * fails, it shows the error text and the retry button instead.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.SearchDetail;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment representing a list of Items.
 */
public class AvailableRoomFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate for the column count.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;
    /**
     * session, user and mApiService are assigned in onCreateView before the first request;
     * searchDetailRequest reads all three, including when it is rerun from the retry button.
     */
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    private int mColumnCount = 1;
    /**
     * Retry reruns the whole request, which first puts the screen back into the loading state.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchDetailRequest();
        }
    };

    /**
     * Android recreates fragments through this no-argument constructor, which is why the column
     * count travels in the arguments bundle rather than a constructor parameter.
     */
    public AvailableRoomFragment() {
    }

    public static AvailableRoomFragment newInstance(int columnCount) {
        AvailableRoomFragment fragment = new AvailableRoomFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the count stays at its default of 1.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.customer_available_room_list_fragment, container, false);
        ButterKnife.bind(this, view);

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);

        // The request starts once per view creation, after the views are bound and the retry
        // listener is set.
        searchDetailRequest();
        return view;
    }


    private void searchDetailRequest() {

        // Hides the list, retry button and error text and shows only the spinner, so stale results
        // or an old error are not visible while loading.
        recyclerView.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);

        // The search combines the user id from the login details with the property id, check-in
        // date and rental type id stored in the session.
        SearchDetail detail = new SearchDetail();
        detail.setUser_id(user.get("user_id"));
        detail.setProperty_id(session.getString("property_id"));
        detail.setTanggal_checkin(session.getString("tanggal_check"));
        detail.setTipe_sewa_id(session.getString("tipe_sewa_id"));

        // The token is passed as its own argument next to the request body.
        Call<SearchDetail> call = mApiService.SearchDetailRequest(user.get("token"), detail);

        call.enqueue(new Callback<SearchDetail>() {
            @Override
            public void onResponse(Call<SearchDetail> call, Response<SearchDetail> response) {
                pbLoading.setVisibility(View.GONE);
                // The spinner is hidden first; if the fragment has since detached, the callback
                // stops before touching the activity or views further.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    //response body
                    if (response.body().getStatus()) {
                        // Each successful load sets a new adapter, replacing any earlier list.
                        List<SearchDetail.AllRoomTypes> detailListRoom = response.body().getResult().getAll_room_types();
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(new DetailAvailablePropertyRecyclerViewAdapter(detailListRoom));


                    } else {
                        // return message
                        String msg = response.body().getMessage();
                        // Only an exact "Invalid token" message logs the user out through the
                        // host, which is cast to HomeCustActivity; every other message is shown as
                        // a toast.
                        if(msg.equals("Invalid token")) {
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchDetail> call, Throwable t) {
                // On a failed call the error text and retry button replace the spinner, and the
                // list stays hidden.
                recyclerView.setVisibility(View.GONE);
                pbLoading.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
            }

        });
    }
}
