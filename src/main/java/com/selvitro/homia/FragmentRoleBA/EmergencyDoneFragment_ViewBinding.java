/*
 * Looks up seven TextViews by id in EmergencyDoneFragment's layout and stores each one in the
 * fragment field of the same name. unbind nulls all seven, so the fragment keeps no reference to
 * views that have been destroyed. A second unbind throws.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmergencyDoneFragment_ViewBinding implements Unbinder {
  private EmergencyDoneFragment target;

  @UiThread
  public EmergencyDoneFragment_ViewBinding(EmergencyDoneFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvDiselesaikan = Utils.findRequiredViewAsType(source, R.id.tv_diselesaikan, "field 'tvDiselesaikan'", TextView.class);
    target.tvKeterangan = Utils.findRequiredViewAsType(source, R.id.tv_keterangan, "field 'tvKeterangan'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTanggalSelesai = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_selesai, "field 'tvTanggalSelesai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDoneFragment target = this.target;
    // target is cleared just below, so a repeated unbind finds null and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvProperty = null;
    target.tvRoom = null;
    target.tvDiselesaikan = null;
    target.tvKeterangan = null;
    target.tvStatus = null;
    target.tvTanggalSelesai = null;
  }
}
