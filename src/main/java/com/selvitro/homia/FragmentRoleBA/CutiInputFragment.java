/*
 * A form for submitting a new Cuti request with a note and a from/to date, where each date is
 * picked in a DatePickerDialog. The pickers store the chosen day as year-month-day text in
 * dateFrom and dateTo and show it in long form on the text views. The submit button checks that
 * the three fields are not empty, shows a blocking dialog and calls CutiSubmit. The server answer
 * then either replaces this form with CutiFragment, logs out on an "Invalid token" message, or
 * shows a toast, and the logout needs HomeBranchActivity as host.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CutiInputFragment extends Fragment {
    ProgressDialog loading;
    Context mContext;
    HashMap<String, String> user;
    SessionManager session;
    BaseApiService mApiService;
    DatePickerDialog datePickerDialog;

    /**
     * Set only in onDateSet, as unpadded year-month-day text; these are the values sent to the
     * server, while the text views hold the display form.
     */
    String dateFrom;
    String dateTo;

    View myView;

    @BindView(R.id.et_keterangan)
    EditText etKeterangan;
    @BindView(R.id.tv_date_from)
    TextView tvDateFrom;
    @BindView(R.id.tv_date_to)
    TextView tvDateTo;
    @BindView(R.id.b_submit)
    Button btnSubmit;
    TextView title;


    public CutiInputFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_cuti_input_fragment, container, false);
        ButterKnife.bind(this, myView);

        // The session is built on the application context, while mContext is the activity; the
        // dialogs and most toasts use mContext.
        session = new SessionManager(getActivity().getApplicationContext());
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an empty string. The date views get text only after
                // a pick, so when they pass this check dateFrom and dateTo have been set.
                if (etKeterangan.getText().toString().matches("") || tvDateFrom.getText().toString().matches("") || tvDateTo.getText().toString().matches("")) {
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Each submit creates a new dialog and stores it in loading, where the
                    // callback and onDestroyView dismiss it. Because it is not cancelable, it
                    // blocks further taps until the answer comes.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    CutiSubmit();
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

    @OnClick(R.id.tv_date_from)
    public void datefrom() {
        // The picker opens on today's date each time, not on an earlier choice. Calendar.MONTH is
        // zero-based, which is what DatePickerDialog expects.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so one is added. Month index 2 and day 5 give
                        // year-3-5 with no zero padding, and the yyyy-MM-dd parser below still
                        // reads that.
                        dateFrom = year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth;

                        Date myDate = null;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            myDate = dateFormat.parse(dateFrom);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The parsed Date is shown as day, full month name and year in the default
                        // locale, while dateFrom keeps the unpadded form for sending.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                        tvDateFrom.setText(sdf.format(myDate));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_date_to)
    public void dateto() {
        // Works like datefrom but fills dateTo and tvDateTo. The two pickers are independent, and
        // the code does not compare the two dates.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        dateTo = year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth;

                        Date myDate = null;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            myDate = dateFormat.parse(dateTo);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                        tvDateTo.setText(sdf.format(myDate));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);

        return true;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        String item = parent.getItemAtPosition(position).toString();
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Packs the two dates, the note text and the session ids into an Income object, then posts it
     * with the session token. Every callback path dismisses loading, which the submit click
     * creates before this call.
     */
    private void CutiSubmit() {

        Income cuti = new Income();
        cuti.setDate_from(dateFrom);
        cuti.setDate_to(dateTo);
        cuti.setLeave_note(etKeterangan.getText().toString());
        cuti.setUser_id(user.get("user_id"));
        cuti.setProperty_id(user.get("property_id"));
        cuti.setRole_id(user.get("role_id"));

        mApiService.submitCuti(user.get("token"), cuti)
                .enqueue(new Callback<Income>() {
                    @Override
                    public void onResponse(Call<Income> call, Response<Income> response) {
                        // A non-2xx answer only logs and closes the dialog, with no toast.
                        if (response.isSuccessful()) {
                            // On success the form is replaced by a CutiFragment with no arguments,
                            // so the list shows today's range. The transaction is added to the
                            // back stack under "Cuti", so Back returns to the form. An answer that
                            // comes while the app is in the background still shows the list on
                            // return.
                            if (response.body().isStatus() == true) {
                                String msg = response.body().getMessage();
                                loading.dismiss();
                                // The dialog closes before this check even if the fragment has
                                // detached, and the check keeps the toast and the transaction from
                                // running without an activity.
                                if (getActivity() == null) return;
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                FragmentManager fragmentManager = getFragmentManager();
                                fragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, new CutiFragment(), "Cuti").addToBackStack("Cuti").commitAllowingStateLoss();
                            } else {
                                // For status false, a message of exactly "Invalid token" logs the
                                // user out through the host, and any other message is shown as a
                                // toast.
                                String msg = response.body().getMessage();
                                loading.dismiss();
                                if (getActivity() == null) return;
                                if (msg.equals("Invalid token")) {
                                    ((HomeBranchActivity) getActivity()).logout();
                                } else {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Log.i("debug", "onResponse: Tidak Berhasil Edit");
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<Income> call, Throwable t) {
                        // Logs the Throwable's message under the tag debug and closes the dialog.
                        // The toast appears only while the fragment is still attached.
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
