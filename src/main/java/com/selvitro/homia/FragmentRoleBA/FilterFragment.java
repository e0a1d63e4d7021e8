/*
 * Lets the user pick a start and end date, then reopens the list named by str_menu with that
 * range. Both fields start from the session values and change through date pickers that write
 * dd-MM-yyyy. When the filter button is pressed, their texts are read, packed into a bundle, and
 * handed as the same pair to Utils.myFilter. A new instance of the matching list fragment is then
 * shown through HomeBranchActivity.moveFromItem.
 */
package com.selvitro.homia.FragmentRoleBA;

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

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date range filter of the branch admin lists. "str_menu" names the list to reopen; the range goes
 * back to it as "date_from" and "date_end" (dd-MM-yyyy).
 */
public class FilterFragment extends Fragment {

    @BindView(R.id.btn_filter) Button btnFilter;
    @BindView(R.id.et_range_date_start) EditText etRangeDateStart;
    @BindView(R.id.et_range_date_end) EditText etRangeDateEnd;

    SessionManager session;
    /**
     * One calendar is shared by both pickers, so each picker opens on the date last picked in
     * either field, and updateLabel formats whatever this holds.
     */
    Calendar myCalendar;
    /**
     * Read in onCreate, so it is set before any view or click handler uses it.
     */
    String strMenu;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding str_menu; getArguments() is
        // dereferenced without a check.
        strMenu = getArguments().getString("str_menu");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.branch_filter_fragment, container, false);
        ButterKnife.bind(this, view);

        session = new SessionManager(getContext());
        myCalendar = Calendar.getInstance();

        // Each field has its own listener, so a picker's result lands in the field that was
        // tapped.
        etRangeDateStart.setOnClickListener(goDateFrom);
        etRangeDateEnd.setOnClickListener(goDateUntil);

        // The lists store today here just before they open the filter.
        etRangeDateStart.setText(session.getString("ses_date_from"));
        etRangeDateEnd.setText(session.getString("ses_date_end"));

        btnFilter.setOnClickListener(goFilter);
        return view;
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("date_from", etRangeDateStart.getText().toString());
            bundle.putString("date_end", etRangeDateEnd.getText().toString());
            // The chosen range goes through the same Utils.myFilter call that the lists make with
            // today's date before they open this screen.
            new Utils().myFilter(getContext(), etRangeDateStart.getText().toString(), etRangeDateEnd.getText().toString());

            HomeBranchActivity home = (HomeBranchActivity) getActivity();
            // The new list receives the range through its arguments. A menu name that matches no
            // case does nothing and leaves this screen open.
            switch (strMenu) {
                case "list-complaints":
                    home.moveFromItem(bundle, new ComplaintsFragment());
                    break;
                case "list-cuti":
                    home.moveFromItem(bundle, new CutiFragment());
                    break;
                case "list-operational":
                    home.moveFromItem(bundle, new OperasionalFragment());
                    break;
                case "list-expense":
                    home.moveFromItem(bundle, new ExpenseFragment());
                    break;
                case "list-income":
                    home.moveFromItem(bundle, new IncomeFragment());
                    break;
                case "list-emergency":
                    home.moveFromItem(bundle, new EmergencyFragment());
                    break;
                default:
                    break;
            }
        }
    };

    private View.OnClickListener goDateFrom = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens on the shared calendar's date, which is today until a date is picked in either
            // field.
            new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The month stays zero-based, because Calendar uses the same numbering as the
                    // picker.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    updateLabel(etRangeDateStart);
                }
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    private View.OnClickListener goDateUntil = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    updateLabel(etRangeDateEnd);
                }
            }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    /**
     * Formats the shared calendar, not the picker values directly: day 5 of the picker's month 0
     * prints as 05-01 followed by the four-digit year.
     */
    private void updateLabel(EditText editText) {
        editText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(myCalendar.getTime()));
    }
}
