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
 * Checked state lives only in the CheckBox views, not in mValues.
 */
public class CheckInRecyclerViewAdapter extends RecyclerView.Adapter<CheckInRecyclerViewAdapter.ViewHolder> {

    @NonNull
    private OnItemCheckListener onItemCheckListener;
    private final String[] mValues;

    public CheckInRecyclerViewAdapter(String[] items, @NonNull OnItemCheckListener onItemCheckListener) {
        this.mValues = items;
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


        // Reports the item as checked when the holder's checkbox is already checked at bind time.
        // The checkbox is not reset here.
        if (holder.cbFacility.isChecked()) {
            onItemCheckListener.onItemCheck(holder.cbFacility.getText().toString());
        }


        holder.cbFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // By the time onClick runs, the CheckBox has already toggled, so isChecked() gives
                // the new state.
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
