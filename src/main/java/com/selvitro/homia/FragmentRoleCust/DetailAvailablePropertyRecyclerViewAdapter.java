/*
 * Feeds the room types from the detail response into a RecyclerView. Each row shows a room's name,
 * a shortened facilities text, its first image and its price for the rental type stored in the
 * session. The SessionManager and Context are captured when a row view is created and used again
 * in onBindViewHolder and in the Book Now handler. Tapping Book Now packs the room's details into
 * a Bundle and asks HomeCustActivity to open a BookingConfirmationFragment with it.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.SearchDetail;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DetailAvailablePropertyRecyclerViewAdapter
        extends RecyclerView.Adapter<DetailAvailablePropertyRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is kept exactly as passed in, and getItemCount reports its size.
     */
    private final List<SearchDetail.AllRoomTypes> mValues;
    /**
     * Along with context, this is set in onCreateViewHolder, which RecyclerView runs before any
     * holder is bound, and it is reassigned each time a row view is created.
     */
    SessionManager sessionManager;
    private Context context;

    public DetailAvailablePropertyRecyclerViewAdapter(List<SearchDetail.AllRoomTypes> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_available_room_fragment, parent, false);

        context = parent.getContext();
        sessionManager = new SessionManager(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        // Only the first comma-separated file name is displayed. "a.jpg,b.jpg" gives "a.jpg", and
        // a value with no comma is used whole.
        String image = mValues.get(position).getRoom_type_images().split(",")[0];
        String facilities;
        // Text longer than 100 characters is cut to its first 100 with "..." added, so a
        // 150-character string becomes 103 characters. A string of exactly 100 characters stays
        // unchanged.
        if (mValues.get(position).getRoom_type_facilities().length() > 100) {
            facilities = mValues.get(position).getRoom_type_facilities().substring(0, 100) + "...";
        } else {
            facilities = mValues.get(position).getRoom_type_facilities();
        }
        holder.tvRoom.setText(mValues.get(position).getRoom_type_name());
        // CRLF pairs are removed after the cut, so a shortened text can end up under 100
        // characters. A lone "\n" is left in place.
        holder.tvFacilities.setText(facilities.replace("\r\n", ""));

        // Slot 0 is empty so that the numeric tipe_sewa_id indexes both arrays directly. For
        // example, "3" gives "per hari" and price[3], the value from getHarga_room_harian().
        String[] tipeSewa = {"", "bulan", "minggu", "hari"};
        final String[] price = {
                "", mValues.get(position).getHarga_room_bulanan(),
                mValues.get(position).getHarga_room_mingguan(),
                mValues.get(position).getHarga_room_harian()
        };
        holder.tvTipeSewa.setText("per " + tipeSewa[Integer.parseInt(sessionManager.getString("tipe_sewa_id"))]);
        holder.tvRoomPrice.setText(Utils.toRp(
                Integer.parseInt(price[Integer.parseInt(sessionManager.getString("tipe_sewa_id"))])));

        // The picture URL is the upload folder path from UtilsApi.uploadUrl followed by the first
        // image file name.
        Picasso.get()
                .load(UtilsApi.uploadUrl("http://rental.example/apps/uploads/tipe_kamar/") + image)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(holder.ivRoom);

        // The handler uses the position captured at bind time to read from mValues.
        holder.btnBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // room_type_name is stored under both room_type_name and room_tipe_name.
                // room_price is already formatted by Utils.toRp, and room_image holds the full
                // comma-separated list, not only the first file.
                bundle.putString("room_type_id", mValues.get(position).getRoom_type_id());
                bundle.putString("room_type_name", mValues.get(position).getRoom_type_name());
                bundle.putString("room_facilities", mValues.get(position).getRoom_type_facilities());
                bundle.putString("room_description", mValues.get(position).getRoom_type_description());
                bundle.putString("room_tipe_name", mValues.get(position).getRoom_type_name());
                bundle.putString("room_price", Utils.toRp(Integer.parseInt(price[Integer.parseInt(sessionManager.getString("tipe_sewa_id"))])));
                bundle.putString("room_image", mValues.get(position).getRoom_type_images());

                ((HomeCustActivity)context).moveFromItem(bundle, new BookingConfirmationFragment());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Keeps one row's views. They are bound in the constructor, and onBindViewHolder sets mItem to
     * the room shown in that row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_room) TextView tvRoom;
        @BindView(R.id.iv_room) ImageView ivRoom;
        @BindView(R.id.tv_facilities) TextView tvFacilities;
        @BindView(R.id.tv_room_price) TextView tvRoomPrice;
        @BindView(R.id.tv_tipe_sewa) TextView tvTipeSewa;
        @BindView(R.id.btn_book_now) Button btnBookNow;

        public SearchDetail.AllRoomTypes mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
