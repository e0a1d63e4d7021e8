/*
 * Looks up DepositFragment's recycler view and filter button by id and stores them in its fields,
 * then nulls both on unbind. Each lookup throws with the field's name in the message if the id is
 * missing or the view has another type.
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

public class DepositFragment_ViewBinding implements Unbinder {
  private DepositFragment target;

  @UiThread
  public DepositFragment_ViewBinding(DepositFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'recyclerView'", RecyclerView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnFilter = null;
  }
}
