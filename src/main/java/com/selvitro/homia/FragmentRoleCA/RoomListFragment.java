/*
 * Loads and lists every room the signed-in user can see. It uses the same layout, request and
 * callback handling as RoomFragment but finds its views with findViewById instead of binding them.
 * onCreateView sets the activity title, reads role, user id and token from the session and starts
 * roomRequest, which hides the list behind the progress bar until Retrofit answers. Results fill a
 * RoomRecyclerViewAdapter; an empty list, a server message or a transport error is toasted, and an
 * "Invalid token" reply logs the user out.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Room;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomListFragment extends Fragment {

    Button btnFilter;
    ImageView ivFilterEnable,ivFilterDisable;
    LinearLayout layoutFilter;

    EditText etDateFrom,etDateUntil;
    Calendar myCalendar;

    Spinner spinnerPropertyType;
    String[] spinnerArray;
    HashMap<Integer,String> spinnerMap;

    BaseApiService mApiService;
    RecyclerView recyclerView;
    ProgressBar pbLoading;

    SessionManager session;
    HashMap<String, String> user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_room_fragment, container, false);
        ((HomeCentralActivity) getActivity()).ChangeTitle("List Semua Kamar");

        mApiService = UtilsApi.getAPIService();
        // Both views must come from this layout before roomRequest runs, because it changes their
        // visibility straight away.
        recyclerView = view.findViewById(R.id.central_room_view);
        pbLoading = view.findViewById(R.id.loading_pb);
        session = new SessionManager(getContext());
        user = session.getUserDetails();

        roomRequest();

        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void roomRequest() {

        // The body carries the session's role id and user id with a fixed property id of "0"; the
        // token is sent as its own argument to AllCentralRoomRequest.
        Room r = new Room();
        r.setRole_id(user.get("role_id"));
        r.setUser_id(user.get("user_id"));
        r.setProperty_id("0");
        recyclerView.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        Call<Room> call = mApiService.AllCentralRoomRequest(user.get("token"),r);
        call.enqueue(new Callback<Room>() {
            @Override
            public void onResponse(@NonNull Call<Room> call, @NonNull Response<Room> response) {
                pbLoading.setVisibility(View.GONE);
                // The bar is hidden before this check, so it does not stay up after the fragment
                // has left its activity.
                if (getActivity() == null) return;
                // An unsuccessful HTTP response is handled as a failure: the list shows again and
                // the status text is toasted.
                if (response.isSuccessful()){
                    // A 2xx reply with status false goes to the message branch. With status true
                    // but no rows, the list stays hidden and the toast reports no data.
                    if(response.body().getStatus()){
                        List<Room.RoomResult> datas = response.body().getResult();
                        if(datas.size() > 0){
                            RoomRecyclerViewAdapter adapter = new RoomRecyclerViewAdapter(getActivity(),datas);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else{
                            Toast.makeText(getContext(),"Tidak ada data!",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        String message = response.body().getMessage();
                        // The text is compared exactly, so any other wording is only toasted and
                        // the session is kept.
                        if (message.equals("Invalid token")){
                            ((HomeCentralActivity)getActivity()).logout();
                        }else{
                            Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Room> call, @NonNull Throwable t) {
                pbLoading.setVisibility(View.GONE);
                // Here the list is restored only after the activity check, so a detached fragment
                // leaves it hidden while the bar is still cleared.
                if (getActivity() == null) return;
                recyclerView.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
