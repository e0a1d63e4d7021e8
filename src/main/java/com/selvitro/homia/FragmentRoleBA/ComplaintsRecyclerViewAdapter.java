/*
 * Renders complaint records as cards showing text, reporter, status, room, property, a creation
 * date and a photo loaded by Picasso. Tapping a row opens a two-item chooser: "Open Image" shows
 * the same photo in a zoomable dialog, and "Response" posts a ComplaintResponse for that complaint
 * with the session's ids and token. The constructor reads the session once, so every response sent
 * by this adapter uses those details. The card's own listener records the tapped complaint's id in
 * complaint_id.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.Complaint;
import com.selvitro.homia.modelBA.ComplaintResponse;
import com.selvitro.homia.modelBA.ResultComplaint;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintsRecyclerViewAdapter extends RecyclerView.Adapter<ComplaintsRecyclerViewAdapter.RecyclerViewHolderBranchComplaint> {

    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    List<Complaint.ComplaintDatas> mValues;
    Context mContext;
    LayoutInflater inflater;
    BaseApiService mApiService;
    SessionManager session;
    HashMap<String, String> user;

    /**
     * complaint_id holds the id of the most recently tapped card.
     */
    String complaint_id, complaintfoto;

    public ComplaintsRecyclerViewAdapter(Context context, List<Complaint.ComplaintDatas> mValue) {
        mContext = context;
        mValues = mValue;
        inflater = LayoutInflater.from(context);
        session = new SessionManager(context);
        mApiService = UtilsApi.getAPIService();
        // The session is checked and read once here; the map supplies role, user and property ids
        // and the token for response.
        session.checkLogin();
        user = session.getUserDetails();
    }
    @Override
    public RecyclerViewHolderBranchComplaint onCreateViewHolder(ViewGroup parent, int viewType){
        View v = inflater.inflate(R.layout.item_branch_complaint, parent, false);
        return new ComplaintsRecyclerViewAdapter.RecyclerViewHolderBranchComplaint(v);
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolderBranchComplaint holder, final int position) {
        holder.tvComplaint.setText(mValues.get(position).getComplaint());
        holder.tvFullName.setText(mValues.get(position).getFull_name());
        holder.tvStatus.setText(mValues.get(position).getStatus());
        holder.tvRoom.setText(mValues.get(position).getRoom_name());
        holder.tvProperti.setText(mValues.get(position).getProperty_name());
        // The photo address is the complaint upload base plus the row's file name; bg_room shows
        // while loading and on error, and fit with centerCrop scales the image to the ImageView.
        Picasso.get()
                .load(UtilsApi.uploadUrl("http://app-host.example/apps/uploads/complaint/") + mValues.get(position).getComplaint_foto())
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .fit()
                .centerCrop()
                .into(holder.ivComplaint);
        holder.cvComplaint.setOnClickListener(clickListener);
        // The holder is stored as the card's tag so the shared clickListener can tell which row
        // was tapped.
        holder.cvComplaint.setTag(holder);

        Date date_time = null;
        // Created time arrives as yyyy-MM-dd HH:mm:ss and is shown as day, short month name and
        // year followed by a space.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date_time = dateFormat.parse(mValues.get(position).getCreated_time());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy ");
        // A time that does not parse leaves the row's date empty.
        String date = date_time == null ? "" : sdf.format(date_time);
        holder.tvDate.setText(date);
        // The chooser acts on the position captured when this row was bound.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick(position);
            }
        });
    }
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewHolderBranchComplaint vholder = (RecyclerViewHolderBranchComplaint)v.getTag();
            // The holder's position at click time indexes mValues.
            int position = vholder.getPosition();
            complaint_id = mValues.get(position).getComplaint_id();
        }
    };

    /**
     * The choice is matched by label text, so renaming an entry in items needs the same change in
     * both comparisons; each branch dismisses the chooser after starting its action.
     */
    private void performClick(final int position) {
        final CharSequence[] items = {"Open Image", "Response"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if(items[item].equals("Open Image")){
                    openImage(position);
                    dialog.dismiss();
                }else if (items[item].equals("Response")){
                    response(position);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Loads the photo without fit or crop, unlike the card, into a TouchImageView and shows it in
     * a cancelable dialog titled Complaint Image.
     */
    private void openImage(final int position) {
        View vw = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_single_image, null);
        TouchImageView zoomImage = vw.findViewById(R.id.dialog_imageview);

        Picasso.get()
                .load(UtilsApi.uploadUrl("http://app-host.example/apps/uploads/complaint/") + mValues.get(position).getComplaint_foto())
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .into(zoomImage);

        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(mContext);
        alertDialog.setTitle("Complaint Image");
        android.support.v7.app.AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.setView(vw);
        dialog.show();
    }

    /**
     * Sends only ids; the server's message is toasted whether status is true or false, except
     * "Invalid token", which casts mContext to HomeBranchActivity to log out, so the adapter's
     * context must be that activity.
     */
    private void response(final int position) {
        ComplaintResponse complaintResponse = new ComplaintResponse();

        complaintResponse.setRole_id(user.get("role_id"));
        complaintResponse.setUser_id(user.get("user_id"));
        complaintResponse.setProperty_id(user.get("property_id"));
        complaintResponse.setComplaint_id(mValues.get(position).getComplaint_id());

        mApiService.responseComplain(user.get("token"), complaintResponse).enqueue(new Callback<ComplaintResponse>() {
            @Override
            public void onResponse(Call<ComplaintResponse> call, Response<ComplaintResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeBranchActivity) mContext).logout();
                        }else{
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply shows a generic toast without reading the body.
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ComplaintResponse> call, Throwable t) {
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list allowed by the constructor.
        return mValues != null ? mValues.size() : 0;
    }

    public class RecyclerViewHolderBranchComplaint extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_complaint)
        TextView tvComplaint;
        @BindView(R.id.tv_properti)
        TextView tvProperti;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_full_name)
        TextView tvFullName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_complaint)
        ImageView ivComplaint;
        @BindView(R.id.cv_complaint)
        CardView cvComplaint;

        public ResultComplaint mItem;
        public final View mView;

        public RecyclerViewHolderBranchComplaint(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
