/*
 * Binds leave requests to rows showing the date range, note and status, and turns a tap into a
 * detail request. The constructor reads the session's user map once. detail() sends that map's
 * role, user and property ids with the tapped leave id and the token. On a true status it passes
 * the returned dates and note to the activity. An "Invalid token" message logs out, and other
 * failures show a toast. The context passed in must be a HomeBranchActivity, because the callback
 * casts it.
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
import com.selvitro.homia.modelBA.Cuti;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The branch admin's own leave requests. A tap fetches the request (leave_detail) and opens
 * HomeBranchActivity.UpdateCutiPage with it.
 */
public class CutiRecyclerViewAdapter extends RecyclerView.Adapter<CutiRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later changes to it show only after a notify
     * call.
     */
    private final List<Cuti.CutiData> mValues;
    Context mContext;
    LayoutInflater inflater;
    BaseApiService mApiService;
    HashMap<String, String> user;

    public CutiRecyclerViewAdapter(Context context, List<Cuti.CutiData> items) {
        mContext = context;
        mValues = items;
        inflater = LayoutInflater.from(context);
        mApiService = UtilsApi.getAPIService();
        // Read once here, so a token that changes later in the session is not seen by this
        // adapter.
        user = new SessionManager(context).getUserDetails();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch_cuti, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Cuti.CutiData cuti = mValues.get(position);
        // Both dates are shown as received, joined by " - ".
        holder.tvCutiDate.setText(cuti.getDate_from() + " - " + cuti.getDate_to());
        holder.tvCutiNote.setText(cuti.getLeave_note());
        holder.tvCutiStatus.setText(cuti.getLeave_status());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so the tap
                // still finds the right row after rows above it move. NO_POSITION, meaning the row
                // is being removed or the data changed before the next layout, makes the tap do
                // nothing.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    detail(mValues.get(currentPosition).getLeave_id());
                }
            }
        });
    }

    private void detail(final String id) {
        IncomeDetail detail = new IncomeDetail();
        detail.setRole_id(user.get("role_id"));
        detail.setUser_id(user.get("user_id"));
        detail.setProperty_id(user.get("property_id"));
        detail.setLeave_id(id);
        // The token goes as its own argument, apart from the request body.
        mApiService.CutiDetail(user.get("token"), detail).enqueue(new Callback<IncomeDetail>() {
            @Override
            public void onResponse(Call<IncomeDetail> call, Response<IncomeDetail> response) {
                // isSuccessful covers HTTP 2xx only. The app-level status in the body is checked
                // separately, so a 2xx reply with status false lands in the message branches.
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // On success, the id passed in goes to UpdateCutiPage, not an id from the
                    // response, together with the returned date range and note.
                    if (response.body().getStatus()) {
                        ((HomeBranchActivity) mContext).UpdateCutiPage(id, response.body().getResult().getDateFrom(),
                                response.body().getResult().getDateTo(), response.body().getResult().getLeaveNote());
                    } else if (msg.equals("Invalid token")) {
                        ((HomeBranchActivity) mContext).logout();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IncomeDetail> call, Throwable t) {
                // Reached on network errors or a body that could not be converted; there is no
                // response to read, so only a generic connection toast is shown.
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCutiDate, tvCutiNote, tvCutiStatus;

        public ViewHolder(View view) {
            super(view);
            tvCutiDate = view.findViewById(R.id.tv_cuti_date);
            tvCutiNote = view.findViewById(R.id.tv_cuti_note);
            tvCutiStatus = view.findViewById(R.id.tv_cuti_status);
        }
    }
}
