/*
 * Fetches the SOP text for the session's property and shows it as a list of lines. Like the room
 * list, it reads the session, blocks the screen with a progress dialog and sends one request with
 * the role, property and user ids plus the token. A successful result is a single string, which is
 * split on ", " into the array that SOPRecylerViewAdapter shows. A false status either logs out
 * for "Invalid token" or toasts the server's message. A network failure shows a fixed toast, while
 * a non-2xx answer only logs.
 */
package com.selvitro.homia.FragmentRoleBA;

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

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.SOP;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SOPFragment extends Fragment {

    View myView;
    @BindView(R.id.data_master_view)
    RecyclerView recyclerView;
    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;
    SessionManager session;
    /**
     * msg keeps the last error message; result keeps the last raw text before splitting.
     */
    String msg, result;

    HashMap<String, String> user;

    /**
     * Pieces of the server text after splitting; replaced on each successful response.
     */
    private String[] SOP;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.data_master_layout, container, false);
        ButterKnife.bind(this, myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("SOP");
        // This screen adds no options menu items.
        setHasOptionsMenu(false);

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        session.checkLogin();

        user = session.getUserDetails();

        // Non-cancelable, so it stays up until a callback or onDestroyView dismisses it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        sopRequest();

        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void sopRequest() {
        SOP sop = new SOP();

        sop.setRole_id(user.get("role_id"));
        sop.setProperty_id(user.get("property_id"));
        sop.setUser_id(user.get("user_id"));

        mApiService.SOPRequest(user.get("token"), sop).enqueue(new Callback<SOP>() {
            @Override
            public void onResponse(Call<SOP> call, Response<SOP> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        loading.dismiss();
                        // Dismissing before this check closes the dialog even when the fragment
                        // has left its activity.
                        if (getActivity() == null) return;

                        result = response.body().getResult();
                        // Example: "A, B, C" gives three items; "A,B" without the space stays one
                        // item; "A, B, " gives two, since split drops trailing empty strings; an
                        // empty result gives one empty row.
                        SOP = result.split(", ");

                        // The adapter keeps this array as given, so one row is shown per piece.
                        SOPRecylerViewAdapter adapter = new SOPRecylerViewAdapter(getActivity(), SOP);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    } else {
                        msg = response.body().getMessage();
                        loading.dismiss();
                        if (getActivity() == null) return;
                        // Only an exact match logs out; other messages become a toast.
                        if (msg.equals("Invalid token")) {
                            Log.d("Aeonz", "Logout Session");
                            ((HomeBranchActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    // A non-2xx answer only logs and closes the dialog, so no toast appears and
                    // the list stays unset.
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SOP> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());

                // The dialog closes before the activity check so it never stays up on failure.
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
