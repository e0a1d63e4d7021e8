/*
 * Wires HomeCentralActivity to its layout. It fills the twelve view fields and attaches click
 * listeners that forward taps on the five tab containers to the activity's ls_ methods. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set, as onCreate does before ButterKnife.bind. The five tab views are kept in fields only so
 * that unbind can detach their listeners. unbind works once: it drops the target, nulls the
 * fields, then removes each listener.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeCentralActivity_ViewBinding implements Unbinder {
  private HomeCentralActivity target;
  private View lsRoomView;
  private View lsPropertyView;
  private View lsCustomerView;
  private View lsSummaryView;
  private View lsProfileView;

  @UiThread
  public HomeCentralActivity_ViewBinding(HomeCentralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCentralActivity_ViewBinding(final HomeCentralActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The method name passed with each lookup
    // appears in the error message if that id is missing.
    View view;
    target.iv_room = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'iv_room'", ImageView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.iv_property = Utils.findRequiredViewAsType(source, R.id.iv_property, "field 'iv_property'", ImageView.class);
    target.tv_property = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tv_property'", TextView.class);
    target.iv_customer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'iv_customer'", ImageView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.iv_summary = Utils.findRequiredViewAsType(source, R.id.iv_summary, "field 'iv_summary'", ImageView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ls_room, "method 'ls_room'");
    lsRoomView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one from any such
    // listener has been handled. A double tap therefore does not push two fragments at once.
    // target is final so the anonymous listener can call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_room();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_property, "method 'ls_property'");
    lsPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_property();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_customer, "method 'ls_customer'");
    lsCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_customer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_summary, "method 'ls_summary'");
    lsSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_summary();
      }
    });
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
    HomeCentralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_room = null;
    target.tv_room = null;
    target.iv_property = null;
    target.tv_property = null;
    target.iv_customer = null;
    target.tv_customer = null;
    target.iv_summary = null;
    target.tv_summary = null;
    target.iv_profile = null;
    target.tv_profile = null;
    target.title = null;
    target.toolbar = null;

    // Removing the listeners stops taps on the tab views from reaching the activity after
    // unbinding, and dropping the view references lets those views be freed.
    lsRoomView.setOnClickListener(null);
    lsRoomView = null;
    lsPropertyView.setOnClickListener(null);
    lsPropertyView = null;
    lsCustomerView.setOnClickListener(null);
    lsCustomerView = null;
    lsSummaryView.setOnClickListener(null);
    lsSummaryView = null;
    lsProfileView.setOnClickListener(null);
    lsProfileView = null;
  }
}
