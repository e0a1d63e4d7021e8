/*
 * Shows one emergency's details as plain text: each text view is filled from a string in the
 * argument bundle, and the id argument is kept in a field. The session check and the user details
 * are loaded only after the views are filled.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;

public class EmergencyDoneFragment extends Fragment {
    View myView;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_property) TextView tvProperty;
    @BindView(R.id.tv_room) TextView tvRoom;
    @BindView(R.id.tv_diselesaikan) TextView tvDiselesaikan;
    @BindView(R.id.tv_keterangan) TextView tvKeterangan;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_tanggal_selesai) TextView tvTanggalSelesai;
    BaseApiService mApiService;
    Context mContext;

    SessionManager session;
    HashMap<String, String> user;
    ProgressDialog loading;

    String id;
    String msg;
    TextView title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.branch_emergency_done_fragment, container, false);

        // Binding has to happen right after inflating, since the bound text view fields stay null
        // until then.
        ButterKnife.bind(this, myView);

        setHasOptionsMenu(true);
        session = new SessionManager(getActivity().getApplicationContext()); //init session
        // getArguments() is read without a null check, so this fragment has to be created with a
        // bundle; an absent key gives null, which a TextView shows as empty text.
        tvName.setText(getArguments().getString("cust"));
        tvProperty.setText(getArguments().getString("property"));
        tvRoom.setText(getArguments().getString("room"));
        tvDiselesaikan.setText(getArguments().getString("employee"));
        tvKeterangan.setText(getArguments().getString("keterangan"));
        tvTanggalSelesai.setText(getArguments().getString("selesai"));
        tvStatus.setText(getArguments().getString("status"));
        id = getArguments().getString("id");

        mContext = getActivity();
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
        return myView;
    }

}
