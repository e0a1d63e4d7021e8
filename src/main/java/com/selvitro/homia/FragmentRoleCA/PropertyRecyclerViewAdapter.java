/*
 * Shows the property list as rows, each built from one Property.resultProperty. onBindViewHolder
 * fills in the name with its code, the area name and a three-line description, and loads the image
 * from the upload URL plus the item's image file name. A row tap stores property_id and
 * header_property_image in SessionManager and asks HomeCentralActivity to show a new
 * PropertyDetailFragment. That fragment reads both session values.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Property;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PropertyRecyclerViewAdapter extends RecyclerView.Adapter<PropertyRecyclerViewAdapter.ViewHolder> {

   /**
    * Taken from the parent in onCreateViewHolder and cast to HomeCentralActivity on tap, so the
    * list must sit inside that activity's context.
    */
   Context mContext;

    /**
     * The list is kept as passed, with no copy, and its size is the item count.
     */
    private final List<Property.resultProperty> mValues;

    public PropertyRecyclerViewAdapter(List<Property.resultProperty> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_property, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);

        // For example, Luas_tanah 120, Luas_bangunan 90 and Jumlah_lantai 2 give three lines, and
        // the first two end in " m²".
        String description = "Luas tanah : " + mValues.get(position).getLuas_tanah() + " m\u00B2"
                + "\nLuas bangunan : " + mValues.get(position).getLuas_bangunan() + " m\u00B2"
                + "\nJumlah Lantai : " + mValues.get(position).getJumlah_lantai();

        // Renders as the name followed by the code in parentheses, for example "Rumah A (P01)".
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name()+
                " ("+mValues.get(position).getProperty_code()+")" );
        holder.tvPropertyArea.setText(mValues.get(position).getArea_name());
        holder.tvPropertyDescription.setText(description);

        Picasso.get().load(UtilsApi.uploadUrl("http://app-host.example/apps/uploads/properti/")+mValues.get(position).getProperty_image())
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(holder.ivPropertyImage);

        // The listener is replaced on every bind, so a recycled holder acts for the position it
        // was last bound to.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                SessionManager sm = new SessionManager(mContext);
                // Prepending "" turns the id into a String whatever its type. These keys overwrite
                // the ones from the previous tap.
                sm.saveString("property_id",""+mValues.get(position).getProperty_id());
                sm.saveString("header_property_image",
                        UtilsApi.uploadUrl("http://app-host.example/apps/uploads/properti/")+mValues.get(position).getProperty_image());

                // The detail fragment gets its data from the session; the Bundle passed along
                // stays empty.
                Fragment fragment = new PropertyDetailFragment();

                ((HomeCentralActivity) mContext).moveFromItem(bundle, fragment);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_property_name) TextView tvPropertyName;
        @BindView(R.id.tv_property_description) TextView tvPropertyDescription;
        @BindView(R.id.tv_property_area) TextView tvPropertyArea;
        @BindView(R.id.iv_property_image) ImageView ivPropertyImage;



        /**
         * Set on every bind. The click handler reads mValues by position instead of this field.
         */
        public Property.resultProperty mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }


    }
}
