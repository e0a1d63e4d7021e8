/*
 * Fills AvailableRoomFragment's error message, list, retry button and progress bar from the
 * inflated view, and clears them again on unbind. Each lookup is required and typed, so a layout
 * that lacks one of these ids, or has a view of another class under it, makes the constructor
 * throw, and the quoted field name appears in the message.
 */
package com.selvitro.homia.FragmentRoleCust;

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

public class AvailableRoomFragment_ViewBinding implements Unbinder {
  private AvailableRoomFragment target;

  @UiThread
  public AvailableRoomFragment_ViewBinding(AvailableRoomFragment target, View source) {
    this.target = target;

    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableRoomFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so afterwards this binding no
    // longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.recyclerView = null;
    target.btnRetry = null;
    target.pbLoading = null;
  }
}
