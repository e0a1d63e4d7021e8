/*
 * Lists expenses with their date, price in rupiah form and note, and offers Update, Delete or
 * Cancel in a dialog on tap. Both actions send the session's role, user and property ids and the
 * row's kas_id with the token. Update passes the returned price, date and note to
 * HomeBranchActivity.UpdateExpensePage. Delete removes the row from the shared list and notifies
 * only that position. The context must be a HomeBranchActivity, because the callbacks cast it.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.model.Delete;
import com.selvitro.homia.model.IncomeDetail;
import com.selvitro.homia.modelBA.Expense;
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
 * Expense (kas) rows. A tap offers Update (expense_detail, then
 * HomeBranchActivity.UpdateExpensePage) and Delete (expense_delete, then the row goes).
 */
public class ExpenseRecyclerViewAdapter extends RecyclerView.Adapter<ExpenseRecyclerViewAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; delete removes entries from it directly.
     */
    private final List<Expense.ExpenseDatas> mValues;
    Context mContext;
    LayoutInflater inflater;
    BaseApiService mApiService;
    HashMap<String, String> user;

    public ExpenseRecyclerViewAdapter(Context context, List<Expense.ExpenseDatas> items) {
        mContext = context;
        mValues = items;
        inflater = LayoutInflater.from(context);
        mApiService = UtilsApi.getAPIService();
        // The session map is read once here, and every later request uses the token captured now.
        user = new SessionManager(context).getUserDetails();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_branch_kas, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Expense.ExpenseDatas kas = mValues.get(position);
        holder.tvDate.setText(kas.getKas_date());
        // kas_price must be a whole-number string: "1250000" parses, but "1250000.00" or an empty
        // value throws NumberFormatException during binding.
        holder.tvPrice.setText(Utils.toRp(Integer.parseInt(kas.getKas_price())));
        holder.tvNote.setText(kas.getKas_note());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time and made final, so the dialog callback below acts on this
                // same index even when it fires later.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // "Cancel" matches neither branch below, so choosing it only dismisses the dialog.
                final CharSequence[] items = {"Update", "Delete", "Cancel"};
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The choice is matched by its label text, so these strings must match the
                        // items array above.
                        if (items[item].equals("Update")) {
                            detail(mValues.get(position).getKas_id());
                        } else if (items[item].equals("Delete")) {
                            // The index is passed, not the id; delete reads the id from it now and
                            // removes by the same index when the reply arrives.
                            delete(position);
                        }
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    private void detail(final String id) {
        IncomeDetail detail = new IncomeDetail();
        detail.setRole_id(user.get("role_id"));
        detail.setUser_id(user.get("user_id"));
        detail.setProperty_id(user.get("property_id"));
        detail.setKas_id(id);
        mApiService.ExpenseDetail(user.get("token"), detail).enqueue(new Callback<IncomeDetail>() {
            @Override
            public void onResponse(Call<IncomeDetail> call, Response<IncomeDetail> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // On success the tapped row's id goes to UpdateExpensePage, together with the
                    // returned price, date and note.
                    if (response.body().getStatus()) {
                        ((HomeBranchActivity) mContext).UpdateExpensePage(id, response.body().getResult().getKasPrice(),
                                response.body().getResult().getKasDate(), response.body().getResult().getKasNote());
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
                // Reached on network errors or a body that could not be converted, so there is no
                // status to read.
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void delete(final int position) {
        Delete delete = new Delete();
        delete.setRole_id(user.get("role_id"));
        delete.setUser_id(user.get("user_id"));
        delete.setProperty_id(user.get("property_id"));
        delete.setKas_id(mValues.get(position).getKas_id());
        mApiService.deleteExpense(user.get("token"), delete).enqueue(new Callback<Delete>() {
            @Override
            public void onResponse(Call<Delete> call, Response<Delete> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    if (response.body().getStatus()) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // Removes by the index captured at tap time. notifyItemRemoved animates
                        // just that row and shifts the rows below it up.
                        mValues.remove(position);
                        notifyItemRemoved(position);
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
            public void onFailure(Call<Delete> call, Throwable t) {
                // Nothing is logged on this path, and the list is left unchanged.
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (mValues != null) ? mValues.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvPrice, tvNote;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            tvPrice = view.findViewById(R.id.tv_price);
            tvNote = view.findViewById(R.id.tv_note);
        }
    }
}
