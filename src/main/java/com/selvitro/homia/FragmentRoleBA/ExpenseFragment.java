/*
 * Lists a branch's expenses for a date range in a RecyclerView. onCreate reads optional date
 * arguments, and onCreateView computes today's date, shows a progress dialog and requests either
 * that range or today only. The response callback fills the list or handles the error. The filter
 * button and the b_input_expense click both hand navigation to HomeBranchActivity, so the fragment
 * has to be hosted there. The dialog opened in onCreateView is closed by either callback, or by
 * onDestroyView if the screen goes first.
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
import com.selvitro.homia.model.Message;
import com.selvitro.homia.modelBA.Expense;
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

public class ExpenseFragment extends Fragment {
    Context mContext;
    private ArrayList<Message> allExpense;
    View myView;
    String spinnerType, dateFrom, dateEnd,dateToday,msg;
    String code, date, id, kost, note, price;
    SessionManager session;
    HashMap<String, String> user;
    ProgressDialog loading;
    BaseApiService mApiService;
    @BindView(R.id.btn_filter)
    Button btnFilter;
    /**
     * Passes today's date as both bounds to Utils.myFilter, then opens FilterFragment with
     * str_menu "list-expense"; the host activity is cast to HomeBranchActivity.
     */
    private View.OnClickListener goFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            args.putString("str_menu", "list-expense");
            new Utils().myFilter(getContext(),dateToday,dateToday);
            Fragment frag = new FilterFragment();
            ((HomeBranchActivity) getActivity()).moveFromItem(args, frag);
        }
    };
    Calendar myCalendar;

     RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null; with arguments, a missing key also gives null.
        if (getArguments() != null) {
            spinnerType = getArguments().getString("spinner_type");
            dateFrom = getArguments().getString("date_from");
            dateEnd = getArguments().getString("date_end");
        }

    }




    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_expense_fragment, container, false);
        ButterKnife.bind(this, myView);
        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        myCalendar = Calendar.getInstance();
        // The pattern gives a zero-padded day and month with a four-digit year, in the default
        // locale; this string is the default range and the filter's starting value.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        dateToday = sdf.format(date);

        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        // Only whether arguments exist decides the range, not whether they hold dates, so a bundle
        // without date keys sends null bounds.
        if (getArguments() != null) {
            expenseRequest(dateFrom, dateEnd);
        } else {
            expenseRequest(dateToday,dateToday);
        }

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
     * The click is connected by ExpenseFragment_ViewBinding; the Log text is just a fixed tag.
     */
    @OnClick(R.id.b_input_expense) public void expense(){
        Log.d("Income", "Income");
        ((HomeBranchActivity) getActivity()).ExpensePage();

    }

    private void expenseRequest(String start, String end){
        Expense expense = new Expense();
        expense.setRole_id(user.get("role_id"));
        expense.setUser_id(user.get("user_id"));
        expense.setProperty_id(user.get("property_id"));
        expense.setStart_date(start);
        expense.setEnd_date(end);

            mApiService.allExpenseRequest(user.get("token"),expense).enqueue(new Callback<Expense>() {
                @Override
                public void onResponse(Call<Expense> call, Response<Expense> response) {
                    // The dialog is closed before any other check, so every reply ends the wait,
                    // even if the fragment has been detached.
                    loading.dismiss();
                    if (getActivity() == null) return;
                    // A non-2xx reply does nothing beyond closing the dialog.
                    if(response.isSuccessful()){
                        if (response.body().getStatus() == true){
                            Expense.ExpenseResult result = response.body().getResult();
                            List<Expense.ExpenseDatas> list = result.getAll_data();
                            // The list view is not bound by ButterKnife, so it is looked up on
                            // each successful reply, and a new adapter replaces any earlier one.
                            recyclerView =  myView.findViewById(R.id.expense_view);
                            ExpenseRecyclerViewAdapter recyclerViewAdapter = new ExpenseRecyclerViewAdapter(getActivity(),list);
                            recyclerView.setAdapter(recyclerViewAdapter);
                            // A fixed size tells RecyclerView that adapter changes do not resize
                            // the view itself.
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        } else {
                            msg = response.body().getMessage();
                            // Only the exact server text "Invalid token" logs out; any other
                            // failure message is shown as a toast.
                            if (msg.equals("Invalid token")){
                                ((HomeBranchActivity) getActivity()).logout();
                            } else {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                }

                @Override
                public void onFailure(Call<Expense> call, Throwable t) {
                    Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                    loading.dismiss();
                    if (getActivity() == null) return;
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                }
            });

    }
}
