/*
 * Connects HomeCustActivity's annotated fields to views found under a source view, and links the
 * four menu entries' clicks to its handler methods. unbind reverses both. The one-argument
 * constructor uses the window's decor view as the source. Each lookup throws, naming the field or
 * method, when a view is missing or has the wrong type. The four View fields keep the clickable
 * views so unbind can take their listeners off.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeCustActivity_ViewBinding implements Unbinder {
  private HomeCustActivity target;

  private View view2131362076;

  private View view2131362072;

  private View view2131362075;

  private View view2131362074;

  @UiThread
  public HomeCustActivity_ViewBinding(HomeCustActivity target) {
    // The decor view is the root of the whole window, so all views set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCustActivity_ViewBinding(final HomeCustActivity target, View source) {
    this.target = target;

    View view;
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.iv_room = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'iv_room'", ImageView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // One lookup serves both the lsSearch field and the ls_search click handler; castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ls_search, "field 'lsSearch' and method 'ls_search'");
    target.lsSearch = Utils.castView(view, R.id.ls_search, "field 'lsSearch'", LinearLayout.class);
    view2131362076 = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a double tap does not push the same fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_contact, "field 'lsContact' and method 'ls_contact'");
    target.lsContact = Utils.castView(view, R.id.ls_contact, "field 'lsContact'", LinearLayout.class);
    view2131362072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_room, "field 'lsRoom' and method 'ls_room'");
    target.lsRoom = Utils.castView(view, R.id.ls_room, "field 'lsRoom'", LinearLayout.class);
    view2131362075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ls_room();
      }
    });
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", RelativeLayout.class);
    // ls_profile has no field, only a click handler, so the view is kept just so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.ls_profile, "method 'ls_profile'");
    view2131362074 = view;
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
    HomeCustActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity keeps no view references after unbinding.
    target.iv_profile = null;
    target.tv_profile = null;
    target.iv_contact = null;
    target.tv_contact = null;
    target.iv_room = null;
    target.tv_room = null;
    target.iv_search = null;
    target.tv_search = null;
    target.toolbar = null;
    target.title = null;
    target.lsSearch = null;
    target.lsContact = null;
    target.lsRoom = null;
    target.bottomMenu = null;

    // Listeners are removed before the views are dropped, so the views stop pointing back at the
    // activity.
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
    view2131362072.setOnClickListener(null);
    view2131362072 = null;
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
  }
}
