/*
 * Binds the four views of one property list row to PropertyRecyclerViewAdapter.ViewHolder and
 * clears them on unbind. Lookups search only the row view passed as source, so each id resolves
 * inside that row. A missing or mistyped view raises an error naming the field.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class PropertyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PropertyRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PropertyRecyclerViewAdapter$ViewHolder_ViewBinding(PropertyRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPropertyImage = Utils.findRequiredViewAsType(source, R.id.iv_property_image, "field 'ivPropertyImage'", ImageView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvPropertyDescription = Utils.findRequiredViewAsType(source, R.id.tv_property_description, "field 'tvPropertyDescription'", TextView.class);
    target.tvPropertyArea = Utils.findRequiredViewAsType(source, R.id.tv_property_area, "field 'tvPropertyArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPropertyImage = null;
    target.tvPropertyName = null;
    target.tvPropertyDescription = null;
    // After this, the holder must not be bound or clicked through these fields, because each one
    // is null.
    target.tvPropertyArea = null;
  }
}
