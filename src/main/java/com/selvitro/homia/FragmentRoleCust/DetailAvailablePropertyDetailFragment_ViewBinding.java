/*
 * Copies nine views out of an inflated layout into the matching fields of a
 * DetailAvailablePropertyDetailFragment, looking each one up by resource ID and checking its type.
 * unbind() later sets those same fields back to null. Each instance can be unbound only once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class DetailAvailablePropertyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields get filled in. It is set to null on the first unbind(), and
   * the second call uses that null to detect it.
   */
  private DetailAvailablePropertyDetailFragment target;

  @UiThread
  public DetailAvailablePropertyDetailFragment_ViewBinding(DetailAvailablePropertyDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from source or the view has another
    // type. The quoted field description becomes part of that error message, so a layout that
    // lacks any one of these IDs fails here, while the view is being built.
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.listFacility = Utils.findRequiredViewAsType(source, R.id.list_facility, "field 'listFacility'", RecyclerView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPropertyDescription = Utils.findRequiredViewAsType(source, R.id.tv_property_description, "field 'tvPropertyDescription'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.contentProperty = Utils.findRequiredViewAsType(source, R.id.content_property, "field 'contentProperty'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAvailablePropertyDetailFragment target = this.target;
    // A second unbind() on the same binding throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are nulled, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.tvPropertyName = null;
    target.listFacility = null;
    target.tvAlamat = null;
    target.tvPrice = null;
    target.tvPropertyDescription = null;
    target.errorMessage = null;
    target.pbLoading = null;
    target.contentProperty = null;
    target.btnRetry = null;
  }
}
