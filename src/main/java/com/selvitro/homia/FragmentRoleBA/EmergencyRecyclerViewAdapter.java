/*
 * Shows each emergency record as a card and turns a tap into a detail lookup. Tapping a card
 * stores that record's id and status in shared fields and opens a two-item dialog whose first
 * label depends on the status. Choosing that label calls EmergencyDetail with the session ids and
 * the stored id. For a record marked Selesai, the reply's finished fields go to
 * HomeBranchActivity.DoneEmergency; otherwise the basic fields go to ResponseEmergency. Because
 * id, stat and opsi are fields rather than per-tap values, the dialog and both callbacks act on
 * the most recently tapped card.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Emergency;
import com.selvitro.homia.modelBA.EmergencyResponse;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyRecyclerViewAdapter extends RecyclerView.Adapter<EmergencyRecyclerViewAdapter.RecyclerViewHolderEmergency>{
    List<Emergency.EmergencyDatas> mValues;
    Context mContext;
    LayoutInflater inflater;
    BaseApiService mApiService;
    /**
     * Written by the card click listener and read later by option() and by the request callbacks.
     */
    String id, stat, opsi;

    SessionManager session;
    HashMap<String, String> user;
    /**
     * The context must be a HomeBranchActivity, since both detail callbacks cast it to call back
     * into the activity.
     */
    public EmergencyRecyclerViewAdapter(Context context, List<Emergency.EmergencyDatas> emergencyDatas) {
        mContext = context;
        mValues = emergencyDatas;
        inflater = LayoutInflater.from(context);
        session = new SessionManager(context); //init session
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
    }

    @Override
    public RecyclerViewHolderEmergency onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_branch_emergency, parent, false);
        return new RecyclerViewHolderEmergency(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderEmergency holder, int position) {
        Emergency.EmergencyDatas emergency = mValues.get(position);
        holder.tvNama.setText(emergency.getFull_name());
        holder.tvRoom.setText(emergency.getRoom_name());
        holder.tvProperty.setText(emergency.getProperty_name());
        holder.tvStatus.setText(emergency.getEmergency_status());
        // One listener serves every card; tagging the card with its holder lets the listener find
        // the tapped adapter position.
        holder.cvEmergency.setOnClickListener(clickListener);
        holder.cvEmergency.setTag(holder);

        // Server times in year-month-day hours:minutes:seconds form are reparsed for display as
        // day, abbreviated month name in the device locale, year and hours:minutes, dropping the
        // seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date_time = null;
        try {
            date_time = dateFormat.parse(emergency.getCreated_time());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");
        // A time that does not parse leaves the row's time empty.
        String date = date_time == null ? "" : sdf.format(date_time);
        holder.tvDatetime.setText(date);

        // The status is lowercased, so butuh bantuan in any letter case turns red, selesai turns
        // dark blue and anything else black. The default branch matters because a recycled holder
        // would otherwise keep the previous row's colour.
        switch (emergency.getEmergency_status().toLowerCase()) {
            case "butuh bantuan" :
                holder.tvStatus.setTextColor(Color.parseColor("#ff1744"));
                break;
            case "selesai" :
                holder.tvStatus.setTextColor(Color.parseColor("#303F9F"));
                break;
            default:
                holder.tvStatus.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewHolderEmergency vholder = (RecyclerViewHolderEmergency)v.getTag();
            // The position of the tapped holder picks the record from mValues.
            int position = vholder.getPosition();
            id = mValues.get(position).getEmergency_id();
            stat = mValues.get(position).getEmergency_status();
            // This check is case-sensitive: only the exact status Selesai offers Lihat
            // Penyelesaian and leads to selesai(); every other status offers Response.
            if (stat.equals("Selesai")) {
                opsi = "Lihat Penyelesaian";
                option();
            } else {
                opsi = "Response";
                option();
            }
        }
    };

    private void option() {
        // The labels are fixed when the dialog opens; the second item only closes it.
        final CharSequence[] items = {opsi, "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(opsi)) {
                    // stat is read again when an item is chosen, so the branch follows the last
                    // tapped card.
                    if (stat.equals("Selesai")) {
                        selesai();
                    } else {
                        opsi = "Response";
                        response();
                    }
                    dialog.dismiss();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Looks up the detail of the stored id and, on a true status, passes customer, property, room
     * and status to ResponseEmergency. A false status does nothing visible, and a reply outside
     * the 2xx range logs and shows an Error toast.
     */
    private void response() {
        EmergencyResponse response = new EmergencyResponse();
        response.setRole_id(user.get("role_id"));
        response.setProperty_id(user.get("property_id"));
        response.setUser_id(user.get("user_id"));
        response.setEmergency_id(id);
        mApiService.EmergencyDetail(user.get("token"), response)
                .enqueue(new Callback<EmergencyResponse>() {
                    @Override
                    public void onResponse(Call<EmergencyResponse> call, Response<EmergencyResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus()) {
                                String name = response.body().getResult().getCustomerName();
                                String property = response.body().getResult().getPropertyName();
                                String room = response.body().getResult().getRoomName();
                                String status = response.body().getResult().getEmergencyStatus();
                                ((HomeBranchActivity)mContext).ResponseEmergency(id, name, property, room, status);
                            }
                        } else {
                            Log.i("debug", "onResponse: Gagal");
                            Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<EmergencyResponse> call, Throwable t) {
                        Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                        Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses the same EmergencyDetail call as response(), but also reads employee name, finished
     * time and keterangan, and hands all seven values with the id to DoneEmergency.
     */
    private void selesai() {
        EmergencyResponse response = new EmergencyResponse();
        response.setRole_id(user.get("role_id"));
        response.setProperty_id(user.get("property_id"));
        response.setUser_id(user.get("user_id"));
        response.setEmergency_id(id);
        mApiService.EmergencyDetail(user.get("token"), response)
                .enqueue(new Callback<EmergencyResponse>() {
            @Override
            public void onResponse(Call<EmergencyResponse> call, Response<EmergencyResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        String cust = response.body().getResult().getCustomerName();
                        String property = response.body().getResult().getPropertyName();
                        String room = response.body().getResult().getRoomName();
                        String status = response.body().getResult().getEmergencyStatus();
                        String employee = response.body().getResult().getEmployeeName();
                        String selesai = response.body().getResult().getFinishedTime();
                        String keterangan = response.body().getResult().getKeterangan();
                        ((HomeBranchActivity)mContext).DoneEmergency(id, cust, property, room, status, employee, selesai, keterangan);
                    }
                } else {
                    Log.i("debug", "onResponse: Gagal");
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            // Transport or parsing failures only log and toast; nothing else changes.
            @Override
            public void onFailure(Call<EmergencyResponse> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (mValues != null) ? mValues.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through the generated _ViewBinding class, so each id
     * must exist in item_branch_emergency.
     */
    public class RecyclerViewHolderEmergency extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room) TextView tvRoom;
        @BindView(R.id.tv_datetime) TextView tvDatetime;
        @BindView(R.id.tv_nama) TextView tvNama;
        @BindView(R.id.tv_stat) TextView tvStatus;
        @BindView(R.id.tv_property) TextView tvProperty;
        @BindView(R.id.cv_emergency) CardView cvEmergency;

        public RecyclerViewHolderEmergency(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
