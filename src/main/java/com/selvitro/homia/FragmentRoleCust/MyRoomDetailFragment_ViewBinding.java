/*
 * Connects a MyRoomDetailFragment's view fields to the widgets inside its inflated layout, and
 * clears those fields again later. The constructor looks up each id under the given root view and
 * casts it to the field's type. unbind() drops the fragment reference and nulls every field. Each
 * instance binds once and can be unbound once.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class MyRoomDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null here marks the bindings as cleared.
   */
  private MyRoomDetailFragment target;

  @UiThread
  public MyRoomDetailFragment_ViewBinding(MyRoomDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has a different
    // type, and the quoted field text names the field in that error, so a layout change shows up
    // as soon as the view is built.
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    // Three fields are RecyclerViews (list_facility, list_akseslingkungan, list_fasilitasroom);
    // all the others are TextViews.
    target.listFacilityUmum = Utils.findRequiredViewAsType(source, R.id.list_facility, "field 'listFacilityUmum'", RecyclerView.class);
    target.listAkseslingkungan = Utils.findRequiredViewAsType(source, R.id.list_akseslingkungan, "field 'listAkseslingkungan'", RecyclerView.class);
    target.listFasilitasRoom = Utils.findRequiredViewAsType(source, R.id.list_fasilitasroom, "field 'listFasilitasRoom'", RecyclerView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTipeSewaStr = Utils.findRequiredViewAsType(source, R.id.tv_tipe_sewa_string, "field 'tvTipeSewaStr'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvKodeRoom = Utils.findRequiredViewAsType(source, R.id.tv_kode_room, "field 'tvKodeRoom'", TextView.class);
    target.tvStatusTagihan = Utils.findRequiredViewAsType(source, R.id.tv_status_tagihan, "field 'tvStatusTagihan'", TextView.class);
    target.tvTanggalTagihan = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_tagihan, "field 'tvTanggalTagihan'", TextView.class);
    target.tvTipeRoom = Utils.findRequiredViewAsType(source, R.id.tv_tipe_room, "field 'tvTipeRoom'", TextView.class);
    target.tvJenisSewa = Utils.findRequiredViewAsType(source, R.id.tv_jenis_sewa, "field 'tvJenisSewa'", TextView.class);
    target.tvDPWajib = Utils.findRequiredViewAsType(source, R.id.tv_dp_wajib, "field 'tvDPWajib'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomDetailFragment target = this.target;
    // A second unbind() reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call sees the cleared state even if
    // the fragment is reused.
    this.target = null;

    // Nulling each field drops the fragment's links to views from a layout that is being torn
    // down.
    target.tvPropertyName = null;
    target.listFacilityUmum = null;
    target.listAkseslingkungan = null;
    target.listFasilitasRoom = null;
    target.tvAlamat = null;
    target.tvPrice = null;
    target.tvTipeSewaStr = null;
    target.tvRoomName = null;
    target.tvStatus = null;
    target.tvArea = null;
    target.tvKodeRoom = null;
    target.tvStatusTagihan = null;
    target.tvTanggalTagihan = null;
    target.tvTipeRoom = null;
    target.tvJenisSewa = null;
    target.tvDPWajib = null;
  }
}
