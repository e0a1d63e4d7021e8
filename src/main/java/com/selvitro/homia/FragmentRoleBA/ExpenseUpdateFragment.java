/*
 * Shows the shared operational input form filled with one expense's price, date and note, and
 * sends the edited values back to the server as an update. The submit listener requires all three
 * fields to be non-empty, shows a blocking progress dialog and calls update(). update() builds the
 * request body from the fields plus the session's user, property and role ids. Its callback closes
 * the dialog, then pops back on success, logs out on an "Invalid token" message, or toasts the
 * server message. The loading dialog is shared between the click handler, the callback and
 * onDestroyView.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.DatePickerDialog;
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

/**
 * Edits one expense entry. Opened by HomeBranchActivity.UpdateExpensePage with "id", "price", "date" and
 * "note"; success goes back to the list that opened it.
 */
public class ExpenseUpdateFragment extends Fragment {
    @BindView(R.id.et_price) EditText et_price;
    @BindView(R.id.tv_op_date) TextView tv_date;
    @BindView(R.id.et_keterangan) EditText et_keterangan;
    @BindView(R.id.b_submit) Button b_submit;

    /**
     * Id of the entry being edited, taken from the arguments and echoed back unchanged in the
     * update body.
     */
    String kas_id;
    Context mContext;
    BaseApiService mApiService;
    /**
     * Null until the first valid submit; each submit creates a new dialog, which the callback or
     * onDestroyView dismisses.
     */
    ProgressDialog loading;
    SessionManager session;
    /**
     * Read once in onCreateView; update() uses its user_id, property_id, role_id and token keys.
     */
    HashMap<String, String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.branch_operational_input_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeBranchActivity) getActivity()).ChangeTitle("Update Pengeluaran");
        session = new SessionManager(getActivity().getApplicationContext());
        // The fragment must be created with arguments, since getArguments() is dereferenced for
        // each of the four keys; a missing key simply yields null.
        kas_id = getArguments().getString("id");
        et_price.setText(getArguments().getString("price"));
        // The date is shown as received and is sent back in that same text unless the picker
        // replaces it.
        tv_date.setText(getArguments().getString("date"));
        et_keterangan.setText(getArguments().getString("note"));

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an empty string, so a field holding just spaces
                // passes this check.
                if (et_keterangan.getText().toString().matches("") || et_price.getText().toString().matches("") || tv_date.getText().toString().matches("")) {
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Indeterminate and not cancelable, so the user cannot dismiss it and submit
                    // again until the callback closes it.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    update();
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
        // The picker opens on today's date, not on the entry's stored date.
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1, and nothing is zero-padded:
                // month 2, day 7 in year Y is written as Y-3-7.
                tv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Whatever is on screen at submit time is what gets stored; the price goes out exactly as
     * typed, since this form attaches no grouping watcher.
     */
    private void update() {
        Income expense = new Income();
        expense.setKas_id(kas_id);
        expense.setKas_price(et_price.getText().toString());
        expense.setKas_date(tv_date.getText().toString());
        expense.setKas_note(et_keterangan.getText().toString());
        expense.setUser_id(user.get("user_id"));
        expense.setProperty_id(user.get("property_id"));
        expense.setRole_id(user.get("role_id"));

        // The token is passed as its own argument, apart from the body. enqueue returns at once
        // and the callback runs later, possibly after the fragment has left its activity.
        mApiService.updateExpense(user.get("token"), expense).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // Dismissed before the activity check so the dialog closes even when the screen is
                // gone.
                loading.dismiss();
                // Without an activity, the toasts, logout and back-stack pop below have nothing to
                // act on, so the result is dropped.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    // Read once because every outcome below uses it: as the success toast, as the
                    // "Invalid token" trigger for logout, or as the error toast.
                    String msg = response.body().getMessage();
                    // A 2xx reply can still report failure through its status flag; only a true
                    // status counts as saved.
                    if (response.body().isStatus()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // Reverses only the top back-stack transaction, so this form must have
                        // been added to the back stack for the previous screen to return.
                        getFragmentManager().popBackStack();
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) getActivity()).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply is only logged; the dialog is already gone and the user sees
                    // no message.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                // Logged before the activity check, so network failures are recorded even when the
                // screen has closed.
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
