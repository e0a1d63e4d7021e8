/*
 * Binds ComplaintFragment's single complaint text view from the inflated view and clears it on
 * unbind. The lookup throws if the id is missing or its view is not a TextView.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  @UiThread
  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    target.listComplaint = Utils.findRequiredViewAsType(source, R.id.list_complaint, "field 'listComplaint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listComplaint = null;
  }
}
