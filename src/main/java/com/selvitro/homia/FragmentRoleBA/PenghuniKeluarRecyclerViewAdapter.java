/*
 * Shows former tenants with no tap handling and no server calls. Each bind fills name, room with
 * type, the stay span and status from one row.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.PenghuniKeluar;

import java.util.List;

/**
 * Former tenants: name, room and their stay. Rows open nothing.
 */
public class PenghuniKeluarRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniKeluarRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list is stored and only read.
     */
    private final List<PenghuniKeluar.Result.AllDatum> mValues;

    public PenghuniKeluarRecyclerViewAdapter(List<PenghuniKeluar.Result.AllDatum> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_penghuni, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PenghuniKeluar.Result.AllDatum row = mValues.get(position);
        holder.tvNama.setText(row.getFullName());
        holder.tvRoom.setText(row.getRoomName() + " - " + row.getRoomTypeName());
        // The stay is shown as "check-in s/d check-out", for example values A and B give "A s/d
        // B".
        holder.tvDate.setText(row.getTanggalCheckin() + " s/d " + row.getTanggalCheckout());
        holder.tvStatus.setText(row.getCicoStatus());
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
