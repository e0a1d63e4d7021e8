/*
 * Lists employees with their job and property, and deletes one on request. The constructor fixes
 * the context, API service and session map, so these are ready before any row is tapped. A tap
 * resolves the row's current position and opens a Delete or Cancel dialog. delete sends the
 * requester's role, user id and token plus the employee's user id, and only a true status removes
 * the row from the shared list.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Delete;
import com.selvitro.homia.model.MessageCA;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of employees. A tap offers "Delete", which removes the account through deleteEmployee.
 */
public class EmployeeRecyclerViewAdapter extends RecyclerView.Adapter<EmployeeRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list itself; deletes shrink it in place.
     */
    private final List<MessageCA> mValues;
    Context mContext;
    BaseApiService mApiService;
    HashMap<String, String> user;

    public EmployeeRecyclerViewAdapter(Context context, List<MessageCA> items) {
        // Used for the dialog, the toasts and, on an invalid token, a cast to HomeCentralActivity
        // for logout.
        mContext = context;
        mValues = items;
        mApiService = UtilsApi.getAPIService();
        user = new SessionManager(context).getUserDetails();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_central_employee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MessageCA item = mValues.get(position);
        holder.tvName.setText(item.getFullName());
        holder.tvEmail.setText(item.getEmail());
        holder.tvHp.setText(item.getHp());
        // Job and property name are joined by " - ", so job "J" at property "P" reads "J - P".
        holder.tvJob.setText(item.getJob() + " - " + item.getPropertyName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current position is taken at tap time, because rows removed earlier shift
                // this one without a rebind. NO_POSITION ignores the tap.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    option(currentPosition);
                }
            }
        });
    }

    private void option(final int position) {
        final CharSequence[] items = {"Delete", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Compared by label: Delete sends the request, and Cancel or any other choice only
                // closes the dialog.
                if (items[item].equals("Delete")) {
                    delete(position);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void delete(final int position) {
        final MessageCA item = mValues.get(position);
        Delete delete = new Delete();
        delete.setRole_id(user.get("role_id"));
        delete.setUser_id(user.get("user_id"));
        // The target is the employee's user id, sent as user_id_delete next to the requester's own
        // role_id and user_id.
        delete.setUser_id_delete(mValues.get(position).getUserId());

        // Asynchronous; the callback runs on the main thread once the server answers, with the
        // dialog already closed.
        mApiService.deleteEmployee(user.get("token"), delete).enqueue(new Callback<Delete>() {
            @Override
            public void onResponse(Call<Delete> call, Response<Delete> response) {
                if (response.isSuccessful()) {
                    String message = response.body().getMessage();
                    // Status true deletes the row locally. A false status with "Invalid token"
                    // logs the session out, and other false replies only show the server's
                    // message.
                    if (response.body().getStatus()) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        // The row is looked up again, as rows removed since the tap have moved it.
                        int index = mValues.indexOf(item);
                        mValues.remove(index);
                        // Notifies this single index so only this row animates out.
                        notifyItemRemoved(index);
                    } else if (message.equals("Invalid token")) {
                        ((HomeCentralActivity) mContext).logout();
                    } else {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx response: a generic "Error" toast, and no row changes.
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Delete> call, Throwable t) {
                // The request never completed, for example with no network; the list is kept.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvEmail, tvHp, tvJob;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_full_name);
            tvEmail = view.findViewById(R.id.tv_email);
            tvHp = view.findViewById(R.id.tv_hp);
            tvJob = view.findViewById(R.id.tv_job);
        }
    }
}
