/*
 * Shows areas as cards, each with a name and a code, and offers Update, Delete or Cancel when a
 * card is tapped. The tap stores the row's position and area id in shared fields, and option's
 * dialog hands them to update or delete. Both send the session's role, property and user ids with
 * the token to the API. A successful delete removes the row from the shared list and animates it
 * out. A successful detail lookup passes the area's name and code to the context, cast to
 * HomeCentralActivity, which also handles logout on an "Invalid token" reply.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.selvitro.homia.model.IncomeDetail;
import com.selvitro.homia.model.Message;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaRecyclerViewAdapter extends RecyclerView.Adapter<AreaRecyclerViewAdapter.RecyclerViewHolderDataMasterArea> {
    Context mContext;
    SessionManager session;
    HashMap<String, String> user;
    BaseApiService mApiService;
    String msg ;
    /**
     * position and area_id are set by the latest card tap and read when a dialog choice runs.
     * update's callback reads area_id again when the reply arrives, so it sees whatever a later
     * tap stored.
     */
    int position;
    String area_id;
    LayoutInflater inflater;
    private ArrayList<Message> allarea;

    /**
     * The list is kept, not copied, so rows removed by delete also disappear from the caller's
     * list.
     */
    public AreaRecyclerViewAdapter(Context context, ArrayList<Message> area) {
        this.mContext = context;
        this.allarea = area;
        inflater = LayoutInflater.from(context);
        session = new SessionManager(context);
        mApiService = UtilsApi.getAPIService();
        session.checkLogin();
        user = session.getUserDetails();
    }

    @Override
    public RecyclerViewHolderDataMasterArea onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_area, parent, false);
        //Set view ke view holder
        RecyclerViewHolderDataMasterArea viewHolder = new RecyclerViewHolderDataMasterArea(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderDataMasterArea holder, int position) {

        //Get object pada posisi tertentu
        Message obj = allarea.get(position);

        //Binding data
        holder.tv_nama.setText(obj.getAreaName());
        holder.tv_kode.setText(obj.getAreaCode());
        // Tagging the card with its holder lets the one shared listener ask the holder for its
        // position at tap time, instead of using the position bound here.
        holder.cv_area.setOnClickListener(clickListener);
        holder.cv_area.setTag(holder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return (allarea != null) ? allarea.size() : 0;//fungsi ternary
    }

    //buat viewholder
    public class RecyclerViewHolderDataMasterArea extends RecyclerView.ViewHolder {
        //Definisi Widget di layout dengan Butterknife
        @BindView(R.id.cv_area)
        CardView cv_area;
        @BindView(R.id.tv_nama_area)
        TextView tv_nama;
        @BindView(R.id.tv_kode_area)
        TextView tv_kode;
        public RecyclerViewHolderDataMasterArea(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewHolderDataMasterArea vholder = (RecyclerViewHolderDataMasterArea) v.getTag();
            // The holder's position at tap time indexes allarea, so a row that shifted after
            // earlier removals still maps to its current entry.
            position = vholder.getPosition();
            area_id = allarea.get(position).getAreaId();
            option();
        }
    };
    //fungsi pilihan update/delete
    private void option() {
        // The handler below compares labels, not indexes, so reordering this array keeps each
        // label tied to its action.
        final CharSequence[] items = {"Update", "Delete", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals("Update")) {
                    update();
                    dialog.dismiss();
                } else if (items[item].equals("Delete")) {
                    delete();
                    dialog.dismiss();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Asks the API to delete area_id for this user and property. The tapped row is kept and looked
     * up again when the reply arrives, as later taps and removals change position.
     */
    private void delete() {
        final Message area = allarea.get(position);
        Delete delete = new Delete();
        delete.setRole_id(user.get("role_id"));
        delete.setProperty_id(user.get("property_id"));
        delete.setUser_id(user.get("user_id"));
        delete.setArea_id(area_id);

        mApiService.deleteArea(user.get("token"), delete).enqueue(new Callback<Delete>() {
            @Override
            public void onResponse(Call<Delete> call, Response<Delete> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus()){
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // The row is found again by indexOf because removals while the request was
                        // pending can move it. For example, a row tapped at position 5 sits at 3
                        // after two earlier rows are removed, and notifyItemRemoved animates that
                        // same index.
                        int index = allarea.indexOf(area);
                        allarea.remove(index);
                        notifyItemRemoved(index);
                    } else {
                        msg = response.body().getMessage();
                        // Only the exact text "Invalid token" ends the session. Any other failure
                        // message is shown as a toast, and the list stays unchanged.
                        if (msg.equals("Invalid token")) {
                            ((HomeCentralActivity) mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A reply outside the 2xx range leaves the list as it is and shows a generic
                    // error.
                    Log.i("debug", "onResponse: Gagal");
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<Delete> call, Throwable t) {
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same ids as delete, but in an IncomeDetail body to AreaDetail. The name and code
     * passed on come from the server's reply, not from the card's text.
     */
    private void update() {
        IncomeDetail update = new IncomeDetail(); //Get item model class
        update.setRole_id(user.get("role_id"));
        update.setProperty_id(user.get("property_id"));
        update.setUser_id(user.get("user_id"));
        update.setArea_id(area_id);

        mApiService.AreaDetail(user.get("token"), update ).enqueue(new Callback<IncomeDetail>() {
            @Override
            public void onResponse(Call<IncomeDetail> call, Response<IncomeDetail> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus()){
                        // These values go, together with area_id as read at reply time, to the
                        // activity's UpdateAreaPage.
                        String name = response.body().getResult().getAreaName();
                        String code = response.body().getResult().getAreaCode();
                        ((HomeCentralActivity) mContext).UpdateAreaPage(area_id, name, code);
                    } else {
                        msg = response.body().getMessage();
                        if (msg.equals("Invalid token")) {
                            Log.d("Aeonz", "Logout Session");
                            ((HomeCentralActivity) mContext).logout();
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else { //Jika response gagal
                    Log.i("debug", "onResponse: Gagal");
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<IncomeDetail> call, Throwable t) {
                // Transport failures, such as no connection, arrive here instead of onResponse and
                // leave the list untouched.
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext,"Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
