/*
 * Edits one operational cost entry. The screen opens pre-filled from its argument bundle, lets the
 * user change price, note and date, and sends the result to the server with the session token. A
 * submit click checks that no field is empty, opens a blocking progress dialog and calls
 * OperationalUpdate. That call's asynchronous callback closes the dialog, then moves to the
 * profile screen, logs out on an invalid token, or shows a message. The loaded id, the session map
 * and the dialog are fields shared by the view setup, the click handlers and the callback.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Income;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperationalUpdateFragment extends Fragment {
    @BindView(R.id.et_price) EditText et_price;
    @BindView(R.id.tv_op_date) TextView tv_date;
    @BindView(R.id.et_keterangan) EditText et_keterangan;
    @BindView(R.id.b_submit) Button b_submit;

    /**
     * Id of the entry being edited, read from the "id" argument and sent back unchanged so the
     * server can tell which record to update.
     */
    String operational_id;

    Context mContext;
    BaseApiService mApiService;
    /**
     * Created on each valid submit; every branch of the request callback dismisses it, as does
     * onDestroyView.
     */
    ProgressDialog loading;
    TextView title;
    SessionManager session;
    HashMap<String, String> user;
    DatePickerDialog datePickerDialog;

    View myView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_operational_input_fragment, container,false);
        ButterKnife.bind(this, myView);
        // Registers this fragment for options-menu callbacks; without it,
        // onCreateOptionsMenu(Menu, MenuInflater) below is not called.
        setHasOptionsMenu(true);
        session = new SessionManager(getActivity().getApplicationContext());
        // Whoever opens this fragment must set the arguments bundle, because getArguments() is
        // used here without a null check.
        et_price.setText(getArguments().getString("price"));
        et_keterangan.setText(getArguments().getString("note"));
        tv_date.setText(getArguments().getString("date"));
        operational_id = getArguments().getString("id");

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an empty string, so a field holding just spaces
                // passes this check.
                if (et_keterangan.getText().toString().matches("") || et_price.getText().toString().matches("") || tv_date.getText().toString().matches("")){
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                }else{
                    // The dialog is indeterminate and not cancelable, so it stays up until a
                    // callback or onDestroyView dismisses it.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    OperationalUpdate();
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

    @OnClick(R.id.tv_op_date)
    public void date() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Parts are not
                        // zero-padded, so after the year, monthOfYear 2 and dayOfMonth 5 give
                        // "-3-5".
                        tv_date.setText(year + "-" + (monthOfYear + 1) + "-"
                                + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();

        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();

    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the main menu into the menu the activity passes in, before the superclass call.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void OperationalUpdate() {
        // Builds the request from the current field text and session values; the date is sent as
        // the text shown in tv_date, in whatever form the argument or the picker left it.
        Income operational = new Income();
        operational.setOperational_price(et_price.getText().toString());
        operational.setOperational_date(tv_date.getText().toString());
        operational.setOperational_note(et_keterangan.getText().toString());
        operational.setUser_id(user.get("user_id"));
        operational.setProperty_id(user.get("property_id"));
        operational.setRole_id(user.get("role_id"));
        operational.setOperational_id(operational_id);
        // The token goes as its own argument beside the body. enqueue returns at once, and the
        // callback runs later on the main thread.
        mApiService.updateOperational(user.get("token"), operational).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still report failure through its status flag, so the flag
                    // picks between the success and error paths.
                    if (response.body().isStatus() == true) {
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        // The dialog is dismissed first, then the callback stops if the fragment
                        // is detached, so the toast and fragment change never run without an
                        // activity.
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                        FragmentManager fragmentManager = getFragmentManager();
                        // Swaps the content frame to the profile screen and keeps this step on the
                        // back stack; commitAllowingStateLoss lets the commit go through even
                        // after the activity state has been saved.
                        fragmentManager.beginTransaction().replace(R.id.content_frame, new ProfileFragment(), "Profile").addToBackStack("Profile").commitAllowingStateLoss();
                    } else {
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        if (getActivity() == null) return;
                        // Only an exact "Invalid token" message ends the session through the host
                        // activity, which must be a HomeBranchActivity for this cast; any other
                        // message is shown as a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeBranchActivity) getActivity()).logout();
                        }else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx response is logged, closes the dialog and shows the connection
                    // message, as a failure does.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    loading.dismiss();
                    if (getActivity() == null) return;
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
