/*
 * Binds the four TextViews of one affiliate row to an AffiliateRecyclerViewAdapter.ViewHolder and
 * clears them in unbind. The constructor runs when the holder calls ButterKnife.bind, so the
 * fields are set before the adapter's first bind of that holder.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AffiliateRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AffiliateRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public AffiliateRecyclerViewAdapter$ViewHolder_ViewBinding(AffiliateRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffiliateRecyclerViewAdapter.ViewHolder target = this.target;
    // unbind is single-use: the first call clears target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullName = null;
    target.tvPropertyName = null;
    target.tvNominal = null;
    target.tvDate = null;
  }
}
