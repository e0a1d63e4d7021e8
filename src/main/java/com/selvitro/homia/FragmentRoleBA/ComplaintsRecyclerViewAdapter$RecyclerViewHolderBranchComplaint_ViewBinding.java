/*
 * Fills the eight view fields of a complaint row holder from the inflated item layout and clears
 * them again. ButterKnife.bind in the holder's constructor creates this binding, so the fields are
 * set before onBindViewHolder writes to them. unbind nulls target before clearing the fields,
 * which makes any later unbind throw instead of touching a released holder.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ComplaintsRecyclerViewAdapter$RecyclerViewHolderBranchComplaint_ViewBinding implements Unbinder {
  private ComplaintsRecyclerViewAdapter.RecyclerViewHolderBranchComplaint target;

  @UiThread
  public ComplaintsRecyclerViewAdapter$RecyclerViewHolderBranchComplaint_ViewBinding(ComplaintsRecyclerViewAdapter.RecyclerViewHolderBranchComplaint target,
      View source) {
    this.target = target;

    // Each lookup carries its field name in the description, so a missing id or a view of the
    // wrong type in item_branch_complaint fails when the holder is built and names the field.
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.tvProperti = Utils.findRequiredViewAsType(source, R.id.tv_properti, "field 'tvProperti'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivComplaint = Utils.findRequiredViewAsType(source, R.id.iv_complaint, "field 'ivComplaint'", ImageView.class);
    target.cvComplaint = Utils.findRequiredViewAsType(source, R.id.cv_complaint, "field 'cvComplaint'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsRecyclerViewAdapter.RecyclerViewHolderBranchComplaint target = this.target;
    // A holder can be unbound only once; the check comes before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaint = null;
    target.tvProperti = null;
    target.tvRoom = null;
    target.tvFullName = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.ivComplaint = null;
    target.cvComplaint = null;
  }
}
