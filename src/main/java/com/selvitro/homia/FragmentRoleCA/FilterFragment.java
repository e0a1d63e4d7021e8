/*
 * Lets the user choose a property and a date range, then opens the list screen named by str_menu
 * with that filter as its arguments. onCreateView sets both date fields to today, wires two date
 * pickers and the filter button, and starts propertyRequest. Its callback fills the spinner labels
 * and spinnerMap from the server's property list. Both pickers share myCalendar, so each opens at
 * the last date picked in either field. goFilter turns the spinner position into an id through
 * spinnerMap and passes it on with both field texts as spinner_type, date_from and date_end.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Property;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterFragment extends Fragment {
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String,String> user;
    /**
     * Maps spinner position to property id as text: position 0 holds "0" for the all-properties
     * entry, and position i+1 holds the id of the i-th property from the server.
     */
    HashMap<Integer,String> spinnerMap = new HashMap<>();
    Calendar myCalendar;
    /**
     * Spinner labels, indexed the same way as the keys of spinnerMap.
     */
    String[] spinnerArray;
    /**
     * str_menu selects the destination screen in goFilter; dateToday is the start value for both
     * date fields.
     */
    String str_menu, dateToday;

    @BindView(R.id.et_range_date_start) EditText etRangeDateStart;
    @BindView(R.id.et_range_date_end) EditText etRangeDateEnd;
    @BindView(R.id.spinner_tipe) Spinner spinnerPropertyType;

    @BindView(R.id.btn_filter) Button btnFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; both list screens shown pass a bundle containing str_menu
        // when they open this fragment.
        str_menu = this.getArguments().getString("str_menu");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.central_filter_fragment, container, false);
        ButterKnife.bind(this, v);

        // API Manager
        mApiService = UtilsApi.getAPIService();
        session     = new SessionManager(getContext());
        // Same dd-MM-yyyy pattern as updateLabel, so a default date and a picked date reach the
        // list screens in one format.
        dateToday   = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        user = session.getUserDetails();
        myCalendar  = Calendar.getInstance();

        etRangeDateStart.setOnClickListener(goDateFrom);
        etRangeDateEnd.setOnClickListener(goDateUntil);
        btnFilter.setOnClickListener(goFilter);

        etRangeDateStart.setText(dateToday);
        etRangeDateEnd.setText(dateToday);

        // Runs on each view creation; the spinner has no entries until its callback arrives.
        propertyRequest();

        return v;
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // spinnerMap turns the spinner position into a property id; position 0 is "0". Until
            // propertyRequest has returned a property the map is empty and no property id is sent.
            bundle.putString("spinner_type", spinnerMap.get(spinnerPropertyType.getSelectedItemPosition()));
            // Sent as the visible text in dd-MM-yyyy, which the list screens pass on unchanged as
            // their start and end dates.
            bundle.putString("date_from", etRangeDateStart.getText().toString());
            bundle.putString("date_end", etRangeDateEnd.getText().toString());
            // Each case opens a new list fragment with this bundle; an unknown str_menu matches no
            // case and leaves this screen open.
            switch (str_menu) {
                case "list-cuti":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new CutiFragment());
                    break;
                case "list-expense":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new ExpenseFragment());
                    break;
                case "list-income":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new IncomeFragment());
                    break;
                case "list-emergency":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new EmergencyFragment());
                    break;
                case "list-complaint":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new ComplaintFragment());
                    break;
                case "list-operational":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new OperationalFragment());
                    break;
                case "list-neraca":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new NeracaFragment());
                    break;
                case "list-deposit":
                    ((HomeCentralActivity)getActivity()).moveFromItem(bundle, new DepositFragment());
                    break;
                default:
                    break;
            }
        }
    };

    private View.OnClickListener goDateFrom = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The listener stores the picked date in the shared calendar and then writes it into
            // the start field.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is stored
                    // unchanged; the third month arrives as 2.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel(etRangeDateStart);
                }
            };

            // Opens at myCalendar's current date: today at first, later the last date picked in
            // either field.
            new DatePickerDialog(getContext(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

    private View.OnClickListener goDateUntil = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same as the start picker, but the result goes to the end field; it updates the same
            // shared calendar.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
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
     * Formats myCalendar into the given field; day 5 of the third month gives 05-03 followed by
     * the year.
     */
    private void updateLabel(EditText editText) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        editText.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Fetches the user's properties and, on success, rebuilds spinnerArray and spinnerMap together
     * so every position keeps its matching id.
     */
    private void propertyRequest() {
        Property pModel = new Property();
        pModel.setRole_id(user.get("role_id"));
        pModel.setUser_id(user.get("user_id"));

        Call<Property> call = mApiService.AllCentralPropertyRequest(user.get("token"), pModel);
        call.enqueue(new Callback<Property>() {
            @Override
            public void onResponse(Call<Property> call, Response<Property> response) {
                if (response.isSuccessful() && response.body().getStatus()) {
                    List<Property.resultProperty> modelResult = response.body().getResult();
                    // An empty result leaves the spinner without an adapter and spinnerMap empty.
                    if (modelResult.size()>0) {
                        // One extra slot in front for the all-properties entry: three properties
                        // give four entries, positions 0 to 3.
                        spinnerArray = new String[modelResult.size()+1];
                        // A fresh map replaces the old one, so ids from an earlier list never mix
                        // with the new ones.
                        spinnerMap = new HashMap<Integer, String>();
                        spinnerMap.put(0,"0");
                        spinnerArray[0] = "Semua Properti";
                        for (int i = 0; i < modelResult.size(); i++) {
                            spinnerMap.put(i+1,String.valueOf(modelResult.get(i).getProperty_id()));
                            spinnerArray[i+1] = modelResult.get(i).getProperty_name();
                        }

                        // The adapter needs a Context; once the fragment has left its activity the
                        // spinner stays without entries, though spinnerMap is already filled.
                        if(getActivity() != null) {
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                                    R.layout.support_simple_spinner_dropdown_item, spinnerArray);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spinnerPropertyType.setAdapter(spinnerArrayAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Property> call, Throwable t) {
                // Failures are only logged, with no message on screen; the date fields and filter
                // button still work.
                Log.d("error", t.getMessage());
            }
        });
    }
}
