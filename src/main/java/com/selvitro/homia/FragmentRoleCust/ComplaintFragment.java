/*
 * Fetches the logged-in customer's complaints for a date range and shows them as one block of
 * text. onCreate reads the range from the arguments. onCreateView binds the view, reads the
 * session's user map, shows a blocking dialog and starts the request. The Retrofit callback then
 * fills the text, logs out on an invalid token or shows a toast. Both the callback and
 * onDestroyView dismiss the dialog.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Complaint;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's own complaints in the range FilterFragment passes as date_from and date_end,
 * one numbered line each with its status.
 */
public class ComplaintFragment extends Fragment {

    @BindView(R.id.list_complaint) TextView listComplaint;

    View myView;
    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    ProgressDialog loading;
    String dateFrom, dateEnd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs an arguments Bundle. Bundle.getString returns null for a missing key,
        // and that null is then sent as the date.
        dateFrom = getArguments().getString("date_from");
        dateEnd = getArguments().getString("date_end");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.customer_complaint_fragment, container, false);
        ButterKnife.bind(this, myView);
        ((HomeCustActivity) getActivity()).ChangeTitle("Complaint");
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        // The dialog is not cancelable, so only the callback or onDestroyView closes it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        complainRequest();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void complainRequest() {
        Complaint complaint = new Complaint();
        // The role, user and property ids and the token all come from the session map read in
        // onCreateView.
        complaint.setRole_id(user.get("role_id"));
        complaint.setUser_id(user.get("user_id"));
        complaint.setProperty_id(user.get("property_id"));
        complaint.setStart_date(dateFrom);
        complaint.setEnd_date(dateEnd);

        mApiService.BAComplaint(user.get("token"), complaint).enqueue(new Callback<Complaint>() {
            @Override
            public void onResponse(Call<Complaint> call, Response<Complaint> response) {
                loading.dismiss();
                // The reply can arrive after the fragment has been detached. Dismissing first
                // still closes the dialog, and the return skips the toasts and view updates that
                // need an activity.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        List<Complaint.ComplaintDatas> datas = response.body().getResult().getAll_data();
                        String strList = "";
                        for (int i = 0; i < datas.size(); i++) {
                            // Entries are numbered from 1. For two complaints the text is "1. ",
                            // the first created time, a newline, the complaint, " (", its status,
                            // ")" and a newline, followed by the same for "2. ".
                            strList += (i + 1) + ". " + datas.get(i).getCreated_time() + "\n"
                                    + datas.get(i).getComplaint() + " (" + datas.get(i).getStatus() + ")\n";
                        }
                        // An empty list shows the fixed no-data text instead of a blank view.
                        listComplaint.setText(datas.size() > 0 ? strList : "Tidak ada data!");
                    } else {
                        String msg = response.body().getMessage();
                        // Only the exact server message "Invalid token" ends the session through
                        // the activity; any other refusal is shown as a toast.
                        if (msg.equals("Invalid token")) {
                            ((HomeCustActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply is only logged, and the text view keeps what it had.
                    Log.i("debug", "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<Complaint> call, Throwable t) {
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
