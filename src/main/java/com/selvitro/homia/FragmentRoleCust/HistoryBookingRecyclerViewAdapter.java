/*
 * Binds a list of billing history entries to rows, one entry per position, from the list passed to
 * the constructor. Each row holder binds its text views once, when it is created, so
 * onBindViewHolder only sets text. The date goes through Utils.formatDate, and the amount is
 * parsed to an int and passed to Utils.toRp.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.HistoryBookingPayment;
import com.selvitro.homia.util.Utils;

import java.util.List;

/**
 * One row per booking or bill: order id, date, rental type, amount and payment status.
 */
public class HistoryBookingRecyclerViewAdapter
        extends RecyclerView.Adapter<HistoryBookingRecyclerViewAdapter.ViewHolder> {

    private final List<HistoryBookingPayment.Result.TagihanHistory> mValues;

    public HistoryBookingRecyclerViewAdapter(List<HistoryBookingPayment.Result.TagihanHistory> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_history_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.tvOrderId.setText(mValues.get(position).getOrderId());
        // tanggal is yyyy-MM-dd and nominal a plain integer string.
        holder.tvTanggal.setText(new Utils().formatDate(mValues.get(position).getTanggal()));
        holder.tvTipeSewa.setText(mValues.get(position).getTipeSewa());
        // Integer.parseInt accepts only a plain integer string: "150000" becomes 150000 before
        // formatting. A decimal, grouped or empty value throws NumberFormatException during the
        // bind.
        holder.tvNominal.setText(Utils.toRp(Integer.parseInt(mValues.get(position).getNominal())));
        holder.tvStatus.setText(mValues.get(position).getPaymentStatus());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_order_id) TextView tvOrderId;
        @BindView(R.id.tv_tanggal) TextView tvTanggal;
        @BindView(R.id.tv_tipe_sewa) TextView tvTipeSewa;
        @BindView(R.id.tv_nominal) TextView tvNominal;
        @BindView(R.id.tv_status) TextView tvStatus;

        public HistoryBookingPayment.Result.TagihanHistory mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
