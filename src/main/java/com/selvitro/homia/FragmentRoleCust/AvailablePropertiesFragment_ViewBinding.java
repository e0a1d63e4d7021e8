/*
 * Butter Knife binding that finds nine views in the inflated layout and assigns them to the
 * fragment's fields. It wires taps on the date label, the retry button and the filter button to
 * tanggal, retry and filter, and keeps those three views so unbind can remove their listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AvailablePropertiesFragment_ViewBinding implements Unbinder {
  private AvailablePropertiesFragment target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners; they are the
   * date label, retry button and filter button in binding order.
   */
  private View view2131362200;

  private View view2131361856;

  private View view2131361832;

  @UiThread
  public AvailablePropertiesFragment_ViewBinding(final AvailablePropertiesFragment target,
      View source) {
    this.target = target;

    View view;
    // The date label is found once and used both as a field and as a click target, so its lookup
    // and cast are split.
    view = Utils.findRequiredView(source, R.id.tanggal, "field 'tv_tanggal' and method 'tanggal'");
    target.tv_tanggal = Utils.castView(view, R.id.tanggal, "field 'tv_tanggal'", TextView.class);
    view2131362200 = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive in quick succession, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tanggal();
      }
    });
    // Each lookup throws if the id is absent or the view has the wrong type.
    target.spinner_urutkan = Utils.findRequiredViewAsType(source, R.id.urutkan, "field 'spinner_urutkan'", Spinner.class);
    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.area, "field 'spinner_area'", Spinner.class);
    target.spinner_tipe_sewa = Utils.findRequiredViewAsType(source, R.id.tipe_sewa, "field 'spinner_tipe_sewa'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.property_list_view, "field 'recyclerView'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'll'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view2131361856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    // The filter button is bound only for its click handler; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.b_filter, "method 'filter'");
    view2131361832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailablePropertiesFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tanggal = null;
    target.spinner_urutkan = null;
    target.spinner_area = null;
    target.spinner_tipe_sewa = null;
    target.recyclerView = null;
    target.ll = null;
    target.pbLoading = null;
    target.btnRetry = null;
    target.errorMessage = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    view2131362200.setOnClickListener(null);
    view2131362200 = null;
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
    view2131361832.setOnClickListener(null);
    view2131361832 = null;
  }
}
