/*
 * Binds SOPFragment.recyclerView to the data_master_view RecyclerView in source and nulls it on
 * unbind; calling unbind twice throws.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class SOPFragment_ViewBinding implements Unbinder {
  private SOPFragment target;

  @UiThread
  public SOPFragment_ViewBinding(SOPFragment target, View source) {
    this.target = target;

    // Required lookup: throws if data_master_view is absent or not a RecyclerView, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_master_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SOPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
