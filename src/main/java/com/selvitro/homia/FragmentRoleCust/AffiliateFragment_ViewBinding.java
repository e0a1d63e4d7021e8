/*
 * Butter Knife binding that finds the RecyclerView and code label in the inflated view and assigns
 * them to the fragment's fields; unbind clears both fields again.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AffiliateFragment_ViewBinding implements Unbinder {
  private AffiliateFragment target;

  @UiThread
  public AffiliateFragment_ViewBinding(AffiliateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_affiliate, "field 'recyclerView'", RecyclerView.class);
    target.tvAffiliateCode = Utils.findRequiredViewAsType(source, R.id.tv_affiliate_code, "field 'tvAffiliateCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffiliateFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAffiliateCode = null;
  }
}
