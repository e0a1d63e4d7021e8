/*
 * Asks the API for a payment page URL for the session user and opens it in a WebView with
 * JavaScript enabled. A non-cancelable progress dialog covers the wait, and every response and
 * failure path dismisses it. Navigations made by the loaded page go through MyWebViewClient, which
 * restarts the host activity once the page reaches the app's own site.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Extend_Lease_API;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends Fragment {
    View myView;
    RecyclerView recyclerView;
    String url;

    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;
    Context mContext;
    ProgressDialog loading;
    /**
     * Set by ButterKnife.bind in onCreateView; the response callback uses it to load the URL.
     */
    @BindView(R.id.webview) WebView wv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_payment_fragment, container, false);
        // Binds this fragment's fields to myView, so wv is set before paymentRequest() can deliver
        // a response.
        ButterKnife.bind(this, myView);
        mContext = getActivity();

        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        Toast.makeText(mContext, "Kee", Toast.LENGTH_SHORT).show();
        // Arguments are (context, no title, message, indeterminate, not cancelable), so the user
        // cannot close it and the callback must.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        paymentRequest();
        return myView;
    }

    @Override
    public void onDestroy() {
        // wv is null only if the view was never bound.
        if (wv != null) {
            wv.destroy();
        }
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
        super.onDestroy();
    }

    /**
     * Sends user_id in an Extend_Lease_API body with the session token; on success, getResult()
     * holds the URL to open.
     */
    private void paymentRequest() {
        Extend_Lease_API payment = new Extend_Lease_API();
        payment.setUser_id(user.get("user_id"));

        mApiService.PaymentRequest(user.get("token"), payment).enqueue(new Callback<Extend_Lease_API>() {
            @Override
            public void onResponse(Call<Extend_Lease_API> call, Response<Extend_Lease_API> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus() == true){
                        url = response.body().getResult();
                        wv.getSettings().setLoadsImagesAutomatically(true);
                        wv.getSettings().setJavaScriptEnabled(true);
                        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        wv.loadUrl(url);
                        // The client is set after loadUrl, so it handles the navigations the page
                        // makes later, not this first load.
                        wv.setWebViewClient(new MyWebViewClient());
                        loading.dismiss();
                    } else {
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        // The dialog is dismissed before this guard, so it closes even when the
                        // fragment is already detached.
                        if (getActivity() == null) return;
                        if(msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        }
                        else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }  else {
                    // A non-2xx response is only logged, and the dialog is closed.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    loading.dismiss();
                }
            }
            @Override
            public void onFailure(Call<Extend_Lease_API> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // The toast is shown only while the fragment is attached; the dismiss still always
                // runs.
                if (getActivity() != null) {
                    Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
                loading.dismiss();
            }
        });
    }

    // Restarts the activity once the payment page navigates back to the app's site
    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The navigation is loaded in this same WebView, and returning true tells it the
            // client has handled the URL.
            view.loadUrl(url);
            // Any URL containing the site prefix finishes the activity and starts it again with
            // its own intent; overridePendingTransition(0, 0) turns off both animations.
            if(url.contains("http://rooms.example/apps")){
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(getActivity().getIntent());
                getActivity().overridePendingTransition(0, 0);
            }
            return true;
        }
    }
}
