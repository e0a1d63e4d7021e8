/*
 * Shows the details of one leave request passed in through the fragment's arguments. onCreate
 * copies eight strings from the bundle, and onCreateView binds the views and fills them through
 * setContentValue. The arguments must be set before the fragment is created, because onCreate
 * reads them without checking for null.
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

public class CutiDetailFragment extends Fragment {
    String strleaveId, strName, strPropertyName, strStartDate, strEndDate, strKeteranganCuti, strCutiStatus, strLeaveNoteResponder;

    @BindView(R.id.et_username) EditText etUsername;
    @BindView(R.id.et_range_date_start) EditText etRangeDateStart;
    @BindView(R.id.et_range_date_end) EditText etRangeDateEnd;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.et_keterangan_cuti) EditText etKeteranganCuti;
    @BindView(R.id.et_keterangan_respon) EditText etKeteranganResponse;

    public CutiDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The expected keys are leave_id, full_name, property_name, date_from, date_to,
        // leave_note, leave_status and leave_note_responder; a missing key leaves its field null.
        strleaveId = getArguments().getString("leave_id");
        strName = getArguments().getString("full_name");
        strPropertyName = getArguments().getString("property_name");
        strStartDate = getArguments().getString("date_from");
        strEndDate = getArguments().getString("date_to");
        strKeteranganCuti = getArguments().getString("leave_note");
        strCutiStatus = getArguments().getString("leave_status");
        strLeaveNoteResponder = getArguments().getString("leave_note_responder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_cuti_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        // The values are written only after binding, since the view fields are unset until
        // ButterKnife.bind runs.
        setContentValue();
        return view;
    }

    private void setContentValue() {
        // Name and property are joined as "name [property]", and a null value appears as the text
        // null.
        etUsername.setText(strName + " [" + strPropertyName + "]");
        etRangeDateStart.setText(strStartDate);
        etRangeDateEnd.setText(strEndDate);
        tvStatus.setText(strCutiStatus);
        etKeteranganCuti.setText(strKeteranganCuti);
        etKeteranganResponse.setText(strLeaveNoteResponder);
    }
}
