/*
 * Shows balance sheet rows with no tap handling and no server calls. Each bind fills five text
 * fields from one DataNeraca, adding fixed labels to the amounts.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.model.DataNeraca;

import java.util.ArrayList;

/**
 * Balance sheet rows as the server computed them: date, note, income, expense and the running
 * total. Rows open nothing.
 */
public class NeracaRecyclerViewAdapter extends RecyclerView.Adapter<NeracaRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list is stored and only read. After changing it, the caller must notify the
     * adapter.
     */
    private final ArrayList<DataNeraca> mValues;
    private final LayoutInflater inflater;

    public NeracaRecyclerViewAdapter(Context context, ArrayList<DataNeraca> items) {
        mValues = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch_neraca, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataNeraca row = mValues.get(position);
        holder.tvDate.setText(row.getKasDate());
        // Note and name are joined as "note (name)", for example note "Rent" and name "Admin" give
        // "Rent (Admin)".
        holder.tvNote.setText(row.getKasNote() + " (" + row.getFullName() + ")");
        // Amounts are shown as returned, after a label. Unlike the income list, they do not go
        // through Utils.toRp.
        holder.tvPemasukan.setText("Pemasukan : " + row.getPemasukan());
        holder.tvPengeluaran.setText("Pengeluaran : " + row.getPengeluaran());
        holder.tvTotal.setText("Saldo : " + row.getTotalNeraca());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvNote, tvPemasukan, tvPengeluaran, tvTotal;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            tvNote = view.findViewById(R.id.tv_note);
            tvPemasukan = view.findViewById(R.id.tv_pemasukan);
            tvPengeluaran = view.findViewById(R.id.tv_pengeluaran);
            tvTotal = view.findViewById(R.id.tv_total);
        }
    }
}
