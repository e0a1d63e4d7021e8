/*
 * Fills the image and four TextViews of an AvailablePropertyRecyclerViewAdapter.ViewHolder from
 * one row view, and clears them again in unbind. Lookups go by id in order. A missing or mistyped
 * view throws IllegalStateException and leaves the later fields unset. unbind works once per
 * instance, because it clears target before nulling the fields.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AvailablePropertyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailablePropertyRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AvailablePropertyRecyclerViewAdapter$ViewHolder_ViewBinding(AvailablePropertyRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // In the row layout, iv_property must be an ImageView and the other four ids must be
    // TextViews.
    target.ivProperty = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'ivProperty'", ImageView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailablePropertyRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProperty = null;
    target.tvPropertyName = null;
    target.tvAlamat = null;
    target.tvArea = null;
    target.tvPrice = null;
  }
}
