/*
 * Looks up the five views DepositFragment needs in the inflated layout and stores them in its
 * fields. unbind later nulls those fields and the stored target, so the fragment stops holding the
 * views.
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

public class DepositFragment_ViewBinding implements Unbinder {
  private DepositFragment target;

  @UiThread
  public DepositFragment_ViewBinding(DepositFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is absent from source or the
    // view has another type, so the layout must contain all five ids.
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_deposit_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFilter = null;
    target.btnRetry = null;
    target.recyclerView = null;
    target.errorMessage = null;
    target.pbLoading = null;
  }
}
