/*
 * Connects a check-out row's CheckBox to its view holder: the constructor looks up the view with
 * id cb and stores it in cbFacility, and unbind clears that reference.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CheckOutRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckOutRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CheckOutRecyclerViewAdapter$ViewHolder_ViewBinding(CheckOutRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbFacility = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cbFacility'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutRecyclerViewAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFacility = null;
  }
}
