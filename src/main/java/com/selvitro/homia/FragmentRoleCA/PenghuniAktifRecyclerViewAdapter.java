/*
 * Lists active residents from a caller-supplied list and turns a tap on a row into navigation to a
 * check-out screen. onCreateViewHolder inflates item_central_penghuni and records the parent's
 * context. onBindViewHolder fills in the name, the property with its room and the check-in date,
 * then installs a click listener. checkOut copies the tapped record into a Bundle for
 * HomeCentralActivity.moveFromItem. No network call is made, so the next screen gets only what the
 * row already holds.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.PenghuniAktif;

import java.util.List;

/**
 * Rows of active residents. A tap opens CheckOutFragment with the row's data under the keys it
 * reads (the same keys HomeBranchActivity.DetailCheckOut writes).
 */
public class PenghuniAktifRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniAktifRecyclerViewAdapter.ViewHolder> {

    private final List<PenghuniAktif.AllData> mValues;
    /**
     * Set in each onCreateViewHolder from the RecyclerView's context and read by checkOut. It must
     * be a HomeCentralActivity, or the cast there throws ClassCastException.
     */
    Context mContext;

    PenghuniAktifRecyclerViewAdapter(List<PenghuniAktif.AllData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_penghuni, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PenghuniAktif.AllData item = mValues.get(position);
        holder.tvName.setText(item.getFull_name());
        // Property and room are joined with " - ", so "Kost A" and "101" give "Kost A - 101". A
        // null part prints as "null".
        holder.tvProperty.setText(item.getProperty_name() + " - " + item.getRoom_name());
        holder.tvDate.setText("Check In : " + item.getTanggal_checkin());

        // A new listener is set on every bind and replaces the one from the view's previous
        // position. The final item captures the record bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOut(item);
            }
        });
    }

    /**
     * Each putString copies one field under the key the check-out screen reads. A null getter
     * value is stored as a null entry, not dropped.
     */
    private void checkOut(PenghuniAktif.AllData item) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", item.getOrder_id());
        bundle.putString("cico_status", item.getCico_status());
        bundle.putString("room_id", item.getRoom_id());
        bundle.putString("DP_checkin", item.getDP_checkin());
        bundle.putString("tanggal_terakhir_bayar", item.getTanggal_terakhir_bayar());
        bundle.putString("property_name", item.getProperty_name());
        bundle.putString("room_type_name", item.getRoom_type_name());
        bundle.putString("room_name", item.getRoom_name());
        bundle.putString("full_name", item.getFull_name());
        bundle.putString("hp", item.getHp());
        bundle.putString("email", item.getEmail());
        bundle.putString("username", item.getUsername());
        bundle.putString("tanggal_checkin", item.getTanggal_checkin());
        bundle.putString("role_id", item.getRole_id());
        bundle.putString("property_id", item.getProperty_id());
        bundle.putString("user_id", item.getUser_id());
        bundle.putString("cico_id", item.getCico_id());
        bundle.putString("nama_ktp", item.getNama_ktp());
        bundle.putString("no_ktp", item.getNo_ktp());
        bundle.putString("alamat_ktp", item.getAlamat_ktp());
        bundle.putString("foto_ktp", item.getFoto_ktp());
        bundle.putString("foto_diri", item.getFoto_diri());
        bundle.putString("pekerjaan", item.getPekerjaan());
        bundle.putString("sosial_media", item.getSosial_media());
        bundle.putString("tlp_kantor", item.getTlp_kantor());
        bundle.putString("alamat_kantor", item.getAlamat_kantor());
        bundle.putString("nama_kerabat", item.getNama_kerabat());
        bundle.putString("hp_kerabat", item.getHp_kerabat());
        bundle.putString("hub_kerabat", item.getHub_kerabat());
        bundle.putString("alamat_kerabat", item.getAlamat_kerabat());
        // CheckOutFragment reads the facilities under "fasilitas_room".
        bundle.putString("fasilitas_room", item.getFasilitas_umum());
        ((HomeCentralActivity) mContext).moveFromItem(bundle, new CheckOutFragment());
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
