/*
 * Shows every room the signed-in user can see, fetched once when the view is created. onCreateView
 * binds the list and progress bar and reads role, user id and token from the session. roomRequest
 * then sends a Room query and hides the list behind the progress bar until Retrofit's callback
 * runs. The callback fills the list with a RoomRecyclerViewAdapter, toasts an empty result, a
 * server message or an error, or logs the user out when the server answers "Invalid token".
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
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Room;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomFragment extends Fragment {

    BaseApiService mApiService;
    @BindView(R.id.central_room_view) RecyclerView recyclerView;
    @BindView(R.id.loading_pb) ProgressBar pbLoading;

    SessionManager session;
    HashMap<String, String> user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_room_fragment, container, false);
        ButterKnife.bind(this, view);
        ((HomeCentralActivity) getActivity()).ChangeTitle("List Semua Kamar");

        // mApiService and user must both be set before roomRequest, which reads them at once.
        mApiService = UtilsApi.getAPIService();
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

    /**
     * Sends the session's role id and user id with a fixed property id of "0" in the body, and the
     * token as a separate argument. The list is hidden and the progress bar shown until one of the
     * two callbacks runs, and each callback hides the bar again.
     */
    private void roomRequest() {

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
                // has left its activity; the toasts and the logout below need the activity.
                if (getActivity() == null) return;
                // An unsuccessful HTTP response shows the list again and toasts its status text, as
                // a failure does.
                if (response.isSuccessful()){
                    // A 2xx reply can still carry status false, and then its message decides
                    // between logout and a toast. With status true and no rows, the list stays
                    // hidden and only the toast appears.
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
                        // The match is exact, so any other false-status message is only toasted.
                        if (message.equals("Invalid token")){
                            ((HomeCentralActivity)getActivity()).logout();
                        }else{
                            Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(),response.message(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Room> call, @NonNull Throwable t) {
                // The bar and the list are both restored before the activity check; only the toast
                // needs the activity.
                pbLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (getActivity() == null) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
