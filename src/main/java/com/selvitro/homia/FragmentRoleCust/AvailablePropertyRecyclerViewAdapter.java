/*
 * Binds each search result to a row showing its name, address, area, price and photo, and turns a
 * tap on a row into navigation to the detail screen. The list passed to the constructor is kept as
 * is and read by every bind and by getItemCount. onCreateViewHolder captures the parent's context
 * and a SessionManager that the click handler uses later, so rows must be created before they are
 * bound, which RecyclerView always does. A tap passes its data through session keys, not through
 * the empty Bundle given to moveFromItem.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.CustSearchResult;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists the properties of a search. Tapping a row stores its property id and header image in the
 * session and opens DetailAvailablePropertyFragmet, which reads both.
 */
public class AvailablePropertyRecyclerViewAdapter
        extends RecyclerView.Adapter<AvailablePropertyRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy; each bind reads a row from it by position, and
     * getItemCount returns its size.
     */
    private final List<CustSearchResult.Result.SearchResult> mValues;
    /**
     * Both fields are overwritten on every onCreateViewHolder call and read later by the row click
     * handlers.
     */
    SessionManager sessionManager;
    private Context context;

    public AvailablePropertyRecyclerViewAdapter(List<CustSearchResult.Result.SearchResult> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_available_property, parent, false);

        // The click handler casts this context to HomeCustActivity.
        context = parent.getContext();
        sessionManager = new SessionManager(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        // The upload base, passed through UtilsApi.uploadUrl, with the image file name appended.
        // The click handler stores this same string, so the detail header shows the image loaded
        // here.
        final String imageUrl = UtilsApi.uploadUrl("http://rooms.example/apps/uploads/properti/") + mValues.get(position).getPropertyImage();

        holder.tvPropertyName.setText(mValues.get(position).getPropertyName());
        holder.tvAlamat.setText(mValues.get(position).getAlamat());
        holder.tvArea.setText(mValues.get(position).getAreaName());
        holder.tvPrice.setText(Utils.toRp(mValues.get(position).getHarga()));

        // The room background shows while the image loads and stays if the load fails. fit waits
        // for the view's measured size, and centerCrop fills that size, cropping what overflows.
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(holder.ivProperty);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both keys must be saved before moveFromItem, because the detail fragment reads
                // them from the session and not from the Bundle. position is the one captured when
                // this row was bound.
                sessionManager.saveString("property_id", mValues.get(position).getPropertyId());
                sessionManager.saveString("header_property_image", imageUrl);

                ((HomeCustActivity)context).moveFromItem(new Bundle(), new DetailAvailablePropertyFragmet());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.iv_property) ImageView ivProperty;
        @BindView(R.id.tv_property_name) TextView tvPropertyName;
        @BindView(R.id.tv_alamat) TextView tvAlamat;
        @BindView(R.id.tv_area) TextView tvArea;
        @BindView(R.id.tv_price) TextView tvPrice;

        public CustSearchResult.Result.SearchResult mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
