package com.selvitro.homia.FragmentRoleBA;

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
 * Shows each string in mValues as a checkbox and reports ticks and unticks to the listener.
 * Checked state is kept per position in checked, so a recycled row shows its own item's state.
 */
public class CheckInRecyclerViewAdapter extends RecyclerView.Adapter<CheckInRecyclerViewAdapter.ViewHolder> {

    @NonNull
    private OnItemCheckListener onItemCheckListener;
    private final String[] mValues;
    private final boolean[] checked;

    public CheckInRecyclerViewAdapter(String[] items, @NonNull OnItemCheckListener onItemCheckListener) {
        this.mValues = items;
        this.checked = new boolean[items.length];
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

        // Removes CRLF pairs, so "AC\r\n" displays as "AC". A lone "\n" is left in place.
        holder.cbFacility.setText(mValues[position].replace("\r\n", ""));


        // The box shows this item's own state, not the one a recycled view was left with. The
        // listener already heard of each tick when it was made, so binding reports nothing.
        holder.cbFacility.setChecked(checked[position]);


        holder.cbFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // By the time onClick runs, the CheckBox has already toggled, so isChecked() gives
                // the new state.
                checked[adapterPosition] = holder.cbFacility.isChecked();
                if (holder.cbFacility.isChecked())
                {
                    onItemCheckListener.onItemCheck(holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(true);
                } else {
                    onItemCheckListener.onItemUncheck(holder.cbFacility.getText().toString());
                    holder.cbFacility.setChecked(false);
                }
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // mValues must be non-null. An empty array shows no rows.
        return mValues.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.cb) CheckBox cbFacility;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnItemCheckListener {
        void onItemCheck(String item);
        void onItemUncheck(String item);
    }
}
