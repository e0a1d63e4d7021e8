/*
 * Binds EmployeeFragment.recyclerView to central_list_view in source and nulls it on unbind; a
 * repeat unbind throws, since target is then null.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmployeeFragment_ViewBinding implements Unbinder {
  private EmployeeFragment target;

  @UiThread
  public EmployeeFragment_ViewBinding(EmployeeFragment target, View source) {
    this.target = target;

    // Throws if central_list_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
