/*
 * Fills each deposit row with four text lines: name, room with property, the check-in deposit, and
 * the return line. The adapter keeps the caller's list as given and counts a null list as empty.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Deposit;

import java.util.List;

/**
 * Deposits of checked-out tenants: who, which room, the deposit paid and what was returned. Also
 * used by the central admin's DepositFragment, so it takes its context from the parent view.
 */
public class DepositRecyclerViewAdapter extends RecyclerView.Adapter<DepositRecyclerViewAdapter.ViewHolder> {
    private final List<Deposit.DepositData> mValues;

    public DepositRecyclerViewAdapter(List<Deposit.DepositData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_deposit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Deposit.DepositData row = mValues.get(position);
        holder.tvNama.setText(row.getFull_name());
        holder.tvRoom.setText(row.getRoom_name() + " - " + row.getProperty_name());
        // The amount is printed as received, without the toRp formatting the expense list uses.
        holder.tvDeposit.setText("Deposit : " + row.getDP_checkin());
        // Joins the checkout return amount, return_dp and the checkout date in brackets, as
        // "Kembali : A B (C)". Java string concatenation prints a null getter result as "null".
        holder.tvReturn.setText("Kembali : " + row.getReturn_dp_checkout() + " " + row.getReturn_dp() + " (" + row.getTanggal_checkout() + ")");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNama, tvRoom, tvDeposit, tvReturn;

        public ViewHolder(View view) {
            super(view);
            tvNama = view.findViewById(R.id.tv_nama);
            tvRoom = view.findViewById(R.id.tv_room);
            tvDeposit = view.findViewById(R.id.tv_deposit);
            tvReturn = view.findViewById(R.id.tv_return);
        }
    }
}
