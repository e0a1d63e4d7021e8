/*
 * Assigns IncomeFragment's RecyclerView and filter button from the inflated layout and routes
 * clicks on b_input_income to income(); unbind() reverses both.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  /**
   * Holds the input button only so unbind() can detach its listener; the fragment has no field for
   * this button.
   */
  private View view2131362900;

  @UiThread
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.income_view, "field 'recyclerView'", RecyclerView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    // The button must exist in the layout but serves only as a click source.
    view = Utils.findRequiredView(source, R.id.b_input_income, "method 'income'");
    view2131362900 = view;
    // The debouncing listener ignores further taps until the current one is handled, so one quick
    // double tap opens the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.income();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnFilter = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // a fragment whose bindings are cleared.
    view2131362900.setOnClickListener(null);
    view2131362900 = null;
  }
}
