/*
 * Connects PeraturanFragment's listPeraturan field to the TextView with id list_peraturan under
 * the given root view, and nulls it again on unbind(). Each instance binds once and can be unbound
 * once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class PeraturanFragment_ViewBinding implements Unbinder {
  private PeraturanFragment target;

  @UiThread
  public PeraturanFragment_ViewBinding(PeraturanFragment target, View source) {
    this.target = target;

    target.listPeraturan = Utils.findRequiredViewAsType(source, R.id.list_peraturan, "field 'listPeraturan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeraturanFragment target = this.target;
    // Reached on a second unbind(), since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPeraturan = null;
  }
}
