/*
 * Connects the five TextView fields of one adapter row holder to the views inside that row, and
 * releases them in unbind. Every field is required, so a row layout lacking one of these ids, or
 * holding another view type there, fails in the constructor. After one unbind, the holder
 * reference is null and a further call throws.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmergencyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public EmergencyRecyclerViewAdapter$ViewHolder_ViewBinding(EmergencyRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEmergencPenghuni = Utils.findRequiredViewAsType(source, R.id.tv_emergency_penghuni, "field 'tvEmergencPenghuni'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvEmergencyDatetime = Utils.findRequiredViewAsType(source, R.id.tv_emergency_datetime, "field 'tvEmergencyDatetime'", TextView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvEmergencyStatus = Utils.findRequiredViewAsType(source, R.id.tv_emergency_status, "field 'tvEmergencyStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before nulling its fields turns any second unbind into the
    // exception above.
    this.target = null;

    target.tvEmergencPenghuni = null;
    target.tvRoom = null;
    target.tvEmergencyDatetime = null;
    target.tvPropertyName = null;
    target.tvEmergencyStatus = null;
  }
}
