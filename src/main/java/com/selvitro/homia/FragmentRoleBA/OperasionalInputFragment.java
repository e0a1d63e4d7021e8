/*
 * Collects a note, a price and a date, and submits them as a new operational expense. onCreateView
 * binds the views, attaches a formatter that puts commas into the price as the user types, shows
 * today's date, and sets the submit handler. Submit requires all three fields to be non-empty
 * before it opens the wait dialog and calls OperasionalSubmit. OperasionalSubmit posts an Income
 * request with the commas removed from the price and op_date in dd-MM-yyyy form. On success it
 * replaces content_frame with a fresh OperasionalFragment. Tapping the date, wired in
 * OperasionalInputFragment_ViewBinding, runs date(), which updates both the display and op_date.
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperasionalInputFragment extends Fragment{
    DatePickerDialog datePickerDialog;
    /**
     * These four views are set by OperasionalInputFragment_ViewBinding when ButterKnife.bind runs.
     */
    @BindView(R.id.b_submit) Button b_submit;
    @BindView(R.id.et_keterangan)
    EditText et_keterangan;
    @BindView(R.id.tv_op_date)
    TextView tv_date;
    @BindView(R.id.et_price)
    EditText et_price;
    TextView title;
    View myView;
    BaseApiService mApiService;
    Context mContext;
    /**
     * Created only when a valid submit starts, so it is null until then.
     */
    ProgressDialog loading;
    /**
     * dateTodayV1 is the request form; dateTodayV2 spells out the month name for display.
     */
    String dateTodayV1, dateTodayV2, op_date;
    SessionManager session;
    HashMap<String,String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.branch_operational_input_fragment, container, false);
        ButterKnife.bind(this,myView);
        // Makes the fragment manager call the two-argument onCreateOptionsMenu below.
        setHasOptionsMenu(true);
        session = new SessionManager(getActivity().getApplicationContext());
        // Attached before any text exists, so the first digit the user types is already formatted.
        et_price.addTextChangedListener(onTextChangedListener());
        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        dateTodayV1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        dateTodayV2 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
        tv_date.setText(dateTodayV2);
        // op_date holds dd-MM-yyyy, both for today and for a date picked in onDateSet.
        op_date = dateTodayV1;
        session.checkLogin();
        user = session.getUserDetails();


        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.matches with an empty pattern is true only for an empty string, so a
                // field holding only spaces passes.
                if (et_keterangan.getText().toString().matches("")
                        || et_price.getText().toString().matches("")
                        || tv_date.getText().toString().matches("")) {
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before the request and closed in each callback branch.
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    OperasionalSubmit();
                }
            }        });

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
    public void date(){
        // The picker always opens on the current date, not on a date picked earlier.
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. No zero padding is added:
                        // picking 5 March 2024 gives "2024-3-5" here, which is parsed and then
                        // sent as "05-03-2024", the form of today's date.
                        op_date = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
                        // A single-digit month or day still parses under this pattern, so the
                        // unpadded string works.
                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        Date myDate = null;
                        try {
                            myDate = dateFormat.parse(op_date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Without an explicit locale, the month name follows the device's default
                        // locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                        tv_date.setText(sdf.format(myDate));
                        // The picked date is rewritten into the same dd-MM-yyyy form as
                        // dateTodayV1, so submit sends one format either way.
                        op_date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(myDate);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Because setHasOptionsMenu(true) was called, the framework calls this method and adds
     * R.menu.main to the action bar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void OperasionalSubmit()
    {
        Income opRequest = new Income();
        // Strips the grouping commas the TextWatcher inserted, so "1,250,000" is sent as
        // "1250000".
        opRequest.setOperational_price(et_price.getText().toString().replaceAll(",", ""));
        // This is still today's date unless the picker was used.
        opRequest.setOperational_date(op_date);
        opRequest.setOperational_note(et_keterangan.getText().toString());
        opRequest.setUser_id(user.get("user_id"));
        opRequest.setProperty_id(user.get("property_id"));
        opRequest.setRole_id(user.get("role_id"));

        // The token is sent beside the body, as in the list screens.
        mApiService.submitOperational(user.get("token"), opRequest)
                .enqueue(new Callback<Income>() {
                    @Override
                    public void onResponse(Call<Income> call, Response<Income> response) {
                        if(response.isSuccessful())
                        {
                            if(response.body().isStatus())
                            {
                                String msg = response.body().getMessage();
                                loading.dismiss();
                                if (getActivity() == null) return;
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                                // A new list fragment is created, so the list screen is requested
                                // again and includes the new entry.
                                FragmentManager fragmentManager = getFragmentManager();
                                fragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, new OperasionalFragment(), "Operasional")
                                        .addToBackStack("Input")
                                        .commitAllowingStateLoss();
                            }else {
                                String msg = response.body().getMessage();
                                loading.dismiss();
                                if (getActivity() == null) return;
                                // Only the exact text "Invalid token" logs out; any other
                                // rejection is toasted and the form stays filled for another try.
                                if(msg.equals("Invalid token")) {
                                    ((HomeBranchActivity)getActivity()).logout();
                                }else{
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // jika response tidak berhasil
                            Log.i("debug", "onResponse: Tidak Berhasil Edit");

                            // A non-2xx reply closes the dialog and is only logged, so the user
                            // sees no message.
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<Income> call, Throwable t)
                    {
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());

                        // The network error closes the dialog before the activity check so a
                        // detached fragment does not leave it showing.
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Rewrites the price with thousands separators after each edit.
     */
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
                // Removed first because setText below would otherwise call afterTextChanged again
                // and recurse.
                et_price.removeTextChangedListener(this);

                try {
                    String originalString = s.toString();

                    // Removing the old commas before parsing lets "12,3456" become 123456 and then
                    // show as "123,456".
                    if(originalString.contains(",")){
                        originalString = originalString.replaceAll(",","");
                    }
                    Long longval;
                    // An empty field or one over Long's range throws NumberFormatException; the
                    // catch leaves the text unchanged.
                    longval = Long.parseLong(originalString);

                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    // Locale.US makes the grouping separator a comma, which is the character the
                    // submit code strips.
                    formatter.applyPattern("#,###,###,###");
                    String formattedString = formatter.format(longval);

                    et_price.setText(formattedString);
                    // setText moves the cursor to the start, so it is put back at the end for
                    // further typing.
                    et_price.setSelection(et_price.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                // Re-attached in every case, including after a parse failure, so formatting
                // continues on the next edit.
                et_price.addTextChangedListener(this);
            }
        };
    }
}
