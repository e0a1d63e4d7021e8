/*
 * Binds the five views of a NeracaFragment layout onto its fields and clears them in unbind, under
 * ButterKnife's Unbinder contract. ButterKnife.bind in NeracaFragment.onCreateView is what creates
 * it.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class NeracaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single permitted unbind.
   */
  private NeracaFragment target;

  @UiThread
  public NeracaFragment_ViewBinding(NeracaFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field from the quoted text, so the
    // layout must contain all five ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.central_neraca_view, "field 'recyclerView'", RecyclerView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeracaFragment target = this.target;
    // Throws on a repeat call. The local copy keeps the target reachable while its fields are
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnFilter = null;
    target.pbLoading = null;
    target.btnRetry = null;
    target.errorMessage = null;
  }
}
