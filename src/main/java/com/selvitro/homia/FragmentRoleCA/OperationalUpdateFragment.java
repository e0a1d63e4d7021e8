/*
 * Edits the status and responder note of one operational entry and sends the change to the server.
 * onCreate copies the entry's fields from the arguments Bundle built by the list adapter.
 * onCreateView binds the views, fills them and preselects the status in a two-choice spinner. A
 * tap on the update button sends the selected status and the note, together with the session's
 * role, user id and token. On success the activity moves to the operational list fragment, and an
 * invalid token logs the user out.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Operational;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperationalUpdateFragment extends Fragment {
    SessionManager session;
    HashMap<String, String> user;

    @BindView(R.id.spinner_status)
    Spinner spinnerStatus;
    @BindView(R.id.et_keterangan_respon)
    EditText etKeteranganRespon;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_property_name)
    EditText etPropertyName;
    @BindView(R.id.et_operational_date)
    EditText etOperationalDate;
    @BindView(R.id.et_keterangan)
    EditText etKeterangan;
    @BindView(R.id.et_amount)
    EditText etAmount;

    /**
     * Copies of the argument values; only the id, status and responder note go into the request,
     * and the rest are only shown in the form.
     */
    String strPropertyName;
    String strKeterangan;
    String strOperationalDate;
    String strName;
    String strOperationalPrice;
    String strOperationalStatus;
    String strOperationalNoteResponder;
    String strOperationalId;

    Calendar myCalendar;

    BaseApiService mApiService;

    public OperationalUpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so this fragment has to be created with the Bundle; a
        // missing key yields null, which setText shows as empty.
        strOperationalId = this.getArguments().getString("operational_id");
        strName = this.getArguments().getString("full_name");
        strPropertyName = this.getArguments().getString("property_name");
        strOperationalPrice = this.getArguments().getString("operational_price");
        strOperationalDate = this.getArguments().getString("operational_datetime");
        strKeterangan = this.getArguments().getString("operational_note");
        strOperationalStatus = this.getArguments().getString("operational_status");
        strOperationalNoteResponder = this.getArguments().getString("operational_note_responder");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.central_optional_update_fragment, container, false);
        // Binding must come before setSpinner and setContentValue, which write into the bound
        // views; the session user must be loaded before a tap can reach operationalUpdate.
        ButterKnife.bind(this, view);
        mApiService = UtilsApi.getAPIService();
        btnUpdate.setOnClickListener(goUpdate);
        myCalendar = Calendar.getInstance();
        session = new SessionManager(getContext());
        user = session.getUserDetails();
        setSpinner();
        setContentValue();
        return view;
    }

    private void setContentValue() {

        etUsername.setText(strName);
        etPropertyName.setText(strPropertyName);
        etOperationalDate.setText(strOperationalDate);
        etKeterangan.setText(strKeterangan);
        etAmount.setText(strOperationalPrice);
        // The list adapter turns an empty responder note into "-", so in that case this field
        // starts with "-" rather than blank.
        etKeteranganRespon.setText(strOperationalNoteResponder);
    }

    private void setSpinner() {
        List<String> list = new ArrayList<>();
        // These two labels are the only statuses that can be sent; for a stored status not in this
        // list, getPosition returns -1.
        list.add("Ditolak");
        list.add("Disetujui");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatus.setAdapter(dataAdapter);
        // The entry's own status is preselected, so an update of the note alone keeps it.
        spinnerStatus.setSelection(dataAdapter.getPosition(strOperationalStatus));
    }

    private void operationalUpdate() {
        // Disabled so repeated taps cannot enqueue duplicate updates. onFailure and a non-2xx
        // response enable it again, while a 2xx response navigates away.
        btnUpdate.setEnabled(false);

        Operational.OperationalUpdate operationalUpdate = new Operational.OperationalUpdate();
        operationalUpdate.setOperational_id(strOperationalId);
        // The status is sent as the spinner label exactly as written in the list, capital letter
        // included.
        operationalUpdate.setOperational_status(spinnerStatus.getSelectedItem().toString());
        operationalUpdate.setOperational_note_responder(etKeteranganRespon.getText().toString());
        operationalUpdate.setRole_id(user.get("role_id"));
        operationalUpdate.setUser_id(user.get("user_id"));

        Call<Operational.OperationalUpdate> call = mApiService.UpdateCentralOperationalRequest(user.get("token"), operationalUpdate);
        call.enqueue(new Callback<Operational.OperationalUpdate>() {
            @Override
            public void onResponse(Call<Operational.OperationalUpdate> call, final Response<Operational.OperationalUpdate> response) {
                // A response that arrives after the fragment has left its activity is dropped,
                // because the toasts and casts below need the activity.
                if (getActivity() == null) return;
                // A non-2xx response enables the button again and shows its status text, as a
                // failure does.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        final Bundle bundle = new Bundle();
                        // moveFromItem receives a new OperationalFragment with an empty Bundle, so
                        // no entry data is carried back.
                        Fragment fragment = new OperationalFragment();
                        Toast.makeText(getContext(), "Sukses Update Operasional "+strPropertyName, Toast.LENGTH_SHORT).show();
                        ((HomeCentralActivity) getActivity()).moveFromItem(bundle, fragment);
                    } else {
                        String errMessage = response.body().getMessage();
                        if (errMessage.equals("Invalid token")) {
                            ((HomeCentralActivity) getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), errMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    btnUpdate.setEnabled(true);
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Operational.OperationalUpdate> call, Throwable t) {
                // The button is enabled before the activity check, so it comes back even when the
                // toast is skipped.
                btnUpdate.setEnabled(true);
                if (getActivity() == null) return;
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private View.OnClickListener goUpdate = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            operationalUpdate();
        }
    };
}
