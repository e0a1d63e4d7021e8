/*
 * Fills a history row holder's five text views (order id, date, rental type, amount and status)
 * from the row view, and nulls them on unbind. Every lookup is required and must find a TextView,
 * or the constructor throws with the field's name in the message.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class HistoryBookingRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryBookingRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public HistoryBookingRecyclerViewAdapter$ViewHolder_ViewBinding(HistoryBookingRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tvTanggal'", TextView.class);
    target.tvTipeSewa = Utils.findRequiredViewAsType(source, R.id.tv_tipe_sewa, "field 'tvTipeSewa'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBookingRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. The local copy lets the fields be cleared after target has
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvTanggal = null;
    target.tvTipeSewa = null;
    target.tvNominal = null;
    target.tvStatus = null;
  }
}
