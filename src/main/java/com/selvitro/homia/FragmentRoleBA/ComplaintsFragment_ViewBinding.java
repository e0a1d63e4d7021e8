/*
 * Binds the complaints screen's RecyclerView and filter Button into ComplaintsFragment by id;
 * findRequiredViewAsType fails at bind time if either view is absent or of another type. unbind
 * nulls both fields, and a second unbind throws.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ComplaintsFragment_ViewBinding implements Unbinder {
  private ComplaintsFragment target;

  @UiThread
  public ComplaintsFragment_ViewBinding(ComplaintsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.complain_view, "field 'recyclerView'", RecyclerView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnFilter = null;
  }
}
