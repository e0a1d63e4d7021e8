/*
 * Lets the user pick a start and end date, pre-filling both fields from dates saved in the
 * session. The filter button passes the two texts to Utils.myFilter, and for the complaints menu
 * it asks the host activity's moveFromItem to show ComplaintFragment with them in a bundle. Both
 * date fields open a DatePickerDialog that writes into the shared myCalendar, and updateLabel
 * formats it as dd-MM-yyyy. The menu key is read from the fragment arguments in onCreate, so it is
 * set before any click.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class FilterFragment extends Fragment {

    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.et_range_date_start) EditText etRangeDateStart;
    @BindView(R.id.et_range_date_end) EditText etRangeDateEnd;

    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;

    String strMenu;

    String dateToday;

    String []spinnerArray;
    HashMap<Integer, String> spinnerMap;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, since getArguments() is
        // dereferenced directly here.
        strMenu = getArguments().getString("str_menu");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.branch_filter_fragment, container, false);

        ButterKnife.bind(this, view);

        mApiService  = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        user = session.getUserDetails();
        // Both pickers share this one Calendar, so each dialog opens on the date last chosen in
        // either field, or on today before any pick.
        myCalendar = Calendar.getInstance();

        etRangeDateStart.setOnClickListener(goDateFrom);
        etRangeDateEnd.setOnClickListener(goDateUntil);

        // Pre-fill from the session keys ses_date_from and ses_date_end, so an earlier filter
        // range shows again when the screen reopens.
        etRangeDateStart.setText(session.getString("ses_date_from"));
        etRangeDateEnd.setText(session.getString("ses_date_end"));


        btnFilter.setOnClickListener(goFilter);

        return view;
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The next fragment receives the range under date_from and date_end. The texts are
            // sent as they stand, which is dd-MM-yyyy when a picker set them.
            Bundle bundle = new Bundle();

            bundle.putString("date_from", etRangeDateStart.getText().toString());
            bundle.putString("date_end", etRangeDateEnd.getText().toString());

            new Utils().myFilter(getContext(), etRangeDateStart.getText().toString(), etRangeDateEnd.getText().toString());

            // Only "list-complaints" leads anywhere; any other key leaves the user here after the
            // filter call. The host must be a HomeCustActivity for the cast. A null key makes the
            // switch throw NullPointerException.
            switch (strMenu){
                case "list-complaints":
                    ((HomeCustActivity)getActivity()).moveFromItem(bundle, new ComplaintFragment());
                    break;
            }
        }
    };

    Calendar myCalendar;
    private View.OnClickListener goDateFrom = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear goes in
                    // unchanged. For example, the fifth day of the third month arrives as 2 and is
                    // shown as 05-03- followed by the year.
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
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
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


    /**
     * Formats the shared calendar rather than the picker arguments, so callers must set myCalendar
     * first. The pattern matches the one used for dateToday.
     */
    private void updateLabel(EditText editText) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        editText.setText(sdf.format(myCalendar.getTime()));
    }

}
