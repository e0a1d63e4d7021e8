/*
 * Shows operational expense records for a date range and links to the filter and new-entry
 * screens. onCreate copies spinner_type, date_from and date_end from the arguments. onCreateView
 * then sets the title, reads the session and shows a non-cancelable dialog. It requests either the
 * argument range or today to today, with today in dd-MM-yyyy form. The callback fills
 * operational_view through OperasionalRecyclerViewAdapter. The filter button moves to
 * FilterFragment through HomeBranchActivity, and the input button is wired by
 * OperasionalFragment_ViewBinding to operasional().
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Operational;
import com.selvitro.homia.modelBA.ResultOperational;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperasionalFragment extends Fragment{
    @BindView(R.id.btn_filter)
    Button btnFilter;
    View myView;
    /**
     * msg holds the server's rejection text so it can be compared with "Invalid token".
     */
    String id, stat, date, price, note, msg;
    BaseApiService mApiService;
    Context mContext;
    ProgressDialog loading;
    SessionManager session;
    HashMap<String,String> user;
    RecyclerView recyclerView;
    private ArrayList<ResultOperational> AllOperational;
    /**
     * dateFrom and dateEnd come from the arguments; dateToday is the dd-MM-yyyy default used when
     * there are none.
     */
    String spinnerType, dateFrom, dateEnd, dateToday;
    Calendar myCalendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when another screen opened this one with a range; a missing key
        // leaves its field null, and that null is sent as the date.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.branch_operational_fragment, container, false);
        ButterKnife.bind(this,myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("Operational");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();
        // Two-digit day and month, then the four-digit year, joined by hyphens; this matches the
        // form the operational request and the input form use.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        // This repeats the check made in onCreate, so dateFrom and dateEnd are the values read
        // there.
        if (getArguments() != null) {
            operationalRequest(dateFrom, dateEnd);
        }else{
            operationalRequest(dateToday, dateToday);
        }
        // Assigned after the field initialiser has run, so goFilter is never null here.
        btnFilter.setOnClickListener(goFilter);
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The key tells the filter screen which list the user came from.
            bundle.putString("str_menu", "list-operational");
            new Utils().myFilter(getContext(), dateToday, dateToday);
            // The filter screen is shown through the activity rather than this fragment's manager,
            // passing the bundle along.
            Fragment myFrag = new FilterFragment();
            ((HomeBranchActivity)getActivity()).moveFromItem(bundle, myFrag);
        }
    };


    /**
     * The input form replaces this fragment in content_frame and is pushed on the back stack, so
     * Back rebuilds this view and onCreateView requests the data again.
     */
    @OnClick(R.id.b_input_operational)
    public void operasional(){
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.content_frame, new OperasionalInputFragment(), "InputOperasional")
                .addToBackStack("Operasional")
                .commit();
    }

    /**
     * Both bounds are passed as given; the no-argument case sends the same string for start and
     * end, which asks for a single day.
     */
    private void operationalRequest(String dateFrom, String dateEnd)
    {
        Operational opRequest = new Operational();
        opRequest.setRole_id(user.get("role_id"));
        opRequest.setUser_id(user.get("user_id"));
        opRequest.setProperty_id(user.get("property_id"));
        opRequest.setStart_date(dateFrom);
        opRequest.setEnd_date(dateEnd);
        mApiService.AllOperationalRequest(user.get("token"), opRequest)
                .enqueue(new Callback<Operational>() {
                    @Override
                    public void onResponse(Call<Operational> call, Response<Operational> response) {

                        // Dismissing before any check closes the dialog for success, rejection and
                        // non-2xx replies alike; non-2xx then shows nothing.
                        loading.dismiss();
                        if (getActivity() == null) return;
                        if(response.isSuccessful())
                        {
                            if(response.body().getStatus())
                            {
                                // The server's data list goes to the adapter directly, without
                                // copying into another model.
                                Operational.OperationalResult res = response.body().getResult();
                                List<Operational.OperationDatas> allData = res.getAll_data();
                                // Looked up only after a successful reply; a rejected or failed
                                // request leaves the list empty.
                                recyclerView = myView.findViewById(R.id.operational_view);

                                OperasionalRecyclerViewAdapter recyclerViewAdapter = new OperasionalRecyclerViewAdapter(getActivity(), allData);
                                recyclerView.setAdapter(recyclerViewAdapter);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                            }else{
                                msg = response.body().getMessage();
                                // Only this exact message logs out; any other rejection text is
                                // toasted.
                                if(msg.equals("Invalid token")) {
                                    ((HomeBranchActivity)getActivity()).logout();
                                }else{
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Operational> call, Throwable t) {
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        // Closing the dialog comes before the activity check so a detached
                        // fragment still clears it.
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
