/*
 * Binds FilterFragment's filter button and its start and end date fields from the inflated view,
 * and nulls them on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class makes the constructor throw.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    target.etRangeDateStart = Utils.findRequiredViewAsType(source, R.id.et_range_date_start, "field 'etRangeDateStart'", EditText.class);
    target.etRangeDateEnd = Utils.findRequiredViewAsType(source, R.id.et_range_date_end, "field 'etRangeDateEnd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFilter = null;
    target.etRangeDateStart = null;
    target.etRangeDateEnd = null;
  }
}
