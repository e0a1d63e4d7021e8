/*
 * Connects ProfileFragment's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each view by id, casts it to the field's type and assigns it.
 * It also attaches debouncing click listeners that call edit, logout, tagihanpembayaran and
 * affiliate. unbind reverses this: it nulls the fields, detaches each listener and clears its
 * saved view, and it can run only once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private ProfileFragment target;

  /**
   * Views that hold click listeners, kept so unbind can remove them. In order, the four fields
   * hold cv_customer, cv_logout, cardView2 and cv_affiliate.
   */
  private View view2131361914;

  private View view2131361921;

  private View view2131361865;

  private View view2131361910;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout, so a layout lacking any of these views fails at bind
    // time.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.userImageProfile, "field 'ivProfile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_customer, "field 'cv_customer' and method 'edit'");
    target.cv_customer = Utils.castView(view, R.id.cv_customer, "field 'cv_customer'", CardView.class);
    view2131361914 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts only one
    // fragment transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_logout, "field 'cv_logout' and method 'logout'");
    target.cv_logout = Utils.castView(view, R.id.cv_logout, "field 'cv_logout'", CardView.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardView2, "field 'riwayat_bayar' and method 'tagihanpembayaran'");
    target.riwayat_bayar = Utils.castView(view, R.id.cardView2, "field 'riwayat_bayar'", CardView.class);
    view2131361865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagihanpembayaran();
      }
    });
    target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking, "field 'tvBooking'", TextView.class);
    target.llv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'llv'", LinearLayout.class);
    target.llh1 = Utils.findRequiredViewAsType(source, R.id.llh1, "field 'llh1'", LinearLayout.class);
    target.llh2 = Utils.findRequiredViewAsType(source, R.id.llh2, "field 'llh2'", LinearLayout.class);
    // cv_affiliate has a click handler but no field, so it is looked up here and kept only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.cv_affiliate, "method 'affiliate'");
    view2131361910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affiliate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.cv_customer = null;
    target.cv_logout = null;
    target.tvEmail = null;
    target.tvName = null;
    target.tvPhone = null;
    target.riwayat_bayar = null;
    target.tvBooking = null;
    target.llv = null;
    target.llh1 = null;
    target.llh2 = null;

    // Removing the listeners drops their references to target, so these views no longer hold the
    // released fragment.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131361865.setOnClickListener(null);
    view2131361865 = null;
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
  }
}
