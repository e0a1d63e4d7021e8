/*
 * Copies the views of ExpenseFragment's inflated layout into its @BindView fields when
 * ButterKnife.bind is called, and clears them again on unbind. Each lookup requires that the id
 * exist in the layout and hold the declared view type, and fails at bind time otherwise.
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

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  @UiThread
  public ExpenseFragment_ViewBinding(ExpenseFragment target, View source) {
    this.target = target;

    // The quoted field name is what the exception names when this view is missing or has another
    // type.
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_expense_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseFragment target = this.target;
    // Bindings can be cleared once only: target is nulled on the first call, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFilter = null;
    target.btnRetry = null;
    target.btnAdd = null;
    target.recyclerView = null;
    target.errorMessage = null;
    target.pbLoading = null;
  }
}
