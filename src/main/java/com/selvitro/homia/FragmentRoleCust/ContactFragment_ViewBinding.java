/*
 * Connects the three contact cards to ContactFragment's whatsapp, emergency and complaint methods,
 * and removes those listeners on unbind. Each card view is kept in a field only so unbind can
 * reach it again. A layout that lacks any of the three ids makes the constructor throw.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  private View view2131361921;

  private View view2131361919;

  private View view2131361918;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_whatsapp, "method 'whatsapp'");
    view2131361921 = view;
    // The debouncing listener ignores clicks on any bound view until the main thread has run a
    // task posted at the first click, so a fast double tap starts a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_emergency, "method 'emergency'");
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emergency();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_complaint, "method 'complaint'");
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. No fields of the target are bound here, so unbind only detaches the
    // three listeners and drops the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
