/*
 * Connects PenghuniKeluarFragment's view fields to views in its inflated layout and routes clicks
 * on the filter button to the fragment's filter method. unbind reverses both. Each lookup throws
 * if the id is missing or has the wrong type, and the error names the field it was for.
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

public class PenghuniKeluarFragment_ViewBinding implements Unbinder {
  private PenghuniKeluarFragment target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131361862;

  @UiThread
  public PenghuniKeluarFragment_ViewBinding(final PenghuniKeluarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'filter' and method 'filter'");
    target.filter = Utils.castView(view, R.id.button_filter, "field 'filter'", Button.class);
    view2131361862 = view;
    // The debouncing listener drops a second click that comes right after the first, so filter
    // runs once per tap.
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
    PenghuniKeluarFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
    target.recyclerView = null;
    target.errorMessage = null;

    view2131361862.setOnClickListener(null);
    view2131361862 = null;
  }
}
