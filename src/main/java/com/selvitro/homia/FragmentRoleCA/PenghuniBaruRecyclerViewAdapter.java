/*
 * Lists residents waiting for check-in and, on a tap, fetches that booking's check-in details from
 * the server before navigating. onCreateViewHolder inflates the row and sets the shared context,
 * API service and session user map. onBindViewHolder shows the row and attaches a click listener.
 * checkIn builds a CheckIn request from the row and the session, then enqueues it with the session
 * token. On success the reply is copied into a Bundle for CheckInFragment through
 * HomeCentralActivity.moveFromItem. A rejection ends in a toast, or in logout when the server
 * reports an invalid token.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.CheckIn;
import com.selvitro.homia.modelCA.PenghuniAktif;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of new residents waiting for check-in. A tap loads the booking's check-in data and opens
 * CheckInFragment with it, under the keys HomeBranchActivity.DetailCheckIn writes.
 */
public class PenghuniBaruRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniBaruRecyclerViewAdapter.ViewHolder> {

    private final List<PenghuniAktif.AllData> mValues;
    /**
     * mContext, mApiService and user are filled in onCreateViewHolder, so they are set before any
     * bind and therefore before any tap reaches checkIn.
     */
    Context mContext;
    BaseApiService mApiService;
    HashMap<String, String> user;

    PenghuniBaruRecyclerViewAdapter(List<PenghuniAktif.AllData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_penghuni, parent, false);
        mContext = parent.getContext();
        mApiService = UtilsApi.getAPIService();
        // The session is read each time a holder is created, so the role id and token sent later
        // are the ones stored when the latest row view was made.
        user = new SessionManager(mContext).getUserDetails();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PenghuniAktif.AllData item = mValues.get(position);
        holder.tvName.setText(item.getFull_name());
        holder.tvProperty.setText(item.getProperty_name() + " - " + item.getRoom_name());
        holder.tvDate.setText("Check In : " + item.getTanggal_checkin());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIn(item);
            }
        });
    }

    private void checkIn(PenghuniAktif.AllData item) {
        // The request combines ids from the tapped row with role_id from the session user, not
        // from the row.
        CheckIn checkIn = new CheckIn();
        checkIn.setUserId(item.getUser_id());
        checkIn.setRoleId(user.get("role_id"));
        checkIn.setPropertyId(item.getProperty_id());
        checkIn.setCicoId(item.getCico_id());
        checkIn.setRoomId(item.getRoom_id());

        // enqueue runs the call in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the toasts and navigation below may touch the UI.
        mApiService.CheckInDetail(user.get("token"), checkIn).enqueue(new Callback<CheckIn>() {
            @Override
            public void onResponse(Call<CheckIn> call, Response<CheckIn> response) {
                if (response.isSuccessful()) {
                    // Within a 2xx reply, a status of true leads to navigation and false leads to
                    // the message branch.
                    if (response.body().getStatus()) {
                        CheckIn.Result.CheckinData data = response.body().getResult().getCheckinData();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", data.getOrderId());
                        bundle.putString("cico_status", data.getCicoStatus());
                        bundle.putString("room_id", data.getRoomId());
                        bundle.putString("DP_checkin", data.getDPCheckin());
                        bundle.putString("tanggal_terakhir_bayar", data.getTanggalTerakhirBayar());
                        bundle.putString("property_name", data.getPropertyName());
                        bundle.putString("room_type_name", data.getRoomTypeName());
                        bundle.putString("room_name", data.getRoomName());
                        bundle.putString("full_name", data.getFullName());
                        bundle.putString("hp", data.getHp());
                        bundle.putString("email", data.getEmail());
                        bundle.putString("username", data.getUsername());
                        bundle.putString("tanggal_checkin", data.getTanggalCheckin());
                        bundle.putString("role_id", data.getRoleId());
                        bundle.putString("property_id", data.getPropertyId());
                        bundle.putString("user_id", data.getUserId());
                        bundle.putString("cico_id", data.getCicoId());
                        // The general facilities field goes under "fasilitas_room". The agreement
                        // text is also passed here, while the active-resident list does not send
                        // it.
                        bundle.putString("fasilitas_room", data.getFasilitasUmum());
                        bundle.putString("agreement", data.getAgreement());
                        ((HomeCentralActivity) mContext).moveFromItem(bundle, new CheckInFragment());
                    } else {
                        String msg = response.body().getMessage();
                        // Only the exact message "Invalid token" logs the user out. Any other
                        // message is shown as a short toast.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx HTTP status shows a generic toast without reading the error body.
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckIn> call, Throwable t) {
                // onFailure covers transport errors such as a lost connection or a timeout, and
                // also failures while processing the reply.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvProperty, tvDate;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_full_name);
            tvProperty = view.findViewById(R.id.tv_property_name);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
