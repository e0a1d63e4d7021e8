/*
 * Sets MyRoomFragment's toolbar field from the view with the toolbar id and clears it on unbind.
 * The constructor throws if that view is missing or is not a support Toolbar.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class MyRoomFragment_ViewBinding implements Unbinder {
  private MyRoomFragment target;

  @UiThread
  public MyRoomFragment_ViewBinding(MyRoomFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
