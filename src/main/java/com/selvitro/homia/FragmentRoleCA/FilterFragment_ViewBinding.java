/*
 * Copies FilterFragment's two date fields, spinner and filter button from the inflated layout when
 * ButterKnife.bind runs, and nulls them on unbind. Each lookup requires the id to exist with the
 * declared view type, and throws at bind time otherwise.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.etRangeDateStart = Utils.findRequiredViewAsType(source, R.id.et_range_date_start, "field 'etRangeDateStart'", EditText.class);
    target.etRangeDateEnd = Utils.findRequiredViewAsType(source, R.id.et_range_date_end, "field 'etRangeDateEnd'", EditText.class);
    target.spinnerPropertyType = Utils.findRequiredViewAsType(source, R.id.spinner_tipe, "field 'spinnerPropertyType'", Spinner.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // Unbinding works once: target is cleared on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRangeDateStart = null;
    target.etRangeDateEnd = null;
    target.spinnerPropertyType = null;
    target.btnFilter = null;
  }
}
