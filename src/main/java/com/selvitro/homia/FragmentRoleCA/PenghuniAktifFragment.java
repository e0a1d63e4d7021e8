/*
 * Loads the PenghuniAktif records for the logged-in user and shows them, with a progress bar while
 * waiting and a retry button on failure. onCreateView finds the views, sets the activity title,
 * reads the session user and starts the first request. penghuniRequest hides everything but the
 * progress bar and sends property id "0" with the session's role, user id and token. On reply it
 * shows the list, an empty-result or server message, or the retry state, and the retry button
 * calls the same method.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.PenghuniAktif;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PenghuniAktifFragment extends Fragment {

    RecyclerView recyclerView;
    TextView errorMessage;
    Button btnRetry;
    ProgressBar pbLoading;

    Spinner spinnerPropertyType;
    BaseApiService mApiService;

    SessionManager session;
    HashMap<String, String> user;

    public PenghuniAktifFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.central_penghuni_aktif_fragment, container, false);
        mApiService = UtilsApi.getAPIService();

        recyclerView = view.findViewById(R.id.central_penghuni_aktif_view);
        pbLoading = view.findViewById(R.id.loading_pb);
        btnRetry = view.findViewById(R.id.btn_retry);
        errorMessage = view.findViewById(R.id.message_on_error);

        ((HomeCentralActivity) getActivity()).ChangeTitle("Penghuni Aktif");

        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);

        penghuniRequest();
        return view;
    }

    private void penghuniRequest() {
        PenghuniAktif penghuniAktif = new PenghuniAktif();
        // The property id is fixed to "0"; this fragment never sends any other value.
        penghuniAktif.setProperty_id("0");
        penghuniAktif.setRole_id(user.get("role_id"));
        penghuniAktif.setUser_id(user.get("user_id"));

        // Every request starts from this state, so a retry clears the previous error and retry
        // button before the new call.
        recyclerView.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        Call<PenghuniAktif> call =  mApiService.penghuniAktif(user.get("token"), penghuniAktif);
        call.enqueue(new Callback<PenghuniAktif>() {
            @Override
            public void onResponse(Call<PenghuniAktif> call, Response<PenghuniAktif> response) {
                // The progress bar is hidden before the activity check, so it disappears even when
                // the rest of the handler is skipped.
                pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // An empty result shows "Tidak ada data!" instead of an empty list.
                    if (response.body().getStatus()) {
                        List<PenghuniAktif.AllData> datas = response.body().getResult().getAll_data();
                        if (datas.size() > 0) {
                            // Each successful load builds a new adapter over the returned list, so
                            // a retry replaces the previous one.
                            recyclerView.setAdapter(new PenghuniAktifRecyclerViewAdapter(datas));
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText("Tidak ada data!");
                        }
                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(msg);
                        }
                    }
                } else {
                    // A non-2xx response and a failure lead to the same state, with the list,
                    // retry button and error text all visible; neither path sets the error text.
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PenghuniAktif> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Retry reruns the whole request, including the reset of what is visible.
     */
    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            penghuniRequest();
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
