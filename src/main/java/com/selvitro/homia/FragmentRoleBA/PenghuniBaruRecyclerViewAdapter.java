/*
 * Lists tenants waiting for check-in. A tap asks the server for the row's check-in data by cico id
 * and hands the whole result object to the hosting activity. Unlike the income and operational
 * adapters, the session and API service are read fresh on every tap. The context comes from the
 * parent in onCreateViewHolder and must be a HomeBranchActivity.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.CheckIn;
import com.selvitro.homia.modelBA.PenghuniBaru;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New tenants waiting for check-in. A tap fetches the check-in data (get_data_checkin) and opens
 * HomeBranchActivity.DetailCheckIn with it.
 */
public class PenghuniBaruRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniBaruRecyclerViewAdapter.ViewHolder> {
    private final List<PenghuniBaru.Result.AllDatum> mValues;
    /**
     * Set when the first holder is created and reused by detail for the session, toasts and the
     * activity cast.
     */
    Context mContext;

    public PenghuniBaruRecyclerViewAdapter(List<PenghuniBaru.Result.AllDatum> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_branch_penghuni, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PenghuniBaru.Result.AllDatum row = mValues.get(position);
        holder.tvNama.setText(row.getFullName());
        holder.tvRoom.setText(row.getRoomName() + " - " + row.getRoomTypeName());
        holder.tvDate.setText("Check In : " + row.getTanggalCheckin());
        holder.tvStatus.setText(row.getCicoStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // Uses the holder's current position. A row being removed is skipped rather than
                // indexed.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    detail(mValues.get(currentPosition).getCicoId());
                }
            }
        });
    }

    /**
     * Reads the session on each call, so the request carries whatever token is stored at tap time.
     */
    private void detail(String cicoId) {
        HashMap<String, String> user = new SessionManager(mContext).getUserDetails();
        BaseApiService mApiService = UtilsApi.getAPIService();
        CheckIn checkIn = new CheckIn();
        checkIn.setRoleId(user.get("role_id"));
        checkIn.setUserId(user.get("user_id"));
        checkIn.setPropertyId(user.get("property_id"));
        checkIn.setCicoId(cicoId);
        // The token goes as its own argument, separate from the CheckIn body with the ids.
        mApiService.CheckInDetail(user.get("token"), checkIn).enqueue(new Callback<CheckIn>() {
            @Override
            public void onResponse(Call<CheckIn> call, Response<CheckIn> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // A true status passes the result unchanged to DetailCheckIn. A false status
                    // with "Invalid token" logs out, and other messages become toasts.
                    if (response.body().getStatus()) {
                        ((HomeBranchActivity) mContext).DetailCheckIn(response.body().getResult());
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) mContext).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx responses show only a generic "Error" toast.
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckIn> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // Failures are logged and reported with a connection toast.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNama, tvRoom, tvDate, tvStatus;

        public ViewHolder(View view) {
            super(view);
            tvNama = view.findViewById(R.id.tv_nama);
            tvRoom = view.findViewById(R.id.tv_room);
            tvDate = view.findViewById(R.id.tv_date);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
