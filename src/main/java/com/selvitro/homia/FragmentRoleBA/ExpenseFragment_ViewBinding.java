/*
 * Connects ExpenseFragment's inflated layout to its fields and click handler, and keeps the view
 * reference that unbind needs to detach the listener.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

/**
 * Wires btnFilter and routes clicks on b_input_expense to expense(). unbind reverses both.
 */
public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View bInputExpenseView;

  @UiThread
  public ExpenseFragment_ViewBinding(final ExpenseFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is absent from the
    // layout.
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    view = Utils.findRequiredView(source, R.id.b_input_expense, "method 'expense'");
    bInputExpenseView = view;
    // The debouncing listener filters rapid repeat clicks before expense() is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expense();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseFragment target = this.target;
    // The target is cleared at once, so a second unbind throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFilter = null;

    bInputExpenseView.setOnClickListener(null);
    bInputExpenseView = null;
  }
}
