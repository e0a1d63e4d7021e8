/*
 * Shows operational entries one row each and lets the user open, edit or delete an entry from a
 * dialog. onBindViewHolder fills the row texts, reformats the datetime and colours the status. A
 * row tap goes through performClick, which packs the entry's fields into a Bundle and, for Detail
 * or Update, hands it to the activity with the chosen fragment. Delete calls the server and
 * removes the row from the shared list only on success. onCreateViewHolder sets the context,
 * session user and API service that the click and delete paths read, and the context must be a
 * HomeCentralActivity for the casts to work.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Delete;
import com.selvitro.homia.modelCA.Operational;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperationalRecyclerViewAdapter extends RecyclerView.Adapter<OperationalRecyclerViewAdapter.ViewHolder> {
    /**
     * The list is the caller's own object, and delete removes from it in place, so the caller sees
     * the removal too.
     */
    private final List<Operational.OperationDatas> mValues;

    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;

    public OperationalRecyclerViewAdapter(List<Operational.OperationDatas> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_operational, parent, false);
        // These are set again on every holder creation; a row can only be tapped once a holder
        // exists, so performClick and delete find them filled.
        mContext = parent.getContext();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        // Holds the role_id, user_id and token values that delete reads.
        user = session.getUserDetails();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        holder.tvOperationalNote.setText(mValues.get(position).getOperational_note());
        holder.tvUsername.setText(mValues.get(position).getUsername());
        holder.tvOperationalPrice.setText(Utils.toRp(mValues.get(position).getOperational_price()));

        String noteResponder;

        // An empty responder note is shown as "-", so a status "Ditolak" with no note reads
        // "Ditolak (-)", and with a note N it reads "Ditolak (N)".
        if (mValues.get(position).getOperational_note_responder().length() > 0) {
            noteResponder = mValues.get(position).getOperational_note_responder();
        } else {
            noteResponder = "-";
        }

        String operationalStatus = mValues.get(position).getOperational_status() + " (" + noteResponder + ")";
        holder.tvOperationalStatus.setText(operationalStatus);

        // Date convert from string

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored text must match yyyy-MM-dd HH:mm:ss and is shown as day, full month name and
        // year in the default locale; a parse failure only prints the stack trace and leaves the
        // date text unchanged.
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
            Date myDate = dateFormat.parse(mValues.get(position).getOperational_datetime());
            String operationalDatetime = simpleDateFormat.format(myDate);
            holder.tvOperationalDatetime.setText(operationalDatetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions shift after a deletion, so ask the holder for its current one
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    performClick(currentPosition);
                }
            }
        });


        // The status is matched case-insensitively against "menunggu respon", "ditolak" and
        // "disetujui", each with its own text colour; any other status falls back to the default
        // colour.
        switch (mValues.get(position).getOperational_status().toLowerCase()) {
            case "menunggu respon":
                holder.tvOperationalStatus.setTextColor(Color.parseColor("#1f3bff"));
                break;
            case "ditolak":
                holder.tvOperationalStatus.setTextColor(Color.parseColor("#808080"));
                break;
            case "disetujui":
                holder.tvOperationalStatus.setTextColor(Color.parseColor("#388E3C"));
                break;
            default:
                holder.tvOperationalStatus.setTextColor(Color.parseColor("#000000"));
                break;
        }

    }

    /**
     * Builds the action dialog for the row at position. OperationalUpdateFragment reads these same
     * Bundle keys in onCreate, so renaming a key on one side breaks the other. The price goes in
     * already formatted by Utils.toRp and the date already reformatted; if the date fails to
     * parse, the operational_datetime key is left out.
     */
    private void performClick(final int position) {
        final CharSequence[] items = {"Detail", "Update", "Delete"};

        String noteResponder;

        if (mValues.get(position).getOperational_note_responder().length() > 0) {
            noteResponder = mValues.get(position).getOperational_note_responder();
        } else {
            noteResponder = "-";
        }

        final Bundle bundle = new Bundle();
        bundle.putString("operational_id", String.valueOf(mValues.get(position).getOperational_id()));
        bundle.putString("full_name", mValues.get(position).getUsername());
        bundle.putString("property_name", mValues.get(position).getProperty_name());
        bundle.putString("operational_note", mValues.get(position).getOperational_note());
        bundle.putString("operational_price", Utils.toRp(mValues.get(position).getOperational_price()));
        bundle.putString("operational_status", mValues.get(position).getOperational_status());
        bundle.putString("operational_note_responder", noteResponder);

        // Date convert from string

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
            Date myDate = dateFormat.parse(mValues.get(position).getOperational_datetime());
            String operationalDatetime = simpleDateFormat.format(myDate);
            bundle.putString("operational_datetime", operationalDatetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are told apart by their label text, so these labels must match those in
                // items; Detail and Update differ only in the fragment passed along with the same
                // Bundle.
                if (items[item].equals("Detail")) {
                    Fragment fragment = new OperationalDetailFragment();
                    ((HomeCentralActivity) mContext).moveFromItem(bundle,fragment);
                    dialog.dismiss();
                } else if (items[item].equals("Update")) {
                    Fragment fragment = new OperationalUpdateFragment();
                    ((HomeCentralActivity) mContext).moveFromItem(bundle,fragment);
                    dialog.dismiss();
                } else if (items[item].equals("Delete")) {
                    delete(position);
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Sends a delete for the row at position. Only a 2xx response whose status is true removes the
     * row locally, wherever that row is by then.
     */
    private void delete(final int position) {
        // The item itself is kept so the response handler can find its current index with indexOf,
        // since rows above it may have been removed while the request was in flight.
        final Operational.OperationDatas item = mValues.get(position);

        Delete del = new Delete();
        del.setRole_id(user.get("role_id"));
        del.setUser_id(user.get("user_id"));
        del.setOperational_id(mValues.get(position).getOperational_id());

        mApiService.DeleteCentralOperational(user.get("token"),del).enqueue(new Callback<Delete>() {
            @Override
            public void onResponse(Call<Delete> call, final Response<Delete> response) {
                if (response.isSuccessful()) {

                    // A true status removes the row and shows the server message; a false status
                    // logs the user out through the activity on "Invalid token" and otherwise
                    // shows the message; a non-2xx response only shows "Error".
                    if(response.body().getStatus()){
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        int index = mValues.indexOf(item);
                        mValues.remove(index);
                        // Only the removed row is notified; later rows get their new positions
                        // from getAdapterPosition when they are tapped.
                        notifyItemRemoved(index);

                    } else {
                        String msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Delete> call, Throwable t) {
                // A network or conversion failure leaves the list untouched.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds one row's six TextViews, which ButterKnife binds through the generated ViewBinding
     * class, plus the row root that takes the tap listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View mView;

        @BindView(R.id.tv_property_name)
        TextView tvPropertyName;
        @BindView(R.id.tv_operational_note)
        TextView tvOperationalNote;
        @BindView(R.id.tv_operational_status)
        TextView tvOperationalStatus;
        @BindView(R.id.tv_operational_datetime)
        TextView tvOperationalDatetime;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_operational_price)
        TextView tvOperationalPrice;
        Operational.OperationDatas mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

    }
}
