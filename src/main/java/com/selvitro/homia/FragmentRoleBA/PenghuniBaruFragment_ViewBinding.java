/*
 * Binds PenghuniBaruFragment's filter button, list and error text from its layout and routes
 * filter clicks to filter(). unbind clears each bound field and the listener.
 */
package com.selvitro.homia.FragmentRoleBA;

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

public class PenghuniBaruFragment_ViewBinding implements Unbinder {
  private PenghuniBaruFragment target;

  /**
   * Kept so that unbind can detach the filter button's click listener.
   */
  private View view2131361862;

  @UiThread
  public PenghuniBaruFragment_ViewBinding(final PenghuniBaruFragment target, View source) {
    this.target = target;

    View view;
    // The button is fetched once because it serves as both a field and the filter() click target.
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'filter' and method 'filter'");
    target.filter = Utils.castView(view, R.id.button_filter, "field 'filter'", Button.class);
    view2131361862 = view;
    // Taps in quick succession are ignored by the debouncing listener, so filter() runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.customer_list_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'errorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenghuniBaruFragment target = this.target;
    // Calling unbind a second time throws here, because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
    target.recyclerView = null;
    target.errorMessage = null;

    view2131361862.setOnClickListener(null);
    view2131361862 = null;
  }
}
