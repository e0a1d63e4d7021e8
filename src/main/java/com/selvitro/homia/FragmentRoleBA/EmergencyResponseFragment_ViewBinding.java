/*
 * Looks up EmergencyResponseFragment's four TextViews, its note field and its submit button by id
 * and stores them in its fields. unbind nulls all six. A missing or wrongly typed view throws with
 * the field's name, and a repeated unbind throws.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class EmergencyResponseFragment_ViewBinding implements Unbinder {
  private EmergencyResponseFragment target;

  @UiThread
  public EmergencyResponseFragment_ViewBinding(EmergencyResponseFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'etKeterangan'", EditText.class);
    // btnSubmit is only stored in a field here; no click listener is attached to it in this
    // binding.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyResponseFragment target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvProperty = null;
    target.tvRoom = null;
    target.tvStatus = null;
    target.etKeterangan = null;
    target.btnSubmit = null;
  }
}
