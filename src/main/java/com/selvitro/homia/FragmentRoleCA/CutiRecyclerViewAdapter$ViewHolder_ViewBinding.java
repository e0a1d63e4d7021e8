/*
 * Fills the five text fields of a CutiRecyclerViewAdapter.ViewHolder from its row layout, and sets
 * them back to null in unbind. ButterKnife.bind in the ViewHolder constructor reaches this
 * constructor, so the fields are set before any bind call. A missing id or a view of another type
 * fails with an exception naming the field.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CutiRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutiRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CutiRecyclerViewAdapter$ViewHolder_ViewBinding(CutiRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvCutiDate = Utils.findRequiredViewAsType(source, R.id.tv_cuti_date, "field 'tvCutiDate'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCutiNote = Utils.findRequiredViewAsType(source, R.id.tv_cuti_note, "field 'tvCutiNote'", TextView.class);
    target.tvCutiStatus = Utils.findRequiredViewAsType(source, R.id.tv_cuti_status, "field 'tvCutiStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiRecyclerViewAdapter.ViewHolder target = this.target;
    // Cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyName = null;
    target.tvCutiDate = null;
    target.tvUsername = null;
    target.tvCutiNote = null;
    target.tvCutiStatus = null;
  }
}
