/*
 * Edits one leave request. onCreateView binds the form, reads the session and fills the two date
 * labels and the note from the arguments, keeping the raw date strings in fields. Each date picker
 * overwrites its raw field and relabels it. submit() rejects empty fields, shows a blocking
 * progress dialog and posts the leave id, the raw dates, the note and the session ids with the
 * token. On success it replaces the content with CutiFragment. The dialog is closed by the
 * callback or by onDestroyView, whichever comes first.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one leave request. Opened by HomeBranchActivity.UpdateCutiPage with "id", "from", "to" and
 * "note"; reuses the input form's layout.
 */
public class CutiUpdateFragment extends Fragment {
    @BindView(R.id.tv_date_from)
    TextView tvDateFrom;
    @BindView(R.id.tv_date_to)
    TextView tvDateTo;
    @BindView(R.id.et_keterangan)
    EditText etKeterangan;

    /**
     * Null until the first submit passes validation, which the null check in onDestroyView relies
     * on.
     */
    ProgressDialog loading;
    Context mContext;
    HashMap<String, String> user;
    SessionManager session;
    BaseApiService mApiService;

    /**
     * dateFrom and dateTo hold the raw strings that are sent, not the formatted labels shown on
     * screen.
     */
    String id, dateFrom, dateTo;

    public CutiUpdateFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.branch_cuti_input_fragment, container, false);
        // Must run before any bound view below is used; it fills those fields from myView.
        ButterKnife.bind(this, myView);

        ((HomeBranchActivity) getActivity()).ChangeTitle("Update Ijin");
        session = new SessionManager(getActivity().getApplicationContext());
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        // getArguments() is null when no Bundle was set, so this screen must be opened with its
        // arguments.
        id = getArguments().getString("id");
        dateFrom = getArguments().getString("from");
        dateTo = getArguments().getString("to");
        tvDateFrom.setText(label(dateFrom));
        tvDateTo.setText(label(dateTo));
        etKeterangan.setText(getArguments().getString("note"));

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
     * Turns a yyyy-MM-dd string into dd MMMM yyyy, a two-digit day followed by the month name and
     * the year. A string that fails to parse is returned unchanged, so the label still shows
     * something.
     */
    private String label(String date) {
        try {
            // A new formatter is made on each call; this method is reached from onCreateView and
            // from the picker callbacks.
            return new SimpleDateFormat("dd MMMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * The picker opens on today's date, not on the date already in dateFrom.
     */
    @OnClick(R.id.tv_date_from)
    void datefrom() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Nothing is zero-padded, so month 3, day
                // 7 is sent as year-3-7, and label still reads it because the dashes separate the
                // numbers.
                dateFrom = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tvDateFrom.setText(label(dateFrom));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.tv_date_to)
    void dateto() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateTo = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tvDateTo.setText(label(dateTo));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.b_submit)
    void submit() {
        // matches("") is true only for an empty string, so a note of spaces passes. The date
        // labels are blank only if an argument was blank.
        if (etKeterangan.getText().toString().matches("") || tvDateFrom.getText().toString().matches("") || tvDateTo.getText().toString().matches("")) {
            Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
            return;
        }
        // The last argument, false, makes the dialog non-cancelable, so it stays up until the
        // callback or onDestroyView closes it.
        loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);

        Income cuti = new Income();
        cuti.setLeave_id(id);
        cuti.setDate_from(dateFrom);
        cuti.setDate_to(dateTo);
        cuti.setLeave_note(etKeterangan.getText().toString());
        cuti.setUser_id(user.get("user_id"));
        cuti.setProperty_id(user.get("property_id"));
        cuti.setRole_id(user.get("role_id"));

        mApiService.updateCuti(user.get("token"), cuti).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // Dismissed before the detach check, so the dialog closes even when the fragment
                // has already left its activity.
                loading.dismiss();
                // Once the fragment is detached there is no activity or fragment manager to use,
                // so the rest is skipped.
                if (getActivity() == null) return;
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    if (response.body().isStatus()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // commitAllowingStateLoss still goes through after the activity has saved
                        // its state, where commit would throw. The new CutiFragment is placed on
                        // the back stack under "Cuti".
                        getFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, new CutiFragment(), "Cuti").addToBackStack("Cuti").commitAllowingStateLoss();
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) getActivity()).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply is only logged; the dialog is already closed and the user
                    // sees no message.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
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
