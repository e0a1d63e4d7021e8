/*
 * onCreateView binds the views, reads the session user, attaches the retry listener and calls
 * propertyRequest. That method hides the list and error, shows the spinner and posts the role id
 * and user id with the session token. A true status with a non-empty result fills the RecyclerView
 * with PropertyRecyclerViewAdapter, whose row taps open PropertyDetailFragment. An empty result or
 * a rejected status shows a message, except that an "Invalid token" message logs out through
 * HomeCentralActivity.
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
import com.selvitro.homia.modelCA.Property;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists properties for the logged-in user's role and id, and offers a retry after a transport
 * failure or a non-2xx response.
 */
public class PropertyFragment extends Fragment {

    @BindView(R.id.central_property_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_pb)
    ProgressBar pbLoading;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.message_on_error)
    TextView errorMessage;
    /**
     * Assigned in onCreateView before the first propertyRequest. The request reads the user keys
     * role_id, user_id and token.
     */
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.central_property_fragment, container, false);
        ButterKnife.bind(this, view);
        ((HomeCentralActivity) getActivity()).ChangeTitle("List Property");

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);

        propertyRequest();
        return view;
    }

    /**
     * Reruns the whole request, including the reset to the loading state.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            propertyRequest();
        }
    };


    private void propertyRequest() {
        Property property = new Property();
        property.setRole_id(user.get("role_id"));
        property.setUser_id(user.get("user_id"));

        // Every earlier result or error view is hidden before the spinner shows, so only the
        // loading state is visible while the call is pending.
        recyclerView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        Call<Property> call = mApiService.AllCentralPropertyRequest(user.get("token"), property);
        call.enqueue(new Callback<Property>() {
            @Override
            public void onResponse(Call<Property> call, Response<Property> response) {
                pbLoading.setVisibility(View.GONE);
                // The branches below use the activity, so nothing further is done once the
                // fragment is detached.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        List<Property.resultProperty> datas = response.body().getResult();
                        // An empty list still counts as success. A fixed message replaces the
                        // adapter, and no retry button is shown.
                        if (datas.size() > 0) {
                            recyclerView.setAdapter(new PropertyRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setText("Tidak Ada Data");
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String msg = response.body().getMessage();
                        // Only the exact text "Invalid token" logs out. Other server messages go
                        // into the error view without a retry button.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            errorMessage.setText(msg);
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // response.message() is the HTTP reason phrase, for example "Not Found" for a
                    // 404.
                    errorMessage.setText(response.message());
                    errorMessage.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Property> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // If the throwable has no message, getMessage returns null and the error view
                // shows empty text.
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
