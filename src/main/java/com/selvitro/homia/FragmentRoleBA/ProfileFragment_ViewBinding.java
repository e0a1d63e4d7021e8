/*
 * Binds ProfileFragment's views and click handlers from an inflated layout. The constructor looks
 * up three text views and one image view by id and wires nine card views to the fragment's handler
 * methods; unbind reverses both steps. findRequiredView fails if an id is missing from the layout,
 * naming the field or method in its message. Each clickable view is kept in its own field only so
 * that unbind can clear its listener.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ProfileFragment target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them.
   */
  private View view7f090080;

  private View view7f090098;

  private View view7f0900ae;

  private View view7f0900a5;

  private View view7f0900a9;

  private View view7f0900a6;

  private View view7f0900a7;

  private View view7f0900aa;

  private View view7f0900a4;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.userImageProfile, "field 'ivProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_customer, "method 'edit'");
    view7f090080 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls edit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_SOP, "method 'SOP'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SOP();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_ijin, "method 'ijin'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ijin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_deposit, "method 'deposit'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_operasional, "method 'operasional'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operasional();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_emergency, "method 'emergency'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emergency();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_private_info, "method 'private_info'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.private_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_complaint, "method 'complaint'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
    // Logout gets the same debouncing as the navigation cards.
    view = Utils.findRequiredView(source, R.id.cv_logout, "method 'logout'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Because target is set to null before the views are cleared, a repeated unbind fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to views from the destroyed layout.
    target.tvName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.ivProfile = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
