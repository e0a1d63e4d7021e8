/*
 * Lets the user edit an area's name and code, prefilled from the arguments "nama", "kode" and
 * "id", and sends them to the API on submit. The submit listener checks that both fields are
 * filled, shows a blocking progress dialog and calls areaUpdate. areaUpdate posts the texts with
 * the session's ids and token. On success, this screen is replaced by AreaFragment and the change
 * is added to the back stack. An "Invalid token" reply logs out through the host activity, which
 * is cast to HomeCentralActivity.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Detail;
import com.selvitro.homia.model.Income;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaUpdateFragment extends Fragment{
    Context mContext;
    TextView title;
    View myView;
    SessionManager session;
    ProgressDialog loading;
    String area_id;
    HashMap<String, String> user;
    BaseApiService mApiService;

    @BindView(R.id.et_nama_area)
    EditText et_nama;
    @BindView(R.id.et_kode_area)
    EditText et_kode;
    @BindView(R.id.b_submit)
    Button b_submit;

    //onCreateView dan Logic get Bundle
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.central_area_input_fragment, container, false);
        ButterKnife.bind(this, myView);
        setHasOptionsMenu(true);

        session = new SessionManager(getActivity().getApplicationContext());
        Detail user_detail = new Detail(); //Get model Detail User

        // Whoever creates this fragment must supply arguments; without them these calls throw a
        // NullPointerException.
        et_nama.setText((getArguments().getString("nama")));
        et_kode.setText((getArguments().getString("kode")));
        area_id = getArguments().getString("id");

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        // user is read after checkLogin and kept for submit, which takes the role, property and
        // user ids and the token from it.
        session.checkLogin(); //fungsi kalo user udah login
        user = session.getUserDetails();

        // Tambahkan ke button attachment
        b_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validasi jika ada kolom yang masih kosong
                if (et_nama.getText().toString().matches("") || et_kode.getText().toString().matches("")){
                    // matches("") is true only for an empty string, so a field that holds just
                    // spaces passes the check.
                    Toast.makeText(getActivity().getApplicationContext(), "Semua kolom harus diisi", Toast.LENGTH_SHORT).show();
                } else{
                    // Tampilkan progress dialog dengan Loading, tunggu, dst..
                    loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                    // The loading dialog shown just above cannot be cancelled, so every callback
                    // path of areaUpdate dismisses it while the fragment is still in its activity.
                    areaUpdate();//fungsi update
                }
            }
        });
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    /**
     * Reads both fields when submit is tapped and adds the area_id taken from the arguments. The
     * token is passed to updateArea separately from the body.
     */
    private void areaUpdate() {
        Income income = new Income();
        income.setArea_name(et_nama.getText().toString());
        income.setArea_code(et_kode.getText().toString());
        income.setUser_id(user.get("user_id"));
        income.setProperty_id(user.get("property_id"));
        income.setRole_id(user.get("role_id"));
        income.setArea_id(area_id);

        mApiService.updateArea(user.get("token"), income).enqueue(new Callback<Income>() {
            @Override
            public void onResponse(Call<Income> call, Response<Income> response) {
                // A reply that arrives after the fragment has left its activity is dropped; by
                // then onDestroyView has already closed the dialog.
                if (getActivity() == null) return;
                if(response.isSuccessful()){
                    if(response.body().isStatus()){
                        String msg = response.body().getMessage();
                        loading.dismiss();//tutup loadingnya
                        // Replacing content_frame with a new AreaFragment reloads the list.
                        // addToBackStack means Back reverses the replace and returns to this edit
                        // screen.
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show(); //pesan berisi hasil response

                        //kembali ke halaman Area jika berhasil
                        FragmentManager fragmentManager = getFragmentManager();
                        //buka page
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, new AreaFragment(), "Area")
                                .addToBackStack("Area")
                                .commit();
                    } else { //kalau failed
                        String msg = response.body().getMessage();
                        loading.dismiss();
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else { //jika response failed
                    // A reply outside the 2xx range only logs and closes the dialog. The form
                    // stays filled, so the user can submit again.
                    Log.i("debug", "onResponse: Tidak Berhasil Edit");
                    loading.dismiss(); //stop loading
                }
            }

            @Override
            public void onFailure(Call<Income> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // The error is logged before the activity check, so it is recorded even when the
                // screen has gone.
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
