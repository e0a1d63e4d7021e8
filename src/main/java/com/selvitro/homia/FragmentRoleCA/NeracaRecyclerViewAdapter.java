/*
 * Binds each Neraca.NeracaDatas in a caller-supplied list to one item_central_neraca row. Each
 * holder looks up its six TextViews once, and every bind overwrites them. Income, expense and
 * total appear as labelled amount lines, while date, property and note are copied as given.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Neraca;
import com.selvitro.homia.util.Utils;

import java.util.List;

/**
 * Read-only balance-sheet rows: date, property, note, income, expense and running total.
 */
public class NeracaRecyclerViewAdapter extends RecyclerView.Adapter<NeracaRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied. After the caller changes it, the caller must
     * notify the adapter so getItemCount and the binds stay in step.
     */
    private final List<Neraca.NeracaDatas> mValues;

    NeracaRecyclerViewAdapter(List<Neraca.NeracaDatas> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_neraca, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Neraca.NeracaDatas item = mValues.get(position);
        holder.tvDate.setText(item.getKasDate());
        holder.tvPropertyName.setText(item.getPropertyName());
        holder.tvNote.setText(item.getKasNote());
        // pemasukan, pengeluaran and total_neraca must each be a decimal int string. For example,
        // pemasukan "250000" parses to 250000, is formatted by Utils.toRp and is shown after the
        // "Pemasukan : " label. A value that does not parse, including null, makes
        // Integer.parseInt throw NumberFormatException and the bind fails.
        holder.tvPemasukan.setText("Pemasukan : " + Utils.toRp(Integer.parseInt(item.getPemasukan())));
        holder.tvPengeluaran.setText("Pengeluaran : " + Utils.toRp(Integer.parseInt(item.getPengeluaran())));
        holder.tvTotal.setText("Total : " + Utils.toRp(Integer.parseInt(item.getTotalNeraca())));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvPropertyName, tvNote, tvPemasukan, tvPengeluaran, tvTotal;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_kas_date);
            tvPropertyName = view.findViewById(R.id.tv_property_name);
            tvNote = view.findViewById(R.id.tv_kas_note);
            tvPemasukan = view.findViewById(R.id.tv_pemasukan);
            tvPengeluaran = view.findViewById(R.id.tv_pengeluaran);
            tvTotal = view.findViewById(R.id.tv_total_neraca);
        }
    }
}
