/*
 * Adapts a list of RoomData to RecyclerView rows built from item_branch_room. Each bind reads the
 * room at the position and writes its name, type, formatted prices and status into the four views
 * the ViewHolder found once at creation. The list is kept by reference, so the caller's later
 * changes appear after a notify call.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvitro.homia.R;
import com.selvitro.homia.model.RoomData;
import com.selvitro.homia.util.Utils;

import java.util.ArrayList;

/**
 * One row per room of the property: name and code, type, the three prices and the status. Rows
 * open nothing.
 */
public class RoomListRecyclerViewAdapter extends RecyclerView.Adapter<RoomListRecyclerViewAdapter.ViewHolder> {
    private final ArrayList<RoomData> mValues;
    private final LayoutInflater inflater;

    public RoomListRecyclerViewAdapter(Context context, ArrayList<RoomData> items) {
        mValues = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_branch_room, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoomData room = mValues.get(position);
        holder.tvRoomName.setText(room.getRoomName() + " (" + room.getRoomCode() + ")");
        holder.tvTipeRoom.setText(room.getRoom_type_name());
        // Each price string is parsed to int before Utils.toRp formats it. A null, empty,
        // non-numeric or out-of-int-range price therefore throws NumberFormatException while
        // binding. A daily price of "150000" becomes "Harian " followed by toRp(150000), then one
        // line each for the other two prices.
        holder.tvHarga.setText("Harian " + Utils.toRp(Integer.parseInt(room.getHargaRoomHarian()))
                + "\nMingguan " + Utils.toRp(Integer.parseInt(room.getHargaRoomMingguan()))
                + "\nBulanan " + Utils.toRp(Integer.parseInt(room.getHargaRoomBulanan())));
        holder.tvStatus.setText(room.getRoomStatus());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoomName, tvTipeRoom, tvHarga, tvStatus;

        public ViewHolder(View view) {
            super(view);
            tvRoomName = view.findViewById(R.id.tv_room_name);
            tvTipeRoom = view.findViewById(R.id.tv_tipe_room);
            tvHarga = view.findViewById(R.id.tv_harga);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
