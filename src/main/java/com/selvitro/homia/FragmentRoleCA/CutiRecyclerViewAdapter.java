/*
 * Shows one row per leave record with property, user, note, status plus the responder note, and
 * the date range, and colours the status text by its value. Tapping a row opens a three-item
 * dialog. Detail and Update push CutiDetailFragment or CutiUpdateFragment with the row's fields in
 * a bundle. Delete sends a delete request and, on success, removes the row from the shared list.
 * The context, session user and API service are set in onCreateViewHolder, before any bind or
 * click uses them, and the context is cast to HomeCentralActivity for navigation and logout.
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
import com.selvitro.homia.modelCA.Cuti;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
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

public class CutiRecyclerViewAdapter extends RecyclerView.Adapter<CutiRecyclerViewAdapter.ViewHolder> {

    /**
     * The list object handed in by the fragment. delete removes entries from this same list, and
     * getItemCount reads its size.
     */
    private final List<Cuti.CutiData> mValues;
    BaseApiService mApiService;
    Context mContext;
    SessionManager session;
    HashMap<String,String> user;

    CutiRecyclerViewAdapter(List<Cuti.CutiData> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_cuti, parent, false);

        // Reassigned each time a row view is created, always from the same parent. The dialog,
        // toasts and activity casts depend on this context.
        mContext = parent.getContext();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();
        user = session.getUserDetails();

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.tvPropertyName.setText(mValues.get(position).getProperty_name());
        holder.tvUsername.setText(mValues.get(position).getFull_name());
        holder.tvCutiNote.setText(mValues.get(position).getLeave_note());
        // An empty responder note shows as "-". For example, status "Izin Disetujui" with an empty
        // note becomes "Izin Disetujui (-)".
        String setResponder = "-";
        if(mValues.get(position).getLeave_note_responder().length()>0) {
            setResponder = mValues.get(position).getLeave_note_responder();
        }
        holder.tvCutiStatus.setText(mValues.get(position).getLeave_status() + " (" + setResponder + ")");

        // FORMAT TANGGAL
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Server dates come as yyyy-MM-dd and are shown as day, full month name and year. If
        // either date fails to parse, the date text for this row is not set.
        Date date_from = null, date_until = null;
        try {
            date_from = dateFormat.parse(mValues.get(position).getDate_from());
            date_until = dateFormat.parse(mValues.get(position).getDate_to());

            DateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy");

            holder.tvCutiDate.setText(outputDateFormat.format(date_from) + " - " + outputDateFormat.format(date_until));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // WARNA STATUS
        switch(mValues.get(position).getLeave_status().toLowerCase()) {
            case "izin ditolak":
                holder.tvCutiStatus.setTextColor(Color.parseColor("#808080"));
                break;
            case "izin disetujui":
                holder.tvCutiStatus.setTextColor(Color.parseColor("#388E3C"));
                break;
            case "menunggu persetujuan":
                holder.tvCutiStatus.setTextColor(Color.parseColor("#1f3bff"));
                break;
            default:
                // NORMAL / HITAM
                holder.tvCutiStatus.setTextColor(Color.parseColor("#000000"));
                break;
        }

        // INI MENENTUKAN KETIKA KLIK
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, because earlier
                // deletions shift rows. NO_POSITION means the row is being removed, so the click
                // is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    performClick(currentPosition);
                }
            }
        });
    }

    private void performClick(int position) {
        // The dialog handler compares these labels by text, so renaming one here means changing
        // the matching check below.
        final CharSequence[] items = {"Detail","Update","Delete"};

        // Built once from the clicked row and handed unchanged to whichever fragment is chosen.
        final Bundle bundle = new Bundle();
        bundle.putString("leave_id",mValues.get(position).getLeave_id());
        bundle.putString("full_name",mValues.get(position).getFull_name());
        bundle.putString("property_name",mValues.get(position).getProperty_name());
        bundle.putString("date_from",mValues.get(position).getDate_from());
        bundle.putString("date_to",mValues.get(position).getDate_to());
        bundle.putString("leave_note",mValues.get(position).getLeave_note());
        bundle.putString("leave_status",mValues.get(position).getLeave_status());
        bundle.putString("leave_note_responder",mValues.get(position).getLeave_note_responder());


        // Needs mContext to be an activity context, because AlertDialog can't be shown from an
        // application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if(items[item].equals("Detail")){
                    Fragment detailView = new CutiDetailFragment();
                    ((HomeCentralActivity)mContext).moveFromItem(bundle,detailView);
                    dialog.dismiss();
                } else if(items[item].equals("Update")) {
                    Fragment updateView = new CutiUpdateFragment();
                    ((HomeCentralActivity)mContext).moveFromItem(bundle,updateView);
                    dialog.dismiss();
                } else if(items[item].equals("Delete")) {
                    delete(position);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void delete(int position) {
        // The record object is captured now, so the success handler can find it by identity rather
        // than by a position that may have shifted.
        final Cuti.CutiData item = mValues.get(position);
        Delete delete = new Delete();
        delete.setRole_id(user.get("role_id"));
        delete.setUser_id(user.get("user_id"));
        delete.setLeave_id(mValues.get(position).getLeave_id());

        Call<Delete> delAPI = mApiService.DeleteCentralCuti(user.get("token"),delete);
        delAPI.enqueue(new Callback<Delete>() {
            @Override
            public void onResponse(Call<Delete> call, Response<Delete> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus()) {
                        String message = response.body().getMessage();
                        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                        // Remove from the list before notifying, so getItemCount already reflects
                        // the removal. The row is looked up again, as rows removed since the
                        // dialog opened have moved it.
                        int index = mValues.indexOf(item);
                        mValues.remove(index);
                        notifyItemRemoved(index);
                    } else {
                        String message = response.body().getMessage();
                        // Same token handling as in CutiFragment: an exact "Invalid token" match
                        // logs out, and any other message is shown as a toast.
                        if(message.equals("Invalid token")) {
                            ((HomeCentralActivity)mContext).logout();
                        } else {
                            Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx response only shows a generic toast, and the row stays in the
                    // list.
                    Toast.makeText(mContext,"Error",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Delete> call, Throwable t) {
                Toast.makeText(mContext,"Koneksi Internet Bermasalah",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds one row's views. mView is the row root that carries the click listener, and mItem is
     * the record last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.tv_property_name) TextView tvPropertyName;
        @BindView(R.id.tv_cuti_date) TextView tvCutiDate;
        @BindView(R.id.tv_username) TextView tvUsername;
        @BindView(R.id.tv_cuti_note) TextView tvCutiNote;
        @BindView(R.id.tv_cuti_status) TextView tvCutiStatus;

        public Cuti.CutiData mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this,mView);
        }

    }
}
