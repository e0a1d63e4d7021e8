/*
 * Lists every area returned for the session's role, property and user. It blocks the screen with a
 * dialog and sends one request with the token. On a true status it maps each result item to a
 * Message holding id, name and code, then attaches an AreaRecyclerViewAdapter to the list view. A
 * false status either logs out for "Invalid token" or toasts the server's message. Non-2xx answers
 * and network failures show the same fixed toast. The shared dialog is dismissed by each callback
 * path and by onDestroyView.
 */
package com.selvitro.homia.FragmentRoleCA;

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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.AllIncome;
import com.selvitro.homia.model.Message;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaListFragment extends Fragment {

    View myView;

    /**
     * Not bound by annotation; the success callback looks it up in myView.
     */
    RecyclerView recyclerView;
    /**
     * Built anew on each successful response.
     */
    private ArrayList<Message> allArea;

    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;
    SessionManager session;
    /**
     * Scratch fields the response loop overwrites per item, so afterwards they hold the last
     * area's values; msg keeps the last error message.
     */
    String msg,name,code,id;

    HashMap<String, String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.central_area_list_fragment, container, false);
        ButterKnife.bind(this, myView);

        ((HomeCentralActivity) getActivity()).ChangeTitle("List Area");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        session.checkLogin();

        user = session.getUserDetails();

        // The dialog cannot be cancelled, so each callback path must dismiss it, unless the
        // fragment has left its activity by the time the answer arrives.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        areaRequest();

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
     * enqueue returns at once, and the callback runs later on the main thread after the view has
     * been returned.
     */
    private void areaRequest(){
        AllIncome all_income = new AllIncome();

        all_income.setRole_id(user.get("role_id"));
        all_income.setProperty_id(user.get("property_id"));
        all_income.setUser_id(user.get("user_id"));

        mApiService.allAreaRequest(user.get("token"), all_income).enqueue(new Callback<AllIncome>() {
            @Override
            public void onResponse(Call<AllIncome> call, Response<AllIncome> response) {
                // The activity check runs first, so a late answer touches nothing; onDestroyView
                // has already closed the dialog by then.
                if (getActivity() == null) return;
                if(response.isSuccessful()){
                    if(response.body().isStatus()){

                        allArea = new ArrayList<>();

                        // Example: a result of 2 areas gives 2 Messages in server order; an empty
                        // result gives an empty adapter.
                        int id_count = response.body().getResult().size();
                        for (int i = 0; i < id_count; i++) {

                            id = response.body().getResult().get(i).getAreaId();
                            name = response.body().getResult().get(i).getAreaName();
                            code = response.body().getResult().get(i).getAreaCode();

                            // The Message constructor takes id, name and code in that order.
                            allArea.add(new Message(id, name, code));

                        }

                        // myView is the layout inflated in onCreateView, so the list view is found
                        // there even after it was skipped at creation.
                        recyclerView = myView.findViewById(R.id.area_list_view);
                        AreaRecyclerViewAdapter adapter = new AreaRecyclerViewAdapter(getActivity(), allArea);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                        // Here the dialog closes only after the list is attached, so the screen
                        // stays blocked while rows are built.
                        loading.dismiss();

                    }else {
                        msg = response.body().getMessage();
                        loading.dismiss();
                        // Only an exact match logs out; any other message becomes a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeCentralActivity) getActivity()).logout();
                        }else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    // A non-2xx response is logged and shows the same toast as a network failure.
                    // The list stays empty.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AllIncome> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                if (getActivity() == null) return;

                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                // The toast comes before the dismiss, and both are skipped once the fragment has
                // left its activity.
                loading.dismiss();

            }
        });
    }
}
