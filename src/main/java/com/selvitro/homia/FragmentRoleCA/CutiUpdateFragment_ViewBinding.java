/*
 * Binds seven views of a CutiUpdateFragment layout, including a status Spinner and an update
 * Button, to its fields, and clears them on unbind. Construction resolves every id in source.
 * unbind nulls target before the fields, so a repeat call throws.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CutiUpdateFragment_ViewBinding implements Unbinder {
  private CutiUpdateFragment target;

  @UiThread
  public CutiUpdateFragment_ViewBinding(CutiUpdateFragment target, View source) {
    this.target = target;

    // Required, typed lookups: a missing id or the wrong view class throws at binding time, and
    // the message names the field.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etKeteranganCuti = Utils.findRequiredViewAsType(source, R.id.et_keterangan_cuti, "field 'etKeteranganCuti'", EditText.class);
    target.etKeteranganRespon = Utils.findRequiredViewAsType(source, R.id.et_keterangan_respon, "field 'etKeteranganRespon'", EditText.class);
    target.etRangeDateStart = Utils.findRequiredViewAsType(source, R.id.et_range_date_start, "field 'etRangeDateStart'", EditText.class);
    target.etRangeDateEnd = Utils.findRequiredViewAsType(source, R.id.et_range_date_end, "field 'etRangeDateEnd'", EditText.class);
    // Looked up as a Spinner; a layout that gives spinner_status another view class fails here.
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects any later call.
    this.target = null;

    target.etUsername = null;
    target.etKeteranganCuti = null;
    target.etKeteranganRespon = null;
    target.etRangeDateStart = null;
    target.etRangeDateEnd = null;
    target.spinnerStatus = null;
    target.btnUpdate = null;
  }
}
