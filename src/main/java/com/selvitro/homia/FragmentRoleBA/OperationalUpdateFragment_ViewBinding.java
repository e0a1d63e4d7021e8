/*
 * Connects OperationalUpdateFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's field and sends clicks on the date label to
 * date(). unbind later clears those fields and the listener.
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

public class OperationalUpdateFragment_ViewBinding implements Unbinder {
  private OperationalUpdateFragment target;

  /**
   * The date label is also held here so that unbind can remove its click listener.
   */
  private View view2131362377;

  @UiThread
  public OperationalUpdateFragment_ViewBinding(final OperationalUpdateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description text if the id is missing from the layout or
    // has another view type.
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_op_date, "field 'tv_date' and method 'date'");
    target.tv_date = Utils.castView(view, R.id.tv_op_date, "field 'tv_date'", TextView.class);
    view2131362377 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap opens one
    // date picker.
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
    OperationalUpdateFragment target = this.target;
    // Unbinding twice is an error: the first call clears target, and this check catches a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_price = null;
    target.tv_date = null;
    target.et_keterangan = null;
    target.b_submit = null;

    view2131362377.setOnClickListener(null);
    view2131362377 = null;
  }
}
