/*
 * Loads the Calon Penghuni list for the session's role and user and shows it in a RecyclerView.
 * onCreateView finds the views, sets the activity title, reads the session and starts
 * calonPenghuniRequest; the retry button calls the same method. Each request first hides the list,
 * the retry button and the message and shows the progress bar. The callback then shows either the
 * list, a message, or the retry controls, and logs out on an "Invalid token" reply.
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
import com.selvitro.homia.modelCA.CalonPenghuni;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalonPenghuniFragment extends Fragment {
    BaseApiService mApiService;

    RecyclerView recyclerView;
    ProgressBar pbLoading;
    Button btnRetry;
    TextView errorMessage;
    Spinner spinnerPropertyType;
    SessionManager session;
    HashMap<String, String> user;

    private View.OnClickListener goRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Retry repeats the whole request, including the visibility reset, using the user map
            // read in onCreateView.
            calonPenghuniRequest();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_calon_penghuni_fragment, container, false);
        mApiService = UtilsApi.getAPIService();

        recyclerView = view.findViewById(R.id.central_calon_penghuni_view);
        pbLoading = view.findViewById(R.id.loading_pb);
        btnRetry = view.findViewById(R.id.btn_retry);
        errorMessage = view.findViewById(R.id.message_on_error);

        // change Title
        ((HomeCentralActivity) getActivity()).ChangeTitle("Calon Penghuni");
        // session and user must be set before calonPenghuniRequest, because the request reads
        // role_id, user_id and token from user.
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        btnRetry.setOnClickListener(goRetry);
        calonPenghuniRequest();

        return view;
    }

    /**
     * Calon Penghuni, dengan function dibawah maka dapat
     * Mengambil Calon Penghuni dari API Backend
     */
    private void calonPenghuniRequest() {
        CalonPenghuni calonPenghuni = new CalonPenghuni();
        calonPenghuni.setRole_id(user.get("role_id"));
        calonPenghuni.setUser_id(user.get("user_id"));

        // Starting from only the progress bar means a retry clears whatever the previous outcome
        // showed: the list, the message or the button.
        recyclerView.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        errorMessage.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        Call<CalonPenghuni> call = mApiService.AllCentralPenghuniRequest(user.get("token"), calonPenghuni);
        call.enqueue(new Callback<CalonPenghuni>() {
            @Override
            public void onResponse(Call<CalonPenghuni> call, Response<CalonPenghuni> response) {
                // The progress bar is hidden before the activity check, so it stops even when the
                // reply is otherwise dropped.
                pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;

                if (response.isSuccessful()) {
                    if (response.body().getStatus() == true) {
                        List<CalonPenghuni.CalonPenghuniResult> datas = response.body().getResult();

                        // An empty result shows "Tidak ada data!" instead of an empty list. The
                        // retry button stays hidden because the request itself succeeded.
                        if (datas.size() > 0) {
                            // A new adapter is made on each successful load and replaces any
                            // adapter from an earlier attempt.
                            recyclerView.setAdapter(new CalonPenghuniRecyclerViewAdapter(datas));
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
                    // A reply outside the 2xx range shows the retry button together with the list
                    // and the message view.
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CalonPenghuni> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // This path runs without an activity check and shows the same retry controls as a
                // reply outside the 2xx range.
                recyclerView.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.VISIBLE);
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
