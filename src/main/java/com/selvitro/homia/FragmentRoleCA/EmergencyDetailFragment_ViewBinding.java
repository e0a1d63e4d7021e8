/*
 * Binds the eleven views EmergencyDetailFragment uses by looking each one up by id in source and
 * assigning it to the matching field. unbind clears those fields and the stored target, so the
 * fragment no longer holds the views.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmergencyDetailFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment from construction until unbind, and is null afterwards.
   */
  private EmergencyDetailFragment target;

  @UiThread
  public EmergencyDetailFragment_ViewBinding(EmergencyDetailFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing from source or the
    // view is not of the given class, so the layout must contain all eleven ids.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.llContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'llContentFrame'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.txtNamaPenghuni = Utils.findRequiredViewAsType(source, R.id.txt_nama_penghuni, "field 'txtNamaPenghuni'", TextView.class);
    target.txtNamaProperty = Utils.findRequiredViewAsType(source, R.id.txt_nama_property, "field 'txtNamaProperty'", TextView.class);
    target.txtNamaRoom = Utils.findRequiredViewAsType(source, R.id.txt_nama_room, "field 'txtNamaRoom'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtDiselesaikan = Utils.findRequiredViewAsType(source, R.id.txt_diselesaikan, "field 'txtDiselesaikan'", TextView.class);
    target.txtTglDiselesaikan = Utils.findRequiredViewAsType(source, R.id.txt_tgl_diselesaikan, "field 'txtTglDiselesaikan'", TextView.class);
    target.txtKeterangan = Utils.findRequiredViewAsType(source, R.id.txt_keterangan, "field 'txtKeterangan'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailFragment target = this.target;
    // This guards against unbinding twice, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree.
    target.btnRetry = null;
    target.llContentFrame = null;
    target.errorMessage = null;
    target.txtNamaPenghuni = null;
    target.txtNamaProperty = null;
    target.txtNamaRoom = null;
    target.txtStatus = null;
    target.txtDiselesaikan = null;
    target.txtTglDiselesaikan = null;
    target.txtKeterangan = null;
    target.pbLoading = null;
  }
}
