/*
 * Binds PropertyFragment's four view fields by id and clears them on unbind. Each lookup fails
 * with an error naming the field when its id is absent or has another view type. The lookups are
 * independent, so their order does not matter.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class PropertyFragment_ViewBinding implements Unbinder {
  private PropertyFragment target;

  @UiThread
  public PropertyFragment_ViewBinding(PropertyFragment target, View source) {
    this.target = target;

    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_property_view, "field 'recyclerView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFragment target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;
    target.recyclerView = null;
    target.errorMessage = null;
    target.pbLoading = null;
  }
}
