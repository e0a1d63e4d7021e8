/*
 * Turns a list of complaint records into rows that show name and room, property, note, status, a
 * formatted creation date and the complaint photo loaded by Picasso. onCreateViewHolder stores the
 * Context, and the row click handler later uses it to inflate the zoom view and build the dialog.
 * The list is held as passed, and its size is the row count.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Complaint;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ComplaintRecyclerViewAdapter extends RecyclerView.Adapter<ComplaintRecyclerViewAdapter.ViewHolder> {

    private final List<Complaint.ComplaintDatas> mValues;
    /**
     * Set from the parent each time a holder is created; only the click dialog reads it.
     */
    Context mContext;

    public ComplaintRecyclerViewAdapter(List<Complaint.ComplaintDatas> items) {
        this.mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_complaint, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);

        // Joins full name and room name with " - ", so full name X and room 101 give "X - 101".
        holder.tvRoom.setText(mValues.get(position).getFull_name() + " - " + mValues.get(position).getRoom_name());
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        holder.tvComplaintNote.setText(mValues.get(position).getComplaint());
        holder.tvComplaintStatus.setText(mValues.get(position).getStatus());

        // created_time must be "yyyy-MM-dd HH:mm:ss". It is shown as day, full month name in the
        // default locale, and year, without the time; any other value leaves the date empty.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            DateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy");

            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of raising ParseException.
            Date createdTime = dateFormat.parse(mValues.get(position).getCreated_time());
            holder.tvComplaintDatetime.setText(outputDateFormat.format(createdTime));
        } catch (ParseException e) {
            holder.tvComplaintDatetime.setText("");
            e.printStackTrace();
        }

        // The URL is the complaint upload base from UtilsApi.uploadUrl followed by the record's
        // complaint_foto name. bg_room shows while the image loads and on error, and fit with
        // centerCrop scales the image to fill the view.
        Picasso.get().load(UtilsApi.uploadUrl("http://app-host.example/apps/uploads/complaint/") + mValues.get(position).getComplaint_foto())
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room).fit().centerCrop()
                .into(holder.ivImageComplaint);

        // Tapping an item shows its complaint photo in a zoomable dialog
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The parent is null because the view is placed in a dialog rather than attached
                // to a layout here.
                View vw = LayoutInflater.from(mContext)
                        .inflate(R.layout.alert_dialog_single_image, null);
                TouchImageView zoomImage = vw.findViewById(R.id.dialog_imageview);
                // Loads the same URL without fit or centerCrop, so the image is not cropped to the
                // view before it can be zoomed.
                Picasso.get().load(UtilsApi.uploadUrl("http://app-host.example/apps/uploads/complaint/") + mValues.get(position).getComplaint_foto())
                        .placeholder(R.drawable.bg_room)
                        .error(R.drawable.bg_room)
                        .into(zoomImage);
                AlertDialog.Builder alertDialog =
                        new AlertDialog.Builder(mContext);
                // The room name becomes the title, and the zoom view is set on the dialog before
                // show.
                alertDialog.setTitle(mValues.get(position).getRoom_name());
                final AlertDialog dialog = alertDialog.create();
                dialog.setCancelable(true);
                dialog.setView(vw);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public Complaint.ComplaintDatas mItem;

        @BindView(R.id.tv_room) TextView tvRoom;
        @BindView(R.id.tv_property_name) TextView tvPropertyName;
        @BindView(R.id.tv_complaint_note) TextView tvComplaintNote;
        @BindView(R.id.tv_complain_status) TextView tvComplaintStatus;
        @BindView(R.id.tv_complaint_datetime_user) TextView tvComplaintDatetime;

        @BindView(R.id.iv_room)
        ImageView ivImageComplaint;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the six view fields from the row view before onBindViewHolder writes to them.
            ButterKnife.bind(this, mView);
        }
    }
}
