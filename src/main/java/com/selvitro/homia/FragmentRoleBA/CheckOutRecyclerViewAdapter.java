/*
 * Shows a fixed array of labels as a list of checkboxes and reports each tap to a listener,
 * passing the row's displayed text. A parallel checked array lets onBindViewHolder restore each
 * box when RecyclerView reuses a row view. The click handler writes the new state into that array
 * before it notifies the listener.
 */
package com.selvitro.homia.FragmentRoleBA;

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
    // Checked state per position, so a recycled row shows its own item's state.
    private final boolean[] checked;
    @NonNull
    private OnItemCheckListener onItemCheckListener;
    Context mContext;

    public CheckOutRecyclerViewAdapter(String[] items, @NonNull OnItemCheckListener onItemCheckListener){
        mValues = items;
        // Sized once from items.length, so both arrays stay index-aligned for every position the
        // adapter reports.
        checked = new boolean[items.length];
        this.onItemCheckListener = onItemCheckListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_branch_checkout_fasilitas_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // CR LF pairs are stripped before display, and the listener later receives this stripped
        // text, not the raw array entry.
        holder.cbFacility.setText(mValues[position].replace("\r\n",""));
        holder.cbFacility.setChecked(checked[position]);

        holder.cbFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than from the bound position, because the row may have
                // moved since it was bound.
                int adapterPosition = holder.getAdapterPosition();

                // The CheckBox has already toggled itself when onClick runs, so isChecked gives
                // the new state.
                checked[adapterPosition] = holder.cbFacility.isChecked();
                if (holder.cbFacility.isChecked()) {
                    // The label comes from the view, so an entry "Wifi\r\n" is reported as "Wifi".
                    onItemCheckListener.onItemCheck(holder.cbFacility.getText().toString());
                    Log.d("CheckOut1 CO", holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(true);
                }else{
                    onItemCheckListener.onItemUncheck(holder.cbFacility.getText().toString());
                    Log.d("CheckOut2 CO", holder.cbFacility.getText().toString());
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
    public int getItemCount(){
        // One row per array entry; an empty array shows no rows.
        return mValues.length;
    }

    /**
     * onItemCheck and onItemUncheck are the only ways this adapter reports a change.
     */
    interface OnItemCheckListener {
        void onItemCheck(String item);

        void onItemUncheck(String item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb) CheckBox cbFacility;
        public final View mView;

        public ViewHolder(View view){
            super(view);
            mView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
