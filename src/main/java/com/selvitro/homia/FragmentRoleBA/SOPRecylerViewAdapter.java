/*
 * Binds an array of strings to a RecyclerView, one item_branch_sop row per string, showing each
 * string in the row's data TextView. The row count is the array length, and each row's holder is
 * stored as the tag of its text view for the shared click listener.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;

public class SOPRecylerViewAdapter extends RecyclerView.Adapter<SOPRecylerViewAdapter.RecyclerViewHolderSOP> {

    String[] name = {
            "Area" ,"Property" ,"Semua Kamar" ,"Karyawan" ,"Central Admin"
    };
    /**
     * The array given by the fragment; getItemCount reads its length, so it must not be null.
     */
    String[] SOP;
    LayoutInflater inflater;

    private final Context context;

    public SOPRecylerViewAdapter(Context context, String[] SOP){
        this.context = context;
        this.SOP = SOP;
        // The inflater is made once from the given context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolderSOP onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_branch_sop,parent,false);
        return new RecyclerViewHolderSOP(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderSOP holder, int position) {
        // One listener instance serves all rows; the holder kept as the view's tag lets it find
        // which row was tapped.
        holder.tv_data.setText(SOP[position]);
        holder.tv_data.setOnClickListener(clickListener);
        holder.tv_data.setTag(holder);
    }

    @Override
    public int getItemCount() {
        // Example: an array of 3 strings gives 3 rows at positions 0 to 2.
        return SOP.length;
    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            RecyclerViewHolderSOP vholder = (RecyclerViewHolderSOP) v.getTag();
            vholder.getPosition();
        }
    };

    public class RecyclerViewHolderSOP extends RecyclerView.ViewHolder{
        TextView tv_data;
        public RecyclerViewHolderSOP(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            tv_data = itemView.findViewById(R.id.data);
        }
    }
}
