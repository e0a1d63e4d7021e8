/*
 * Connects CutiFragment to its inflated layout. The constructor looks up the RecyclerView and the
 * filter button by id with a type check, and routes clicks on b_input_cuti to cuti() through a
 * DebouncingOnClickListener. unbind clears those fields and that listener, and it throws if called
 * twice.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CutiFragment_ViewBinding implements Unbinder {
  private CutiFragment target;

  private View view2131361833;

  @UiThread
  public CutiFragment_ViewBinding(final CutiFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cuti_view, "field 'recyclerView'", RecyclerView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    // This view is not stored on the fragment. The binding keeps it in its own field only so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.b_input_cuti, "method 'cuti'");
    view2131361833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cuti();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnFilter = null;

    view2131361833.setOnClickListener(null);
    view2131361833 = null;
  }
}
