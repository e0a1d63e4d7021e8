/*
 * Offers the logged-in tenant three actions through @OnClick handlers: a WhatsApp chat with a
 * number the server returns, an emergency alert that sends the activity's coordinates after a
 * confirmation, and a hand-off to the activity's complaint page. Both server calls share one
 * blocking dialog field and handle replies the same way. Each dismisses the dialog, stops if the
 * fragment is detached, and acts on success. Otherwise it logs out on "Invalid token", toasts any
 * other refusal, logs a non-2xx reply and toasts a connection failure. onCreateView also marks the
 * Contact tab, shows the toolbar and sets the title through HomeCustActivity.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.EmergencyButton;
import com.selvitro.homia.model.WA;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tenant's Contact tab: WhatsApp to the branch, the emergency button and the way to the
 * complaint form.
 */
public class ContactFragment extends Fragment {

    View myView;
    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    /**
     * One dialog field serves both requests and is created only when a request starts, hence the
     * null check in onDestroyView.
     */
    ProgressDialog loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.customer_contact_fragment, container, false);
        ButterKnife.bind(this, myView);
        ((HomeCustActivity) getActivity()).SelectContact();
        ((HomeCustActivity) getActivity()).ShowToolbar();
        ((HomeCustActivity) getActivity()).ChangeTitle("Contact");
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        // The user map is read once here and reused by every click handler below for the user id
        // and the token.
        user = session.getUserDetails();
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    @OnClick(R.id.cv_whatsapp)
    public void whatsapp() {
        // The dialog is not cancelable, so only the callback or onDestroyView closes it. While it
        // is up, it also blocks further taps.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        WA wa = new WA();
        wa.setUser_id(user.get("user_id"));
        mApiService.WARequest(user.get("token"), wa).enqueue(new Callback<WA>() {
            @Override
            public void onResponse(Call<WA> call, Response<WA> response) {
                loading.dismiss();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // The branch's number opens a chat in WhatsApp (or the browser).
                        Intent chat = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://api.whatsapp.com/send?phone=" + response.body().getResult().getNo_wa()));
                        startActivity(chat);
                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeCustActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.i("debug", "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<WA> call, Throwable t) {
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks before sending, since the branch admin is alerted at once.
     */
    @OnClick(R.id.cv_emergency)
    public void emergency() {
        // Nothing is sent until the positive button is pressed. The negative button has no
        // listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Emergency");
        builder.setMessage("Kirim tanda darurat ke pengelola?");
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                emergencyRequest();
            }
        });
        builder.setNegativeButton("Batal", null);
        builder.show();
    }

    /**
     * Only forwards to the activity, which handles navigation to the complaint form.
     */
    @OnClick(R.id.cv_complaint)
    public void complaint() {
        ((HomeCustActivity) getActivity()).ComplaintPage();
    }

    private void emergencyRequest() {
        // The dialog appears only after confirmation, and before the coordinates are read.
        loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
        EmergencyButton emergency = new EmergencyButton();
        emergency.setUser_id(user.get("user_id"));
        // The coordinates are whatever HomeCustActivity holds at this moment; no location is
        // requested here.
        emergency.setLatitude(((HomeCustActivity) getActivity()).getLatitude());
        emergency.setLongitude(((HomeCustActivity) getActivity()).getLongitude());
        mApiService.emergencyButtonRequest(user.get("token"), emergency).enqueue(new Callback<EmergencyButton>() {
            @Override
            public void onResponse(Call<EmergencyButton> call, Response<EmergencyButton> response) {
                loading.dismiss();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        // On success, the server's message is the user's confirmation.
                        Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeCustActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply is only logged; no toast is shown.
                    Log.i("debug", "onResponse: Gagal");
                }
            }

            @Override
            public void onFailure(Call<EmergencyButton> call, Throwable t) {
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
