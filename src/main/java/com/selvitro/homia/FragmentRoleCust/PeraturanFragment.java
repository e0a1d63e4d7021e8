/*
 * Fetches the customer rules for the session user and shows them as a numbered list in one
 * TextView. The API returns the rules as a single comma-separated string, which is split and
 * numbered from 1. A non-cancelable progress dialog covers the request and is closed on response,
 * on failure and when the view is destroyed.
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

import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.SOPCustomer;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeraturanFragment extends Fragment {
    View myView;
    SessionManager session;
    BaseApiService mApiService;
    Context mContext;
    HashMap<String, String> user;
    ProgressDialog loading;

    @BindView(R.id.list_peraturan) TextView listPeraturan;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_peraturan_fragment, container, false);
        ButterKnife.bind(this, myView);

        // The session is built on the application context rather than the activity.
        session = new SessionManager(getActivity().getApplicationContext());
        session.checkLogin();
        user = session.getUserDetails();

        mContext = getContext();
        mApiService = UtilsApi.getAPIService();

        // Not cancelable, so it stays until the callback or onDestroyView closes it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        SOPCustomer();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void SOPCustomer(){
        SOPCustomer SOP = new SOPCustomer();
        SOP.setUser_id(user.get("user_id"));

        mApiService.SOPCustomerRequest(user.get("token"), SOP).enqueue(new Callback<SOPCustomer>() {
            @Override
            public void onResponse(Call<SOPCustomer> call, Response<SOPCustomer> response) {
                // Dismissing first means every response branch below closes the dialog.
                loading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Splits on commas, for example "A,B" gives "1. A\n2. B\n". Trailing empty
                        // parts are dropped, so "A,B," gives the same result, while an empty
                        // result string yields one empty item and shows "1. \n".
                        String[] peraturans = response.body().getResult().split(",");
                        String[] generatedPeraturan= new String[peraturans.length];

                        String strListPeraturan = "";

                        for (int i = 0; i < peraturans.length; i++){
                            // Numbers are 1-based: index 0 is shown as "1.".
                            int number = i + 1;
                            strListPeraturan += number+". "+peraturans[i]+"\n";
                        }
                        listPeraturan.setText(strListPeraturan);
                    } else {
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx response is only logged, so the text view stays empty.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }
            @Override
            public void onFailure(Call<SOPCustomer> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
