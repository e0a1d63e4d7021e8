/*
 * Finds the form's name field, code field and submit button in the fragment's view and stores them
 * in its fields; unbind sets them back to null. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AreaUpdateFragment_ViewBinding implements Unbinder {
  private AreaUpdateFragment target;

  @UiThread
  public AreaUpdateFragment_ViewBinding(AreaUpdateFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different type throws, and the message names the field.
    target.et_nama = Utils.findRequiredViewAsType(source, R.id.et_nama_area, "field 'et_nama'", EditText.class);
    target.et_kode = Utils.findRequiredViewAsType(source, R.id.et_kode_area, "field 'et_kode'", EditText.class);
    target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nama = null;
    target.et_kode = null;
    target.b_submit = null;
  }
}
