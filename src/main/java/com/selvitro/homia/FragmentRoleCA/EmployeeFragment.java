/*
 * Loads the employee list for the signed-in user and shows it in a RecyclerView. onCreateView
 * checks the login, reads the session, puts up a blocking progress dialog and starts
 * employeeRequest. The callback then builds an EmployeeRecyclerViewAdapter from the result, ends
 * the session on an invalid token, or shows a toast. The loading dialog is shared by onCreateView,
 * the callback and onDestroyView, and onDestroyView dismisses it when the view goes away.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.CentralAdmin;
import com.selvitro.homia.model.MessageCA;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeFragment extends Fragment{

    /**
     * The hosting activity, taken in onCreateView and used for the session, the dialog and the
     * toasts.
     */
    Context mContext;
    ProgressDialog loading;
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;
    @BindView(R.id.central_list_view)
    RecyclerView recyclerView;

    View myView;
    String name, job, email, hp, date, id, property;
    private ArrayList<MessageCA> all_central;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.central_admin_list_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeCentralActivity) getActivity()).ChangeTitle("List Karyawan");

        mContext = getActivity();

        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        // The login check runs before the session details are read for the request.
        session.checkLogin();
        user = session.getUserDetails();

        // The dialog is indeterminate and cannot be cancelled. Every callback path below must
        // dismiss it, or the screen stays blocked; an answer that arrives after the fragment has
        // left its activity changes nothing.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        employeeRequest();

        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    /**
     * Sends the role and user ids, with the token, in an asynchronous call. The answer arrives
     * after onCreateView has already returned the view.
     */
    private void employeeRequest() {
        CentralAdmin central = new CentralAdmin();
        central.setRole_id(user.get("role_id"));
        central.setUser_id(user.get("user_id"));

        Call<CentralAdmin> call = mApiService.employeeRequest(user.get("token"), central);
        call.enqueue(new Callback<CentralAdmin>() {
            @Override
            public void onResponse(Call<CentralAdmin> call, Response<CentralAdmin> response) {
                // Nothing is touched once the fragment has left its activity. onDestroyView has
                // already closed the dialog by then.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // In a 2xx answer, the body's status flag separates the data case from a
                    // server message.
                    if (response.body().isStatus()) {
                        List<MessageCA> all_central = response.body().getResult();

                        // The list gets its adapter, fixed size and a vertical LinearLayoutManager
                        // only here, so it has no layout manager until the first successful
                        // answer.
                        recyclerView = myView.findViewById(R.id.central_list_view);
                        EmployeeRecyclerViewAdapter adapter = new EmployeeRecyclerViewAdapter(getActivity(), all_central);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        loading.dismiss();
                    } else {
                        String message = response.body().getMessage();
                        loading.dismiss();
                        // Only the exact text "Invalid token" logs out through the host activity.
                        // Any other message appears as a short toast.
                        if (message.equals("Invalid token")) {
                            ((HomeCentralActivity)getActivity()).logout();
                        }else {
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    }



                } else {
                    // A non-2xx response is logged and shows the same toast as a network failure.
                    loading.dismiss();
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CentralAdmin> call, Throwable t) {
                // The same guard as onResponse applies: a late failure after the view is gone
                // shows no toast.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
