/*
 * Shows one emergency's details and sends the branch or central user's typed response for it to
 * the server. onCreateView fills the text views from the fragment arguments and keeps the
 * emergency id, then reads the logged-in user's details from the session. The submit button opens
 * a blocking progress dialog and calls emergencyUpdate, which posts a request built from the user
 * map, the id, the shown status and the note. The asynchronous callback closes the dialog and then
 * opens the emergency list, logs out, or shows a toast, depending on the reply. The loading, id,
 * msg and user fields are shared between the click handler and that callback.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.EmergencyResponse;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyResponseFragment extends android.support.v4.app.Fragment {

    View myView;
    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;
    /**
     * id is the emergency id read from the arguments and sent by emergencyUpdate; msg holds the
     * server message that the callback shows.
     */
    String id, msg;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_property) TextView tvProperty;
    @BindView(R.id.tv_room) TextView tvRoom;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.et_keterangan)
    EditText etKeterangan;
    @BindView(R.id.b_submit) Button btnSubmit;
    SessionManager session;
    /**
     * The session map supplies the user_id, role_id, property_id and token keys read in
     * emergencyUpdate.
     */
    HashMap<String, String> user;
    TextView title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_emergency_response_fragment,container,false);
        ButterKnife.bind(this,myView);
        setHasOptionsMenu(true);

        session = new SessionManager(getActivity().getApplicationContext());
        // Arguments are required here, because getArguments() is dereferenced directly; a missing
        // key only leaves that text view empty.
        tvName.setText(getArguments().getString("name"));
        tvProperty.setText(getArguments().getString("property"));
        tvRoom.setText(getArguments().getString("room"));
        tvStatus.setText(getArguments().getString("status"));
        id = getArguments().getString("id");

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();

        // Session details are read only after checkLogin, and the user map is reused by every
        // later submit.
        session.checkLogin();
        user = session.getUserDetails();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is indeterminate and cannot be cancelled, so the button cannot be
                // pressed again until a callback dismisses the dialog.
                loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                emergencyUpdate();
            }
        });

        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting an item
        String item = parent.getItemAtPosition(position).toString();

        // Showing selected item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();

    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void emergencyUpdate(){
        EmergencyResponse er = new EmergencyResponse();
        er.setUser_id(user.get("user_id"));
        er.setRole_id(user.get("role_id"));
        er.setProperty_id(user.get("property_id"));
        er.setEmergency_id(id);
        // The status sent is whatever tvStatus shows, which is the "status" argument set in
        // onCreateView.
        er.setEmergency_status(tvStatus.getText().toString());
        er.setKeterangan(etKeterangan.getText().toString());

        // The token travels as its own parameter, separate from the request body; the callback
        // runs later on the main thread.
        mApiService.EmergencyResponse(user.get("token"), er).enqueue(new Callback<EmergencyResponse>() {
            @Override
            public void onResponse(Call<EmergencyResponse> call, Response<EmergencyResponse> response) {
                if (response.isSuccessful()){
                    // On an HTTP success the body is expected to be present; its status flag then
                    // chooses between the list screen and the error handling.
                    if (response.body().getStatus() == true){
                        msg = response.body().getMessage();
                        loading.dismiss();
                        // The dialog is closed first, and the rest stops if the fragment is no
                        // longer attached, since the toast and the fragment transaction need the
                        // activity.
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // Added to the back stack, so Back returns from the emergency list to this
                        // screen. The central admin goes back to its own emergency list.
                        FragmentManager fm = getFragmentManager();
                        fm.beginTransaction()
                                .replace(R.id.content_frame, getActivity() instanceof HomeCentralActivity
                                        ? new com.selvitro.homia.FragmentRoleCA.EmergencyFragment() : new EmergencyFragment(), "Emergency")
                                .addToBackStack("Emergency").commitAllowingStateLoss();
                    }else {
                        msg = response.body().getMessage();
                        loading.dismiss();
                        if (getActivity() == null) return;

                        // Exact string match on the server message. Only this message logs out,
                        // of whichever home activity is open.
                        if (msg.equals("Invalid token")){
                            if (getActivity() instanceof HomeCentralActivity) {
                                ((HomeCentralActivity) getActivity()).logout();
                            } else {
                                ((HomeBranchActivity) getActivity()).logout();
                            }
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Non-2xx replies land here and only show a message.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    // Error responses carry no parsed body
                    msg = response.body() != null ? response.body().getMessage() : response.message();
                    loading.dismiss();
                    if (getActivity() == null) return;
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EmergencyResponse> call, Throwable t) {
                // Network errors and errors while parsing the reply arrive here instead of in
                // onResponse.
                Log.e("debugEmergency", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
