/*
 * Links a CheckOutRecyclerViewAdapter.ViewHolder to its row view: the constructor finds the
 * checkbox with id cb and stores it in cbFacility, failing at once if the row has no such
 * CheckBox, and unbind clears that field and the held target.
 */
package com.selvitro.homia.FragmentRoleCA;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind on this object hits the null check above and
    // throws.
    this.target = null;

    target.cbFacility = null;
  }
}
