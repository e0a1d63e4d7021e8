/*
 * Shows one operational entry using only values passed in the fragment arguments, so nothing is
 * fetched or saved here. onCreate copies the argument strings into fields, and onCreateView binds
 * the views and writes those strings into them.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;

public class OperationalDetailFragment extends Fragment {
    @BindView(R.id.et_username) EditText etUsername;
    @BindView(R.id.et_property_name) EditText etPropertyName;
    @BindView(R.id.et_operational_date) EditText etOperationalDate;
    @BindView(R.id.et_amount) EditText etAmount;
    @BindView(R.id.txt_status) TextView txtStatus;
    @BindView(R.id.et_keterangan_respon) EditText etKeteranganRespon;
    @BindView(R.id.et_keterangan) EditText etKeterangan;

    /**
     * Filled in onCreate. A key absent from the arguments leaves its field null.
     */
    String strOperationalId,strName, strPropertyName, strOperationalDate, strOperationalPrice,
            strKeterangan, strOperationalStatus, strOperationalNoteResponder;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public OperationalDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // There is no null check here, so the fragment must be created with an arguments
            // bundle.
            strOperationalId = getArguments().getString("operational_id");
            strName = getArguments().getString("full_name");
            strPropertyName = getArguments().getString("property_name");
            strOperationalDate = getArguments().getString("operational_datetime");
            strOperationalPrice = getArguments().getString("operational_price");
            strKeterangan = getArguments().getString("operational_note");
            strOperationalStatus = getArguments().getString("operational_status");
            strOperationalNoteResponder = getArguments().getString("operational_note_responder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_operational_detail_fragment, container, false);
        // Binding must come before setContentValue, because the view fields stay null until it
        // runs.
        ButterKnife.bind(this, view);
        setContentValue();
        return view;
    }

    /**
     * Copies each stored string into its view as received, with no formatting, so the amount shows
     * exactly the text passed in. The status goes to a TextView and the rest go to EditTexts.
     */
    private void setContentValue(){
        etUsername.setText(strName);
        etPropertyName.setText(strPropertyName);
        etOperationalDate.setText(strOperationalDate);
        etKeterangan.setText(strKeterangan);
        txtStatus.setText(strOperationalStatus);
        etKeteranganRespon.setText(strOperationalNoteResponder);
        etAmount.setText(strOperationalPrice);
    }

}
