/*
 * Lists operational cost entries. A tap asks the server for that entry's detail before opening the
 * edit page in the hosting activity. The session map and API service are captured once in the
 * constructor and reused by every tap. The detail request reuses the IncomeDetail model with only
 * the operational id set as the key. Callbacks cast the context, so it must be a
 * HomeBranchActivity.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.IncomeDetail;
import com.selvitro.homia.modelBA.Operational;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.Utils;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Operational costs of the property. A tap fetches the entry (operational_detail) and opens
 * HomeBranchActivity.UpdateOperationalPage(id, price, note, date).
 */
public class OperasionalRecyclerViewAdapter extends RecyclerView.Adapter<OperasionalRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list is stored and never modified by this adapter.
     */
    private final List<Operational.OperationDatas> mValues;
    Context mContext;
    LayoutInflater inflater;
    BaseApiService mApiService;
    HashMap<String, String> user;

    public OperasionalRecyclerViewAdapter(Context context, List<Operational.OperationDatas> items) {
        mContext = context;
        mValues = items;
        inflater = LayoutInflater.from(context);
        mApiService = UtilsApi.getAPIService();
        user = new SessionManager(context).getUserDetails();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch_operational, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Operational.OperationDatas op = mValues.get(position);
        holder.tvDate.setText(op.getOperational_datetime());
        // The price goes straight to Utils.toRp without Integer.parseInt, unlike the income list,
        // which parses text first.
        holder.tvPrice.setText(Utils.toRp(op.getOperational_price()));
        holder.tvNote.setText(op.getOperational_note());
        holder.tvStatus.setText(op.getOperational_status());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the position at tap time. NO_POSITION marks a row being removed, and
                // such a tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // String.valueOf turns the id into text for the request, for example 42
                    // becomes "42".
                    detail(String.valueOf(mValues.get(currentPosition).getOperational_id()));
                }
            }
        });
    }

    /**
     * On a true status it opens the edit page with the server's values. The argument order is id,
     * price, note, date, which differs from the income page's price, date, note, so keep it when
     * editing either call.
     */
    private void detail(final String id) {
        IncomeDetail detail = new IncomeDetail();
        detail.setRole_id(user.get("role_id"));
        detail.setUser_id(user.get("user_id"));
        detail.setProperty_id(user.get("property_id"));
        detail.setOperational_id(id);
        mApiService.OperationalDetail(user.get("token"), detail).enqueue(new Callback<IncomeDetail>() {
            @Override
            public void onResponse(Call<IncomeDetail> call, Response<IncomeDetail> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // A false status with message "Invalid token" logs out. Any other message
                    // becomes a toast.
                    if (response.body().getStatus()) {
                        ((HomeBranchActivity) mContext).UpdateOperationalPage(id, response.body().getResult().getOperationalPrice(),
                                response.body().getResult().getOperationalNote(), response.body().getResult().getOperationalDatetime());
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) mContext).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx responses show only a generic "Error" toast.
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IncomeDetail> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                // Network or parsing failures are logged and reported with a connection toast.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvPrice, tvNote, tvStatus;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            tvPrice = view.findViewById(R.id.tv_price);
            tvNote = view.findViewById(R.id.tv_note);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
