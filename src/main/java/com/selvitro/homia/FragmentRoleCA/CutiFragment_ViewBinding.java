/*
 * Fills CutiFragment's five view fields with views found by id in the inflated layout, and sets
 * them back to null in unbind. CutiFragment's call to ButterKnife.bind(this, view) reaches this
 * constructor. Each lookup throws an exception naming the field when the id is missing or the view
 * has another type.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CutiFragment_ViewBinding implements Unbinder {
  private CutiFragment target;

  @UiThread
  public CutiFragment_ViewBinding(CutiFragment target, View source) {
    this.target = target;

    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_cuti_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here and the field values below lets the views be freed once the
    // layout is discarded.
    this.target = null;

    target.btnFilter = null;
    target.btnRetry = null;
    target.recyclerView = null;
    target.errorMessage = null;
    target.pbLoading = null;
  }
}
