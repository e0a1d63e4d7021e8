/*
 * Form that creates an area from a name and a code. The submit button checks that both fields are
 * non-empty, shows a blocking dialog, then sends both values with the session's user, property and
 * role ids and the token. On a true status it toasts the server's message and asks the host
 * activity to switch to the area list page. On a false status it logs out for "Invalid token" or
 * toasts the message. The dialog exists only after a submit, so onDestroyView checks it for null.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Income;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaInputFragment extends Fragment {
    View myView;
    @BindView(R.id.et_nama_area)
    EditText et_nama;
    @BindView(R.id.et_kode_area)
    EditText et_kode;
    @BindView(R.id.b_submit)
    Button b_submit;
    TextView title;

    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;
    SessionManager session;

    /**
     * Session map read once in onCreateView; areaSubmit takes the id keys and the token from it.
     */
    HashMap<String, String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.central_area_input_fragment, container, false);
        ButterKnife.bind(this, myView);

        // This screen takes part in the options menu.
        setHasOptionsMenu(true);

        // The session uses the application context while mContext is the activity, which the
        // dialog and the callback toasts need.
        session = new SessionManager(getActivity().getApplicationContext());
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();

        // The user details are read after checkLogin, and submit later uses whatever the map then
        // holds.
        session.checkLogin();

        user = session.getUserDetails();

        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an empty string, so a field holding only spaces
                // passes. For example, a name of "  " with code "A1" is sent.
                if ((et_nama.getText().toString().matches("")) || (et_kode.getText().toString().matches(""))){
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog appears only after both fields pass the check. It cannot be
                    // cancelled, so every callback path dismisses it while the fragment is still
                    // in its activity.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);

                    areaSubmit();
                }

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

    /**
     * The field text is read again at send time, so it matches what passed the check in the click
     * handler.
     */
    private void areaSubmit(){
        Income income = new Income();
        income.setArea_name(et_nama.getText().toString());
        income.setArea_code(et_kode.getText().toString());
        income.setUser_id(user.get("user_id"));
        income.setProperty_id(user.get("property_id"));
        income.setRole_id(user.get("role_id"));

        mApiService.submitArea(user.get("token"), income).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // The activity check comes before any dismiss; if the fragment has gone,
                // onDestroyView has already closed the dialog.
                if (getActivity() == null) return;
                if(response.isSuccessful()){
                    // On success the dialog closes and the message is toasted before the host
                    // switches pages, which replaces this form.
                    if(response.body().isStatus()){
                        String msg = response.body().getMessage();
                        loading.dismiss();

                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                        ((HomeCentralActivity) getActivity()).DataMasterAreaPage();

                    }else {
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        // Only an exact match logs out; any other message becomes a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeCentralActivity) getActivity()).logout();
                        }else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    // A non-2xx answer only logs and closes the dialog, and the form stays filled
                    // in for another try.
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // The same activity check as in onResponse leaves the dialog to onDestroyView once
                // the fragment has gone.
                if (getActivity() == null) return;

                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                loading.dismiss();

            }
        });
    }
}
