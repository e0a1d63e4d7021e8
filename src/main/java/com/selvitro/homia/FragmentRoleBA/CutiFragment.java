/*
 * Shows the signed-in user's Cuti records for a date range in a RecyclerView. onCreate takes the
 * range from optional arguments, and onCreateView binds the views, reads session details, shows a
 * blocking progress dialog and starts the request. Without arguments the range is today to today.
 * The Retrofit callback closes the dialog, then either fills the list or acts on the server
 * message. The filter button and the b_input_cuti view hand navigation to HomeBranchActivity, so
 * the fragment only works with that activity as host.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.selvitro.homia.model.ResultCuti;
import com.selvitro.homia.modelBA.Cuti;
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

public class CutiFragment extends Fragment {
    @BindView(R.id.cuti_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_filter)
    Button btnFilter;

    /**
     * dateFrom and dateEnd hold the range taken from the arguments, dateToday holds the current
     * day as dd-MM-yyyy, and msg keeps the last status-false message from the server.
     */
    String dateToday, name, status, id, msg, spinnerType, date_from, date_to,property, dateFrom, dateEnd;
    ProgressDialog loading;
    Context mContext;
    /**
     * Session details read once per view; the request reads the role_id, user_id, property_id and
     * token keys from this map.
     */
    HashMap<String, String> user;
    SessionManager session;
    BaseApiService mApiService;
    Calendar myCalendar;

    View myView;
    String note;
    private ArrayList<ResultCuti> cuti;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and a Bundle that lacks a key leaves that field null, which is
        // later sent as is.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }
    }

    public CutiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_cuti_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeBranchActivity) getActivity()).ChangeTitle("Pengajuan Ijin");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();

        myCalendar = Calendar.getInstance();

        // Day and month are zero-padded to two digits, so the fifth day of the third month gives
        // 05-03 followed by the four-digit year.
        dateToday = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        // The dialog is not cancelable (last argument false), so only the callback or
        // onDestroyView closes it. It is created before the request, so it exists whenever either
        // of them runs.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        // The branch depends only on whether a Bundle was set, not on its keys: a Bundle without
        // date keys sends null dates instead of today.
        if (getArguments() != null) {
            cutiRequest(dateFrom, dateEnd);
        } else {
            cutiRequest(dateToday, dateToday);
        }

        // goFilter is assigned by a field initializer, so it already exists when onCreateView
        // runs.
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

    /**
     * CutiFragment_ViewBinding routes clicks on b_input_cuti here, and this method asks the host's
     * CutiPage to open the input screen.
     */
    @OnClick(R.id.b_input_cuti)
    public void cuti() {
        ((HomeBranchActivity) getActivity()).CutiPage();
    }

    /**
     * Puts str_menu=list-cuti into a Bundle, calls Utils.myFilter with today as both dates, and
     * then lets the host show a FilterFragment with those arguments.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            args.putString("str_menu", "list-cuti");

            //reset filter
            Utils utils = new Utils();
            utils.myFilter(getContext(), dateToday, dateToday);

            Fragment fragment = new FilterFragment();
            ((HomeBranchActivity) getActivity()).moveFromItem(args, fragment);
        }
    };


    /**
     * Builds a Cuti request from the session ids and the given range, then posts it with the
     * session token. The list adapter is set only in this callback, and each successful call
     * replaces the previous adapter with a new one.
     */
    private void cutiRequest(String startDate, String endDate) {

        Cuti cuti = new Cuti();
        cuti.setRole_id(user.get("role_id"));
        cuti.setUser_id(user.get("user_id"));
        cuti.setProperty_id(user.get("property_id"));
        cuti.setStart_date(startDate);
        cuti.setEnd_date(endDate);
        mApiService.AllCutiRequest(user.get("token"), cuti)
                .enqueue(new Callback<Cuti>() {
                    @Override
                    public void onResponse(Call<Cuti> call, Response<Cuti> response) {
                        loading.dismiss();
                        // The dialog is dismissed before this check, so it closes even after the
                        // fragment has left its activity. Past this point the code needs the host
                        // and the views.
                        if (getActivity() == null) return;
                        if (response.isSuccessful()) {
                            // An HTTP success can still carry status false. In that case a message
                            // of exactly "Invalid token" logs out through the host, and any other
                            // message is shown as a toast. A non-2xx answer only closes the
                            // dialog.
                            if (response.body().getStatus() == true) {
                                Cuti.CutiResult result = response.body().getResult();
                                List<Cuti.CutiData> cuti = result.getAll_data();

                                // The adapter receives the activity and the list from
                                // result.getAll_data(). A fixed size and a vertical
                                // LinearLayoutManager are set again on each answer.
                                CutiRecyclerViewAdapter recyclerViewAdapter = new CutiRecyclerViewAdapter(getActivity(), cuti);
                                recyclerView.setAdapter(recyclerViewAdapter);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                msg = response.body().getMessage();
                                if (msg.equals("Invalid token")) {
                                    ((HomeBranchActivity) getActivity()).logout();
                                } else {
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Cuti> call, Throwable t) {
                        // The Throwable's message is logged under the tag debug and the dialog
                        // closes. The toast is skipped once the fragment is detached.
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        loading.dismiss();
                        if (getActivity() == null) return;
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
