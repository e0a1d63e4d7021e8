/*
 * Wires the eight views of one room row into a RoomRecyclerViewAdapter.ViewHolder. These are the
 * image and the seven text fields that onBindViewHolder fills: name, property, type, three prices
 * and status. Each id must exist in item_central_room with the matching view type, or creating the
 * holder throws. unbind clears every field, so the holder no longer points at the row's views.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class RoomRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public RoomRecyclerViewAdapter$ViewHolder_ViewBinding(RoomRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder's constructor calls ButterKnife.bind, so every inflated row has these fields set
    // before onBindViewHolder first sees it.
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvRoomPriceDaily = Utils.findRequiredViewAsType(source, R.id.tv_room_price_daily, "field 'tvRoomPriceDaily'", TextView.class);
    target.tvRoomPriceWeekly = Utils.findRequiredViewAsType(source, R.id.tv_room_price_weekly, "field 'tvRoomPriceWeekly'", TextView.class);
    target.tvRoomPriceMonthly = Utils.findRequiredViewAsType(source, R.id.tv_room_price_monthly, "field 'tvRoomPriceMonthly'", TextView.class);
    target.tvRoomStatus = Utils.findRequiredViewAsType(source, R.id.tv_room_status, "field 'tvRoomStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoom = null;
    target.tvRoom = null;
    target.tvPropertyName = null;
    target.tvRoomType = null;
    target.tvRoomPriceDaily = null;
    target.tvRoomPriceWeekly = null;
    target.tvRoomPriceMonthly = null;
    target.tvRoomStatus = null;
  }
}
