/*
 * Wires the six TextViews of an operational list row into the ViewHolder when it is constructed,
 * and releases them on unbind. The constructor looks up each field by its view id in the row's
 * root view, and unbind nulls the same six fields, so both lists must match the holder's @BindView
 * fields.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class OperationalRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperationalRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public OperationalRecyclerViewAdapter$ViewHolder_ViewBinding(
      OperationalRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView, so a layout change fails at bind time rather than as a later null.
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvOperationalNote = Utils.findRequiredViewAsType(source, R.id.tv_operational_note, "field 'tvOperationalNote'", TextView.class);
    target.tvOperationalStatus = Utils.findRequiredViewAsType(source, R.id.tv_operational_status, "field 'tvOperationalStatus'", TextView.class);
    target.tvOperationalDatetime = Utils.findRequiredViewAsType(source, R.id.tv_operational_datetime, "field 'tvOperationalDatetime'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvOperationalPrice = Utils.findRequiredViewAsType(source, R.id.tv_operational_price, "field 'tvOperationalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationalRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyName = null;
    target.tvOperationalNote = null;
    target.tvOperationalStatus = null;
    target.tvOperationalDatetime = null;
    target.tvUsername = null;
    target.tvOperationalPrice = null;
  }
}
