/*
 * Lists an array of strings as checkbox rows and reports each tick or untick to a listener,
 * passing the row's displayed text. Each row's ticked state is kept in mChecked, indexed like
 * mValues. onBindViewHolder restores that state on recycled holders, and the click handler updates
 * it before calling the listener. The holder's checkbox is bound through ButterKnife when the
 * holder is created.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;

public class CheckOutRecyclerViewAdapter extends RecyclerView.Adapter<CheckOutRecyclerViewAdapter.ViewHolder> {
    private final String[] mValues;
    /**
     * Whether each row is ticked, by position, so that a recycled holder shows its new row's state.
     */
    private final boolean[] mChecked;
    Context mContext;

    /**
     * Both methods receive the checkbox text as shown, with CRLF pairs already removed, not the
     * raw array entry.
     */
    interface OnItemCheckListener {
        void onItemCheck(String isi);

        void onItemUncheck(String isi);
    }

    @NonNull
    private OnItemCheckListener onItemCheckListener;

    /**
     * The array is kept as given, not copied. Its length is read here and by getItemCount, so a
     * null array fails at once.
     */
    public CheckOutRecyclerViewAdapter(String[] mTitles, @NonNull OnItemCheckListener onItemCheckListener) {
        this.mValues = mTitles;
        this.mChecked = new boolean[mTitles.length];
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_branch_checkout_fasilitas_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only exact CRLF pairs are removed, so "A\r\nB" shows as "AB" while a lone \n stays in
        // the text.
        holder.cbFacility.setText(mValues[position].replace("\r\n", ""));
        // The check state comes from the row's own record, not from the reused holder.
        holder.cbFacility.setChecked(mChecked[position]);
        holder.cbFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bind, so
                // the slot that changes is the row's current one. By the time onClick runs the
                // checkbox has already toggled, so isChecked gives the new state.
                mChecked[holder.getAdapterPosition()] = holder.cbFacility.isChecked();
                if (holder.cbFacility.isChecked()) {
                    onItemCheckListener.onItemCheck(holder.cbFacility.getText().toString());
                    Log.d("Zylor1 CO", holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(true);

                } else {
                    onItemCheckListener.onItemUncheck(holder.cbFacility.getText().toString());
                    Log.d("Zylor2 CO", holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(false);

                }
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, and mChecked has the same length because the
        // constructor sizes it from the same array.
        return mValues.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.cb)
        CheckBox cbFacility;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // This fills cbFacility from the row view, and it must run before onBindViewHolder
            // touches the checkbox.
            ButterKnife.bind(this, itemView);
        }
    }
}
