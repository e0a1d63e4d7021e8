/*
 * Shows a list of facility strings as check boxes, keeping each row's ticked state in a boolean
 * array parallel to the strings. onCreateViewHolder inflates a row whose ViewHolder binds its
 * check box on construction. onBindViewHolder fills in the text and stored state and attaches a
 * click handler that records the new state and passes the row's shown text to the listener.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;

/**
 * {@link RecyclerView.Adapter} that shows room facilities as check boxes and reports
 * check changes to the given {@link OnItemCheckListener}.
 */
public class CheckInRecyclerViewAdapter extends RecyclerView.Adapter<CheckInRecyclerViewAdapter.ViewHolder> {

    private final String[] mValues;
    /**
     * Whether each row is ticked, by position, so that a recycled holder shows its new row's state.
     */
    private final boolean[] mChecked;

    @NonNull
    private OnItemCheckListener onItemCheckListener;

    public CheckInRecyclerViewAdapter(String[] items, @NonNull OnItemCheckListener onItemCheckListener) {
        mValues = items;
        // items must be non-null; mChecked gets one false entry per item, so every row starts
        // unticked and both arrays have the same length.
        mChecked = new boolean[items.length];
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_branch_checkin_fasilitas_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Only CRLF pairs are removed, so "Wi-Fi\r\n" shows as "Wi-Fi" while a lone \n stays; the
        // listener later receives this shown text, not the raw array entry.
        holder.cbFacility.setText(mValues[position].replace("\r\n", "")); //DELETE SPESIAL CHARECTER
        // The check state comes from the row's own record, not from the reused holder.
        holder.cbFacility.setChecked(mChecked[position]);

        holder.cbFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind call, since
                // the holder's row may have moved since it was bound.
                int adapterPosition = holder.getAdapterPosition();
                // By the time onClick runs the check box has already toggled itself, so isChecked
                // is the new state, which is both stored and reported.
                mChecked[adapterPosition] = holder.cbFacility.isChecked();
                if (holder.cbFacility.isChecked()) {
                    onItemCheckListener.onItemCheck(holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(true);
                } else {
                    onItemCheckListener.onItemUncheck(holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(false);
                }
            }
        });

        // Giving the row a listener makes it clickable, so taps on the row outside the check box
        // are consumed and do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.cb)
        CheckBox cbFacility;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Implementers get the facility's displayed text, so rows with the same text cannot be told
     * apart from it.
     */
    interface OnItemCheckListener {
        void onItemCheck(String item);
        void onItemUncheck(String item);
    }
}
