/*
 * Binds the single check box of a facility row into CheckInRecyclerViewAdapter.ViewHolder's
 * cbFacility field, and clears that field again in unbind.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CheckInRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CheckInRecyclerViewAdapter$ViewHolder_ViewBinding(CheckInRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // R.id.cb must exist in the row layout and be a CheckBox; otherwise binding fails while the
    // holder is being constructed.
    target.cbFacility = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cbFacility'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFacility = null;
  }
}
