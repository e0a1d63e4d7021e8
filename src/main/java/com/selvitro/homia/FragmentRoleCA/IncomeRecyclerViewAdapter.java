/*
 * Binds each Income.IncomeData in a caller-supplied list to one inflated item_central_income row.
 * RecyclerView calls onCreateViewHolder to inflate a row and look up its four TextViews once per
 * holder, then calls onBindViewHolder for each visible position to fill them. The list is stored
 * by reference, so the caller must notify the adapter after changing it.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Income;
import com.selvitro.homia.util.Utils;

import java.util.List;

/**
 * Read-only income rows: property, date, note and amount.
 */
public class IncomeRecyclerViewAdapter extends RecyclerView.Adapter<IncomeRecyclerViewAdapter.ViewHolder> {

    private final List<Income.IncomeData> mValues;

    IncomeRecyclerViewAdapter(List<Income.IncomeData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Income.IncomeData item = mValues.get(position);
        holder.tvPropertyName.setText(item.getProperty_name());
        holder.tvDate.setText(item.getKas_date());
        holder.tvNote.setText(item.getKas_note());
        // kas_price arrives as a string and must parse as a decimal int before Utils.toRp formats
        // it: for example "150000" becomes 150000. Integer.parseInt throws NumberFormatException
        // on anything else, including null or "150000.00".
        holder.tvPrice.setText(Utils.toRp(Integer.parseInt(item.getKas_price())));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPropertyName, tvDate, tvNote, tvPrice;

        public ViewHolder(View view) {
            super(view);
            tvPropertyName = view.findViewById(R.id.tv_property_name);
            tvDate = view.findViewById(R.id.tv_kas_date);
            tvNote = view.findViewById(R.id.tv_kas_note);
            tvPrice = view.findViewById(R.id.tv_kas_price);
        }
    }
}
