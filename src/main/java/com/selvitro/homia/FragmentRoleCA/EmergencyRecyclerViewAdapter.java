/*
 * Lists emergency records in a RecyclerView, one row per element of the given list, and lets a tap
 * open either the detail screen or the response form. onBindViewHolder fills the row texts,
 * reformats the creation time and colours the status. The tap handler picks a dialog option from
 * the status, and option turns the chosen option into a fragment change through
 * HomeCentralActivity. The context saved in onCreateViewHolder is the one option uses both to
 * build its dialog and to reach the host activity.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.FragmentRoleBA.EmergencyResponseFragment;
import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCA.Emergency;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EmergencyRecyclerViewAdapter extends RecyclerView.Adapter<EmergencyRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, and getItemCount reads its size directly.
     */
    private final List<Emergency.EmergencyDatas> mValues;
    /**
     * Set from the parent on each onCreateViewHolder. option casts it to HomeCentralActivity, so
     * the list must be shown inside that activity.
     */
    Context mContext;

    public EmergencyRecyclerViewAdapter(List<Emergency.EmergencyDatas> items) {
        mValues = items;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_central_emergency, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);

        holder.tvEmergencPenghuni.setText(mValues.get(position).getFull_name());
        holder.tvRoom.setText(mValues.get(position).getRoom_name());
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        holder.tvEmergencyStatus.setText(mValues.get(position).getEmergency_status());

        // The server time has the form year-month-day hours:minutes:seconds and is shown as day,
        // full month name and year. A string that does not parse is only logged, and the date view
        // is not set.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = inputDateFormat.parse(mValues.get(position).getCreated_time());
            DateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy");
            holder.tvEmergencyDatetime.setText(outputDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The status is compared in lower case, so "Butuh Bantuan" and "butuh bantuan" get the
        // same colour. Any status other than these two gets the default colour.
        switch (mValues.get(position).getEmergency_status().toLowerCase()) {
            case "butuh bantuan":
                holder.tvEmergencyStatus.setTextColor(Color.parseColor("#ff1744"));
                break;
            case "selesai":
                holder.tvEmergencyStatus.setTextColor(Color.parseColor("#303F9F"));
                break;

                default:
                    holder.tvEmergencyStatus.setTextColor(Color.parseColor("#000000"));
        }



        // Finished records ("selesai") offer "Lihat Penyelesaian" and all others offer "Response".
        // option matches these labels again in lower case, so the two places must agree.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mValues.get(position).getEmergency_status().toLowerCase().equals("selesai")) {
                    option(position, "Lihat Penyelesaian");
                }else {
                    option(position, "Response");
                }
            }
        });
    }

    /**
     * Shows a two-item dialog with the given option and Cancel. The chosen label, lowercased,
     * picks the target screen, so a label with no matching case only closes the dialog.
     */
    private void option(final int position, String opsi) {
        final CharSequence[] items = {opsi, "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                switch (items[item].toString().toLowerCase()) {
                    case "lihat penyelesaian":
                        Fragment frag_detail= new EmergencyDetailFragment();
                        Bundle bundleData = new Bundle();
                        // EmergencyDetailFragment receives only the emergency id, under the key
                        // emergency_id.
                        bundleData.putString("emergency_id", mValues.get(position).getEmergency_id());

                        ((HomeCentralActivity)mContext).moveFromItem(bundleData, frag_detail);

                        dialog.dismiss();
                        break;

                    case "response":
                        // The branch admin's response form, with the keys it reads.
                        Fragment frag_response = new EmergencyResponseFragment();
                        Bundle bundleResponse = new Bundle();
                        bundleResponse.putString("id", mValues.get(position).getEmergency_id());
                        bundleResponse.putString("name", mValues.get(position).getFull_name());
                        bundleResponse.putString("property", mValues.get(position).getProperty_name());
                        bundleResponse.putString("room", mValues.get(position).getRoom_name());
                        bundleResponse.putString("status", mValues.get(position).getEmergency_status());

                        ((HomeCentralActivity)mContext).moveFromItem(bundleResponse, frag_response);

                        dialog.dismiss();
                        break;

                    default:
                        // Cancel lands here and simply closes the dialog.
                        dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Keeps the whole row view, which carries the click listener, and the record last bound to it
     * in mItem. The five text views are filled in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_emergency_penghuni)
        TextView tvEmergencPenghuni;
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_emergency_datetime)
        TextView tvEmergencyDatetime;
        @BindView(R.id.tv_property_name)
        TextView tvPropertyName;
        @BindView(R.id.tv_emergency_status)
        TextView tvEmergencyStatus;

        public Emergency.EmergencyDatas mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
