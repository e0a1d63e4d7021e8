/*
 * Collects an expense's price, date and note and posts them to the server. onCreateView binds the
 * views, sets today's date both as kas_date for sending and as the tv_date label, attaches a price
 * formatter and wires the submit button. The date picker replaces both values. A submit click
 * checks the note and the price, shows a blocking progress dialog and calls submit(), which sends
 * the values with the session ids and token. A true status pops the back stack through "Expense",
 * and an "Invalid token" message logs out.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records one expense entry (price, date, note). Opened by HomeBranchActivity.ExpensePage() under the
 * back-stack name "Expense", which success pops to return to the list.
 */
public class ExpenseInputFragment extends Fragment {
    @BindView(R.id.b_submit) Button b_submit;
    @BindView(R.id.et_keterangan) EditText et_keterangan;
    @BindView(R.id.tv_op_date) TextView tv_date;
    @BindView(R.id.et_price) EditText et_price;

    BaseApiService mApiService;
    Context mContext;
    /**
     * Opened by the submit click just before submit() runs, and closed by the callbacks or by
     * onDestroyView.
     */
    ProgressDialog loading;
    /**
     * The value sent to the server, in dd-MM-yyyy form. onCreateView and date() each set it
     * together with the tv_date label.
     */
    String kas_date;
    SessionManager session;
    HashMap<String, String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.branch_operational_input_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeBranchActivity) getActivity()).ChangeTitle("Input Pengeluaran");
        session = new SessionManager(getActivity().getApplicationContext());
        // The watcher reformats the text after each edit, so submit has to strip the commas again
        // before sending.
        et_price.addTextChangedListener(onTextChangedListener());
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        // As in the operational form: dd-MM-yyyy, for today and for a picked date alike.
        kas_date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        tv_date.setText(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date()));
        session.checkLogin();
        user = session.getUserDetails();

        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is not checked because kas_date is set to today when the view is
                // created.
                if (et_keterangan.getText().toString().matches("") || et_price.getText().toString().matches("")) {
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is shown before submit() so that loading is already set when the
                    // callbacks dismiss it.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    submit();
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
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // set takes the zero-based month exactly as the picker gives it, so no +1 is
                // needed here. The time of day stays at the current time.
                picked.set(year, monthOfYear, dayOfMonth);
                kas_date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.getTime());
                // This formatter uses the default locale implicitly, the same one onCreateView
                // passes explicitly.
                tv_date.setText(new SimpleDateFormat("dd MMMM yyyy").format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        Income expense = new Income();
        // The grouping commas are removed, so "1,250,000" is sent as "1250000".
        expense.setKas_price(et_price.getText().toString().replaceAll(",", ""));
        expense.setKas_date(kas_date);
        expense.setKas_note(et_keterangan.getText().toString());
        expense.setUser_id(user.get("user_id"));
        expense.setProperty_id(user.get("property_id"));
        expense.setRole_id(user.get("role_id"));

        mApiService.submitExpense(user.get("token"), expense).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // Dismissed before the detach check, so the dialog closes even after the fragment
                // has left its activity.
                loading.dismiss();
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    if (response.body().isStatus()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // POP_BACK_STACK_INCLUSIVE also removes the entry named "Expense", not
                        // only the entries above it, which takes this form off the screen.
                        getFragmentManager().popBackStack("Expense", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) getActivity()).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply is only logged; the user sees no message.
                    Log.i("debug", "onResponse: Tidak Berhasil Input");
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

    /** Groups the typed price with commas, as the operational form does ("1,250,000"). */
    private TextWatcher onTextChangedListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed before setText, because setText would call afterTextChanged again and
                // loop forever. It is added back at the end whether or not parsing succeeded.
                et_price.removeTextChangedListener(this);
                try {
                    // For example, "125,000" plus a typed 0 becomes "125,0000", then 1250000, then
                    // "1,250,000". Empty text or a value beyond long's range throws
                    // NumberFormatException and leaves the text as typed.
                    Long longval = Long.parseLong(s.toString().replaceAll(",", ""));
                    // Locale.US fixes the comma as the grouping separator, which is the same
                    // character the code strips out.
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    // What matters in this pattern is the group size of three, not its length:
                    // longer numbers are still grouped every three digits.
                    formatter.applyPattern("#,###,###,###");
                    et_price.setText(formatter.format(longval));
                    // setText drops the old cursor, so the caret is moved back to after the last
                    // digit.
                    et_price.setSelection(et_price.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                et_price.addTextChangedListener(this);
            }
        };
    }
}
