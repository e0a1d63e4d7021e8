/*
 * Shows an array of strings in a RecyclerView, one item_facility cell per element, trimming each
 * element when it is bound. Each holder binds its TextView once when created, so onBindViewHolder
 * only sets the text.
 */
package com.selvitro.homia;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One cell per facility label, for the two-column facility grids. The labels come from a
 * comma-separated text, so each is trimmed.
 */
public class itemFacilityRecyclerViewAdapter extends RecyclerView.Adapter<itemFacilityRecyclerViewAdapter.ViewHolder> {

    /**
     * The array is kept by reference and never copied, so the item count and texts follow the
     * caller's array. A null array makes getItemCount throw.
     */
    private final String[] mValues;

    public itemFacilityRecyclerViewAdapter(String[] items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_facility, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // trim strips spaces left around a split label, e.g. " AC" shows as "AC". A null element
        // would throw here.
        holder.tvFacility.setText(mValues[position].trim());
    }

    @Override
    public int getItemCount() {
        return mValues.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_facility) TextView tvFacility;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
