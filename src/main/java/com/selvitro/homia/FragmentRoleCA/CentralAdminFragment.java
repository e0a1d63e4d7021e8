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
import com.selvitro.homia.model.CentralAdmin;
import com.selvitro.homia.model.MessageCA;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the list of central admins. A loading dialog that cannot be cancelled covers the request.
 */
public class CentralAdminFragment extends Fragment{
    String id, name, email, hp;
    RecyclerView recyclerView;
    Context mContext;
    View myView;
    ProgressDialog loading;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.central_admin_list_fragment,container,false);
        ((HomeCentralActivity) getActivity()).ChangeTitle("List Central Admin");
        ButterKnife.bind(this, myView);

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        // The dialog cannot be cancelled, so every branch of CARequest's callback dismisses it,
        // unless the fragment has left its activity by the time the answer arrives.
        loading = ProgressDialog.show(mContext, null, "Loading data", true, false);
        CARequest(); //panggil fungsi CARequest
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void CARequest() {
        CentralAdmin central = new CentralAdmin(); //pake model CA
        central.setRole_id(user.get("role_id"));
        central.setUser_id(user.get("user_id"));

        // The request carries the role id and user id with the session token.
        mApiService.CARequest(user.get("token"), central).enqueue(new Callback<CentralAdmin>() {
            @Override
            public void onResponse(Call<CentralAdmin> call, Response<CentralAdmin> response) {
                if (getActivity() == null) return;
                if(response.isSuccessful()){ //jika response connect ke server
                    if(response.body().isStatus()){ //jika status benar
                        List<MessageCA> all_central = response.body().getResult(); //ambil data message dari fungsi getResult yang ada di CentralAdmin
                        recyclerView = myView.findViewById(R.id.central_list_view); //connect ke id recyclerView
                        CentralAdminRecyclerViewAdapter adapter = new CentralAdminRecyclerViewAdapter(getActivity(), all_central); //adapter
                        recyclerView.setAdapter(adapter);
                        // setHasFixedSize(true) tells RecyclerView that changes to its items never
                        // change its own size.
                        recyclerView.setHasFixedSize(true); //ukuran recyclerView tetap
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity())); //set layout 1 dimensi
                        loading.dismiss(); //hentikan loadingnya

                    } else { //jika gagal
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        // "Invalid token" logs the user out; any other message is shown as a
                        // toast.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else { //jika response gagal
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    loading.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CentralAdmin> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                if (getActivity() == null) return;
                Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
