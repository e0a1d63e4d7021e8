/*
 * Binds each former-resident record in a caller-supplied list to an item_central_penghuni row. It
 * uses the same row layout as the active and new lists but has no click handling. Each holder
 * looks up its three TextViews once, and every bind overwrites them with the record at that
 * position.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.PenghuniAktif;

import java.util.List;

/**
 * Read-only rows of former residents: name, property and room, check-in and check-out dates.
 */
public class PenghuniNonAktifRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniNonAktifRecyclerViewAdapter.ViewHolder> {

    private final List<PenghuniAktif.AllData> mValues;

    PenghuniNonAktifRecyclerViewAdapter(List<PenghuniAktif.AllData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_penghuni, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PenghuniAktif.AllData item = mValues.get(position);
        holder.tvName.setText(item.getFull_name());
        holder.tvProperty.setText(item.getProperty_name() + " - " + item.getRoom_name());
        // The date line joins check-in and check-out around " s/d ", so A and B give "A s/d B". A
        // null date prints as "null".
        holder.tvDate.setText(item.getTanggal_checkin() + " s/d " + item.getTanggal_checkout());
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
