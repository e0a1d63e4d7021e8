/*
 * Shows the rooms of the logged-in user's property as a scrolling list. On view creation it sets
 * the host activity's title and room selection, reads the stored session, blocks the screen with a
 * progress dialog and sends one room-list request. That request carries the session's role, user
 * and property ids, with the token passed separately. The Retrofit callback turns each returned
 * item into a RoomData and attaches a new RoomListRecyclerViewAdapter. On a false status it logs
 * out for the exact "Invalid token" message or toasts the server's message. The one dialog is
 * shared by onCreateView, both callbacks and onDestroyView, and each of them dismisses it.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.RoomData;
import com.selvitro.homia.modelBA.RoomList;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomListFragment extends Fragment {

    View myView;
    @BindView(R.id.room_list_view) RecyclerView recyclerView;

    /**
     * Built anew on each successful response and empty before the first one.
     */
    private ArrayList<RoomData> Room;

    Context mContext;
    BaseApiService mApiService;
    ProgressDialog loading;
    SessionManager session;
    /**
     * Scratch fields the response loop overwrites for every item, so after the loop they hold the
     * last item's values; msg keeps the last error message.
     */
    String msg,code,name,payment,id,type,price,property,status,harian,mingguan;

    /**
     * Session map read once in onCreateView; roomListRequest takes the role_id, user_id,
     * property_id and token keys from it.
     */
    HashMap<String, String> user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_room_list_fragment, container, false);
        // Binding comes right after inflation so recyclerView is set before any callback uses it.
        ButterKnife.bind(this, myView);
        ((HomeBranchActivity) getActivity()).ChangeTitle("All Room");

        ((HomeBranchActivity) getActivity()).SelectRoom();

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        // The user details are read after checkLogin, and the request below is sent with whatever
        // the map then holds.
        session.checkLogin();

        user = session.getUserDetails();

        // The last two arguments make the dialog indeterminate and non-cancelable, so the screen
        // stays blocked until a callback or onDestroyView dismisses it.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);

        roomListRequest();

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
     * enqueue returns at once; Retrofit runs the callback later on the main thread, after
     * onCreateView has returned myView.
     */
    private void roomListRequest(){
        RoomList room = new RoomList();

        room.setRole_id(user.get("role_id"));
        room.setUser_id(user.get("user_id"));
        room.setProperty_id(user.get("property_id"));

        mApiService.RoomListRequest(user.get("token"), room).enqueue(new Callback<RoomList>() {
            @Override
            public void onResponse(Call<RoomList> call, Response<RoomList> response) {
                if(response.isSuccessful()){
                    // isSuccessful covers only the HTTP status; the body's own status flag decides
                    // between building the list and handling an error message.
                    if(response.body().isStatus()){
                        loading.dismiss();
                        // The dialog is dismissed before this check, so it closes even if the
                        // fragment has left its activity, but no views are touched then.
                        if (getActivity() == null) return;

                        Room = new ArrayList<>();

                        // Example: a result with 3 items gives id_count 3 and the loop adds 3
                        // RoomData in server order; an empty result gives an empty list and an
                        // empty adapter.
                        int id_count = response.body().getResult().getAllData().size();
                        for (int i = 0; i < id_count; i++) {

                            id = response.body().getResult().getAllData().get(i).getRoomId();
                            code = response.body().getResult().getAllData().get(i).getRoomCode();
                            name = response.body().getResult().getAllData().get(i).getRoomName();
                            status = response.body().getResult().getAllData().get(i).getRoomStatus();
                            payment = response.body().getResult().getAllData().get(i).getPaymentStatus();
                            type = response.body().getResult().getAllData().get(i).getRoom_type_name();
                            price = response.body().getResult().getAllData().get(i).getHargaRoomBulanan();
                            property = response.body().getResult().getAllData().get(i).getPropertyName();
                            harian = response.body().getResult().getAllData().get(i).getHargaRoomHarian();
                            mingguan = response.body().getResult().getAllData().get(i).getHargaRoomMingguan();

                            // The constructor order differs from the read order: status and
                            // payment come before type, and name comes after property.
                            Room.add(new RoomData(id, code, status, payment, type, price, property,name,harian,mingguan));

                        }

                        // Each response gets a new adapter, which replaces any adapter set
                        // earlier.
                        RoomListRecyclerViewAdapter adapter = new RoomListRecyclerViewAdapter(getActivity(), Room);
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        // Tells the RecyclerView that its own size does not change with the
                        // adapter's content.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    }else {
                        msg = response.body().getMessage();
                        loading.dismiss();
                        if (getActivity() == null) return;
                        // Only an exact match triggers logout through the host activity; any other
                        // message is shown as a toast.
                        if (msg.equals("Invalid token")){
                            ((HomeBranchActivity) getActivity()).logout();
                        }else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    // A non-2xx answer only logs and closes the dialog, so no toast appears and no
                    // adapter is set.
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<RoomList> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());

                // As on success, the dialog closes before the activity check.
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
