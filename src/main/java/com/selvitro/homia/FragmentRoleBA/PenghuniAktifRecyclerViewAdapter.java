/*
 * Lists active tenants. A tap passes the tapped row's own fields straight to the hosting
 * activity's check-out detail page, with no server call. The context comes from the parent in
 * onCreateViewHolder, so that parent's context must be a HomeBranchActivity for the cast at tap
 * time.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.PenghuniKeluar;

import java.util.List;

/**
 * Active tenants. A tap opens HomeBranchActivity.DetailCheckOut with the row's own data.
 */
public class PenghuniAktifRecyclerViewAdapter extends RecyclerView.Adapter<PenghuniAktifRecyclerViewAdapter.ViewHolder> {
    private final List<PenghuniKeluar.Result.AllDatum> mValues;
    /**
     * Null until the first holder is created. Taps can only reach created holders, so it is set by
     * the time a click uses it.
     */
    Context mContext;

    public PenghuniAktifRecyclerViewAdapter(List<PenghuniKeluar.Result.AllDatum> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_branch_penghuni, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PenghuniKeluar.Result.AllDatum row = mValues.get(position);
        holder.tvNama.setText(row.getFullName());
        holder.tvRoom.setText(row.getRoomName() + " - " + row.getRoomTypeName());
        // Only the check-in date is shown, with a fixed label.
        holder.tvDate.setText("Check In : " + row.getTanggalCheckin());
        holder.tvStatus.setText(row.getCicoStatus());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                // A tap on a row being removed (NO_POSITION) is ignored instead of indexing the
                // list.
                if (currentPosition == RecyclerView.NO_POSITION) return;
                // The arguments are positional. Adding or reordering a field must follow
                // DetailCheckOut's parameter order exactly, or values land in the wrong
                // parameters.
                PenghuniKeluar.Result.AllDatum d = mValues.get(currentPosition);
                ((HomeBranchActivity) mContext).DetailCheckOut(d.getOrderId(), d.getCicoStatus(), d.getRoomId(), d.getDPCheckin(),
                        d.getTanggalTerakhirBayar(), d.getPropertyName(), d.getRoomTypeName(), d.getRoomName(), d.getFullName(),
                        d.getHp(), d.getEmail(), d.getUsername(), d.getTanggalCheckin(), d.getRoleId(), d.getPropertyId(),
                        d.getUserId(), d.getCicoId(), d.getNamaKtp(), d.getNoKtp(), d.getAlamatKtp(), d.getFotoKtp(),
                        d.getFotoDiri(), d.getPekerjaan(), d.getSosialMedia(), d.getTlpKantor(), d.getAlamatKantor(),
                        d.getNamaKerabat(), d.getHpKerabat(), d.getHubKerabat(), d.getAlamatKerabat(), d.getFasilitasUmum());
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
