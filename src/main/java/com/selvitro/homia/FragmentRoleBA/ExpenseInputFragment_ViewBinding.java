/*
 * Binds ExpenseInputFragment's submit button, note field, date label and price field, and routes
 * clicks on the date label to target.date() through a debouncing listener. unbind nulls the four
 * fields and detaches that listener. A repeated unbind throws.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ExpenseInputFragment_ViewBinding implements Unbinder {
  private ExpenseInputFragment target;

  /**
   * Keeps the date view so unbind can take its click listener off again.
   */
  private View view2131362900;

  @UiThread
  public ExpenseInputFragment_ViewBinding(final ExpenseInputFragment target, View source) {
    this.target = target;

    View view;
    target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
    target.et_keterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'et_keterangan'", EditText.class);
    // One lookup serves both the tv_date field and the click handler, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_op_date, "field 'tv_date' and method 'date'");
    target.tv_date = Utils.castView(view, R.id.tv_op_date, "field 'tv_date'", TextView.class);
    view2131362900 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.b_submit = null;
    target.et_keterangan = null;
    target.tv_date = null;
    target.et_price = null;

    // Clearing the listener drops its hold on the fragment through the captured target.
    view2131362900.setOnClickListener(null);
    view2131362900 = null;
  }
}
