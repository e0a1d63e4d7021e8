/*
 * Wires HomeBranchActivity's annotated fields and click handlers to views in its layout and later
 * tears that wiring down. The constructor finds each required view under the source root and casts
 * it into the activity's field. For the four tab rows it also attaches a DebouncingOnClickListener
 * that calls the matching handler. unbind clears those fields and listeners and may run only once.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeBranchActivity_ViewBinding implements Unbinder {
  private HomeBranchActivity target;

  /**
   * Kept only so unbind can detach the click listeners; ls_profile has a listener but no field in
   * the activity.
   */
  private View lsRoomView;
  private View lsCustomerView;
  private View lsSummaryView;
  private View lsProfileView;

  @UiThread
  public HomeBranchActivity_ViewBinding(HomeBranchActivity target) {
    // Uses the window's decor view as the root, so it can find the views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeBranchActivity_ViewBinding(final HomeBranchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without ls_room fails here at bind
    // time rather than later at first use.
    view = Utils.findRequiredView(source, R.id.ls_room, "field 'ls_room' and method 'ls_room'");
    target.ls_room = Utils.castView(view, R.id.ls_room, "field 'ls_room'", LinearLayout.class);
    lsRoomView = view;
    // The debouncing listener ignores repeated taps that arrive before the previous click is
    // handled, so a double tap cannot commit two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_room();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_customer, "field 'ls_customer' and method 'ls_customer'");
    target.ls_customer = Utils.castView(view, R.id.ls_customer, "field 'ls_customer'", LinearLayout.class);
    lsCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_customer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_summary, "field 'ls_summary' and method 'ls_summary'");
    target.ls_summary = Utils.castView(view, R.id.ls_summary, "field 'ls_summary'", LinearLayout.class);
    lsSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_summary();
      }
    });
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    target.iv_summary = Utils.findRequiredViewAsType(source, R.id.iv_summary, "field 'iv_summary'", ImageView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.iv_room = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'iv_room'", ImageView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.iv_customer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'iv_customer'", ImageView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ls_profile, "method 'ls_profile'");
    lsProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_profile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBranchActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ls_room = null;
    target.ls_customer = null;
    target.ls_summary = null;
    target.iv_profile = null;
    target.tv_profile = null;
    target.iv_summary = null;
    target.tv_summary = null;
    target.iv_room = null;
    target.tv_room = null;
    target.iv_customer = null;
    target.tv_customer = null;
    target.toolbar = null;
    target.title = null;

    // Removing the listeners drops the anonymous classes' references to the activity, along with
    // the view references cleared below.
    lsRoomView.setOnClickListener(null);
    lsRoomView = null;
    lsCustomerView.setOnClickListener(null);
    lsCustomerView = null;
    lsSummaryView.setOnClickListener(null);
    lsSummaryView = null;
    lsProfileView.setOnClickListener(null);
    lsProfileView = null;
  }
}
