/*
 * Shows a caller-supplied list of affiliate records as item_customer_affiliate rows. Each
 * ViewHolder has its four TextViews injected by ButterKnife when it is created. onBindViewHolder
 * stores the record in mItem and copies the name, property, formatted bonus and creation time into
 * the views.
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
import com.selvitro.homia.modelCust.Affiliate;
import com.selvitro.homia.util.Utils;

import java.util.List;

/**
 * One row per affiliate obtained: who booked with the code, at which property, the bonus and when.
 */
public class AffiliateRecyclerViewAdapter
        extends RecyclerView.Adapter<AffiliateRecyclerViewAdapter.ViewHolder> {

    private final List<Affiliate.AffiliateObtained> mValues;

    /**
     * The list is kept by reference, so changes the caller makes show only after the adapter is
     * notified.
     */
    public AffiliateRecyclerViewAdapter(List<Affiliate.AffiliateObtained> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_affiliate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem holds the record for the holder's current position and is overwritten on every
        // rebind.
        holder.mItem = mValues.get(position);
        holder.tvFullName.setText(mValues.get(position).getFull_name());
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        // nominal_bonus is a plain integer string, shown as rupiah.
        holder.tvNominal.setText(Utils.toRp(Integer.parseInt(mValues.get(position).getNominal_bonus())));
        holder.tvDate.setText(mValues.get(position).getCreated_time());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_full_name) TextView tvFullName;
        @BindView(R.id.tv_property_name) TextView tvPropertyName;
        @BindView(R.id.tv_nominal) TextView tvNominal;
        @BindView(R.id.tv_date) TextView tvDate;

        public Affiliate.AffiliateObtained mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // This call must run after mView is set and before any onBindViewHolder, because the
            // @BindView fields stay null until it fills them.
            ButterKnife.bind(this, mView);
        }
    }
}
