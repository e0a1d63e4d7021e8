/*
 * Connects a ComplaintRecyclerViewAdapter.ViewHolder to its row view by finding five text views
 * and one image view by id and writing them into the holder. Each lookup requires the view to
 * exist with the stated type, and the quoted field name is reported when one is missing. unbind
 * nulls all six fields and the target, so a second call throws IllegalStateException.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ComplaintRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ComplaintRecyclerViewAdapter$ViewHolder_ViewBinding(ComplaintRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvComplaintNote = Utils.findRequiredViewAsType(source, R.id.tv_complaint_note, "field 'tvComplaintNote'", TextView.class);
    target.tvComplaintStatus = Utils.findRequiredViewAsType(source, R.id.tv_complain_status, "field 'tvComplaintStatus'", TextView.class);
    // The date comes from id tv_complaint_datetime_user and the image from iv_room, although the
    // holder fields use complaint names.
    target.tvComplaintDatetime = Utils.findRequiredViewAsType(source, R.id.tv_complaint_datetime_user, "field 'tvComplaintDatetime'", TextView.class);
    target.ivImageComplaint = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivImageComplaint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.tvPropertyName = null;
    target.tvComplaintNote = null;
    target.tvComplaintStatus = null;
    target.tvComplaintDatetime = null;
    target.ivImageComplaint = null;
  }
}
