/*
 * Binds a facility cell's TextView to its holder. The constructor finds R.id.tv_facility in the
 * cell's view and stores it as tvFacility, and unbind clears it once and throws on a repeat call.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class itemFacilityRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private itemFacilityRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public itemFacilityRecyclerViewAdapter$ViewHolder_ViewBinding(itemFacilityRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each holder runs this on its newly inflated cell, so item_facility must contain a TextView
    // with this id.
    target.tvFacility = Utils.findRequiredViewAsType(source, R.id.tv_facility, "field 'tvFacility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    itemFacilityRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFacility = null;
  }
}
