/*
 * Turns a list of room results into rows of item_central_room. onCreateViewHolder inflates a row,
 * its ViewHolder binds the fields, and onBindViewHolder fills them for one position. Each row
 * shows the name with its code, the property, the type, three prices formatted by Utils.toRp, a
 * status coloured by its value and the room type's first image loaded with Picasso. The
 * constructor keeps a reference to the given list, so getItemCount follows that list's current
 * size.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Room;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RoomRecyclerViewAdapter extends RecyclerView.Adapter<RoomRecyclerViewAdapter.ViewHolder> {

    private final List<Room.RoomResult> mValues;
    /**
     * Used only for its resources, to turn the status colour ids into colours.
     */
    Context mContext;

    public RoomRecyclerViewAdapter(Context context,List<Room.RoomResult> items) {
        mValues = items;
        mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The result last bound to this holder, set in onBindViewHolder.
         */
        public Room.RoomResult mItem;
        public final View mView;
        @BindView(R.id.iv_room)
        ImageView ivRoom;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_property_name)
        TextView tvPropertyName;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_room_price_daily)
        TextView tvRoomPriceDaily;
        @BindView(R.id.tv_room_price_weekly)
        TextView tvRoomPriceWeekly;
        @BindView(R.id.tv_room_price_monthly)
        TextView tvRoomPriceMonthly;
        @BindView(R.id.tv_room_status)
        TextView tvRoomStatus;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // These hold colour resource ids, not colour values; getResources().getColor turns them
        // into colours below.
        Integer tosca = R.color.colorTosca;
        Integer blue = R.color.colorUrutkanBlue;

        String text = mValues.get(position).getRoom_status();
        // room_type_images is comma-separated and only the first name is kept: "a.jpg,b.jpg" gives
        // "a.jpg", and a value without commas is used whole.
        String urlImage = mValues.get(position).getRoom_type_images().split(",")[0];

        holder.mItem = mValues.get(position);
        // Name and code are joined with two spaces and brackets, so name "A1" with code "R01"
        // shows "A1  (R01)".
        holder.tvRoom.setText(mValues.get(position).getRoom_name() + "  (" + mValues.get(position).getRoom_code() + ")");
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        holder.tvRoomType.setText(mValues.get(position).getRoom_type_name());
        // Prices arrive as strings and are parsed to int before formatting. A non-numeric value,
        // or one outside int range, throws NumberFormatException during binding.
        holder.tvRoomPriceDaily.setText(Utils.toRp(Integer.parseInt(mValues.get(position).getHarga_room_harian())));
        holder.tvRoomPriceMonthly.setText(Utils.toRp(Integer.parseInt(mValues.get(position).getHarga_room_bulanan())));
        holder.tvRoomPriceWeekly.setText(Utils.toRp(Integer.parseInt(mValues.get(position).getHarga_room_mingguan())));

        // These three statuses have their own colour; any other status is shown in black.
        if (text.equals("Available")) {
            holder.tvRoomStatus.setTextColor(mContext.getResources().getColor(tosca));
            holder.tvRoomStatus.setText(mValues.get(position).getRoom_status());
        } else if (text.equals("Booked")) {
            holder.tvRoomStatus.setText(mValues.get(position).getRoom_status());
            holder.tvRoomStatus.setTextColor(Color.parseColor("#808080"));
        }else if (text.equals("Filled")) {
            holder.tvRoomStatus.setTextColor(mContext.getResources().getColor(blue));
            holder.tvRoomStatus.setText(mValues.get(position).getRoom_status());
        }else {
            holder.tvRoomStatus.setTextColor(Color.parseColor("#000000"));
            holder.tvRoomStatus.setText(mValues.get(position).getRoom_status());
        }

        // The first image name is appended to the base that UtilsApi.uploadUrl returns.
        // Placeholder and error both use bg_room, so a row whose image is loading or fails to load
        // shows that default picture.
        Picasso.get().load(UtilsApi.uploadUrl("http://media-host.example/apps/uploads/tipe_kamar/")+urlImage)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit().centerCrop().into(holder.ivRoom);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
