/*
 * Binds the history fragment's list, error text and pay button from the inflated view and routes
 * pay-button clicks to bayar(); unbind reverses each of these steps.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class HistoryBookingFragment_ViewBinding implements Unbinder {
  private HistoryBookingFragment target;

  private View bBayarView;

  @UiThread
  public HistoryBookingFragment_ViewBinding(final HistoryBookingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.historybookingls, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'errorMessage'", TextView.class);
    // The button is looked up once as a plain View, so the same reference can carry the click
    // listener and be cleared again in unbind.
    View view = Utils.findRequiredView(source, R.id.b_bayar, "field 'b_bayar' and method 'bayar'");
    target.b_bayar = Utils.castView(view, R.id.b_bayar, "field 'b_bayar'", Button.class);
    bBayarView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps reach bayar() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bayar();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HistoryBookingFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorMessage = null;
    target.b_bayar = null;

    bBayarView.setOnClickListener(null);
    bBayarView = null;
  }
}
