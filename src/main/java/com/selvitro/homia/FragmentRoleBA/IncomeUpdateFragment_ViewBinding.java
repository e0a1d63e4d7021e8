/*
 * Binds an IncomeUpdateFragment's four widget fields from its inflated view and sends taps on the
 * date label to the fragment's date method. unbind clears the fields and that listener once. The
 * date view is kept in view2131362900 for the clearing step.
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

public class IncomeUpdateFragment_ViewBinding implements Unbinder {
  private IncomeUpdateFragment target;

  /**
   * Only the date view has a click handler, so it is the only view kept for unbind.
   */
  private View view2131362900;

  @UiThread
  public IncomeUpdateFragment_ViewBinding(final IncomeUpdateFragment target, View source) {
    this.target = target;

    View view;
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_op_date, "field 'tv_date' and method 'date'");
    target.tv_date = Utils.castView(view, R.id.tv_op_date, "field 'tv_date'", TextView.class);
    view2131362900 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.et_keterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'et_keterangan'", EditText.class);
    target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeUpdateFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_price = null;
    target.tv_date = null;
    target.et_keterangan = null;
    target.b_submit = null;

    view2131362900.setOnClickListener(null);
    view2131362900 = null;
  }
}
