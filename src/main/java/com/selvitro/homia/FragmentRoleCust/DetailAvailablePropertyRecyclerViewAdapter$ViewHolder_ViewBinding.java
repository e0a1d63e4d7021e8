/*
 * Copies the six row views of a room-type list item into the fields of
 * DetailAvailablePropertyRecyclerViewAdapter.ViewHolder, finding each by ID and checking its type.
 * It runs when the ViewHolder's constructor calls ButterKnife.bind, so each row's views are ready
 * before onBindViewHolder runs. unbind() clears those fields and may be called only once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class DetailAvailablePropertyRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailAvailablePropertyRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public DetailAvailablePropertyRecyclerViewAdapter$ViewHolder_ViewBinding(DetailAvailablePropertyRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any of these IDs is missing from the inflated row layout, or the view has another type,
    // binding throws and the quoted field name appears in the message.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.tvFacilities = Utils.findRequiredViewAsType(source, R.id.tv_facilities, "field 'tvFacilities'", TextView.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'tvRoomPrice'", TextView.class);
    target.tvTipeSewa = Utils.findRequiredViewAsType(source, R.id.tv_tipe_sewa, "field 'tvTipeSewa'", TextView.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btn_book_now, "field 'btnBookNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAvailablePropertyRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoom = null;
    target.ivRoom = null;
    target.tvFacilities = null;
    target.tvRoomPrice = null;
    target.tvTipeSewa = null;
    target.btnBookNow = null;
  }
}
