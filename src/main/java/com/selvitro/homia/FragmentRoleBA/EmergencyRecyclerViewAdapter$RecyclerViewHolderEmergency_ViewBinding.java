/*
 * ButterKnife binding for one emergency row holder: the constructor looks up six views by id in
 * the row and stores them in the holder's fields, and unbind clears them again.
 * findRequiredViewAsType throws when a view is missing or has another type, so the row layout must
 * contain every id listed here.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmergencyRecyclerViewAdapter$RecyclerViewHolderEmergency_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null.
   */
  private EmergencyRecyclerViewAdapter.RecyclerViewHolderEmergency target;

  @UiThread
  public EmergencyRecyclerViewAdapter$RecyclerViewHolderEmergency_ViewBinding(
      EmergencyRecyclerViewAdapter.RecyclerViewHolderEmergency target, View source) {
    this.target = target;

    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextView.class);
    // The layout id tv_stat feeds the field named tvStatus.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stat, "field 'tvStatus'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.cvEmergency = Utils.findRequiredViewAsType(source, R.id.cv_emergency, "field 'cvEmergency'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyRecyclerViewAdapter.RecyclerViewHolderEmergency target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.tvDatetime = null;
    target.tvNama = null;
    target.tvStatus = null;
    target.tvProperty = null;
    target.cvEmergency = null;
  }
}
