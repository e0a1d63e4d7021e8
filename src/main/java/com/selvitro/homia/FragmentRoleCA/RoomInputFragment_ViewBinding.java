/*
 * Assigns RoomInputFragment's four spinners and three photo slots from the inflated form view, and
 * unbind sets all seven back to null. Every lookup is required: if the layout lacks one of these
 * ids, or holds a different view type under it, creating the binding throws. ButterKnife.bind in
 * the fragment's onCreateView creates it.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class RoomInputFragment_ViewBinding implements Unbinder {
  private RoomInputFragment target;

  @UiThread
  public RoomInputFragment_ViewBinding(RoomInputFragment target, View source) {
    this.target = target;

    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.spinner_Area, "field 'spinner_area'", Spinner.class);
    target.spinner_nama = Utils.findRequiredViewAsType(source, R.id.spinner_NamaKos, "field 'spinner_nama'", Spinner.class);
    target.spinner_tipe = Utils.findRequiredViewAsType(source, R.id.spinner_TipeKamar, "field 'spinner_tipe'", Spinner.class);
    target.spinner_fasilitas = Utils.findRequiredViewAsType(source, R.id.spinner_Fasilitas, "field 'spinner_fasilitas'", Spinner.class);
    target.foto = Utils.findRequiredViewAsType(source, R.id.imageViewfoto1, "field 'foto'", ImageView.class);
    target.foto2 = Utils.findRequiredViewAsType(source, R.id.imageViewfoto2, "field 'foto2'", ImageView.class);
    target.foto3 = Utils.findRequiredViewAsType(source, R.id.imageViewfoto3, "field 'foto3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInputFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_area = null;
    target.spinner_nama = null;
    target.spinner_tipe = null;
    target.spinner_fasilitas = null;
    target.foto = null;
    target.foto2 = null;
    target.foto3 = null;
  }
}
