/*
 * Shows one leave request taken from the fragment arguments and lets a responder set its status to
 * one of two values and add a response note, then posts that to the server. onCreate copies the
 * arguments into string fields, and onCreateView binds the views, loads the session user and fills
 * the form. The update button sends a request built from the spinner label, the response note and
 * the session's ids. On success it shows a toast and hands a new CutiFragment to the host
 * activity; a reply of "Invalid token" calls the activity's logout instead.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Cuti;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CutiUpdateFragment extends Fragment {
    @BindView(R.id.et_username)EditText etUsername;
    @BindView(R.id.et_keterangan_cuti)EditText etKeteranganCuti;
    @BindView(R.id.et_keterangan_respon)EditText etKeteranganRespon;
    @BindView(R.id.et_range_date_start)EditText etRangeDateStart;
    @BindView(R.id.et_range_date_end)EditText etRangeDateEnd;
    @BindView(R.id.spinner_status) Spinner spinnerStatus;
    @BindView(R.id.btn_update) Button btnUpdate;

    /**
     * Both date pickers share this calendar, so each picker opens at the date last chosen in
     * either one. Before any pick it opens at the current date, not at the dates loaded into the
     * fields.
     */
    Calendar myCalendar;
    /**
     * These are copied from the arguments in onCreate and read later to fill the form, choose the
     * spinner position, build the request and word the success toast.
     */
    String strleaveId, strName, strStartDate,
           strEndDate, strKeteranganCuti, strCutiStatus,
           strLeaveNoteResponder, strPropertyName;

    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;

    public CutiUpdateFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An argument bundle is required, because it is read here with no null check; a missing
        // key leaves its field null.
        strleaveId = getArguments().getString("leave_id");
        strName = getArguments().getString("full_name");
        strPropertyName = getArguments().getString("property_name");
        strStartDate = getArguments().getString("date_from");
        strEndDate =getArguments().getString("date_to");
        strKeteranganCuti = getArguments().getString("leave_note");
        strCutiStatus =getArguments().getString("leave_status");
        strLeaveNoteResponder = getArguments().getString("leave_note_responder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.central_cuti_update_fragment, container, false);
        ButterKnife.bind(this, rootView);

        mApiService = UtilsApi.getAPIService();

        btnUpdate.setOnClickListener(goUpdate);
        etRangeDateStart.setOnClickListener(goDateFrom);
        etRangeDateEnd.setOnClickListener(goDateUntil);

        myCalendar = Calendar.getInstance();
        session = new SessionManager(getContext());
        // The session details supply role_id, user_id and token when the update is sent.
        user = session.getUserDetails();

        // When the leave already has one of the two statuses the spinner offers, the spinner is
        // disabled so only the response note can change. strCutiStatus must be non-null at this
        // point.
        if(strCutiStatus.equals("Izin Ditolak") || strCutiStatus.equals("Izin Disetujui")){
            spinnerStatus.setEnabled(false);
        }
        setSpinner();
        setContentValue();

        return rootView;
    }

    private void setContentValue(){
        // A name N and property P show as "N [P]".
        etUsername.setText(strName + " [" + strPropertyName + "]");
        etRangeDateStart.setText(strStartDate);
        etRangeDateEnd.setText(strEndDate);
        etKeteranganCuti.setText(strKeteranganCuti);
        etKeteranganRespon.setText(strLeaveNoteResponder);
    }

    private void setSpinner(){
        // The list order fixes the positions: "Izin Ditolak" is 0 and "Izin Disetujui" is 1.
        List<String> list = new ArrayList<>();
        list.add("Izin Ditolak");
        list.add("Izin Disetujui");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // getPosition matches the current status against the list. A status outside it gives -1,
        // which is passed on to setSelection unchanged.
        int spinnerPosition = dataAdapter.getPosition(strCutiStatus);
        spinnerStatus.setAdapter(dataAdapter);
        spinnerStatus.setSelection(spinnerPosition);
    }

    private View.OnClickListener goDateFrom = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
                    // The picked date stays in myCalendar and becomes the starting date of the
                    // next picker.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel(etRangeDateStart);
                }
            };
            new DatePickerDialog(getContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    private View.OnClickListener goDateUntil = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // These are the same steps as the start picker, but the formatted date is
                    // written to the end field.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel(etRangeDateEnd);
                }
            };
            new DatePickerDialog(getContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    private void updateLabel(EditText editText) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        // The pattern is day, month and four-digit year; day 5 of month index 2 gives "05-03-"
        // followed by the year.
        editText.setText(sdf.format(myCalendar.getTime()));
    }

    private View.OnClickListener goUpdate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cutiUpdate();
        }
    };

    /**
     * The button is disabled to block repeat submits and is re-enabled when the update fails or is
     * refused. The date fields are not copied into the request.
     */
    private void cutiUpdate(){
        btnUpdate.setEnabled(false);

        Cuti.CutiUpdate cuti = new Cuti.CutiUpdate();
        cuti.setLeave_id(strleaveId);
        // The spinner's visible label is sent as leave_status, so the two strings in setSpinner
        // are the values the server receives.
        cuti.setLeave_status(spinnerStatus.getSelectedItem().toString());
        cuti.setLeave_note_responder(etKeteranganRespon.getText().toString());
        // role_id and user_id come from the session, not the arguments, and the token goes in the
        // call's first parameter rather than in the body.
        cuti.setRole_id(user.get("role_id"));
        cuti.setUser_id(user.get("user_id"));

        Call<Cuti.CutiUpdate> call = mApiService.UpdateCentralCutiRequest(user.get("token"), cuti);
        call.enqueue(new Callback<Cuti.CutiUpdate>() {
            @Override
            public void onResponse(Call<Cuti.CutiUpdate> call, Response<Cuti.CutiUpdate> response) {
                // Returns early when the fragment is no longer attached, before any view, context
                // or activity cast is used. In that case the button stays disabled.
                if (getActivity() == null) return;
                // A non-2xx response is handled as a failure.
                if(response.isSuccessful()) {
                  // A status of true means the update was accepted. The button is left disabled,
                  // and the host activity gets an empty bundle and a new CutiFragment.
                  if (response.body().getStatus()) {
                      Bundle bundle = new Bundle();
                      Fragment fragment = new CutiFragment();

                      Toast.makeText(getContext(), "Sukses Update Cuti " + strName, Toast.LENGTH_SHORT).show();
                      ((HomeCentralActivity) getActivity()).moveFromItem(bundle, fragment);
                  } else {
                      String errMessage = response.body().getMessage();
                      // Only the exact message "Invalid token" logs out; any other message
                      // re-enables the button and is shown as a toast.
                      if (errMessage.equals("Invalid token")) {
                          ((HomeCentralActivity) getActivity()).logout();
                      } else {
                          btnUpdate.setEnabled(true);
                          Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
                      }
                  }
                } else {
                    btnUpdate.setEnabled(true);
                    // This shows the message carried by the HTTP response itself, not a body
                    // field.
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Cuti.CutiUpdate> call, Throwable t) {
                // The button is re-enabled before the attachment check, so it is reset even after
                // detachment. The toast is shown only while the fragment is attached.
                btnUpdate.setEnabled(true);
                if (getActivity() == null) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
