/*
 * Butter Knife binding for AreaInputFragment: the constructor finds the name field, code field and
 * submit button in the inflated view and assigns them to the fragment, and unbind clears those
 * three fields again. The fragment must be bound before its click handler reads the fields.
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

public class AreaInputFragment_ViewBinding implements Unbinder {
  private AreaInputFragment target;

  @UiThread
  public AreaInputFragment_ViewBinding(AreaInputFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.et_nama = Utils.findRequiredViewAsType(source, R.id.et_nama_area, "field 'et_nama'", EditText.class);
    target.et_kode = Utils.findRequiredViewAsType(source, R.id.et_kode_area, "field 'et_kode'", EditText.class);
    target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaInputFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nama = null;
    target.et_kode = null;
    target.b_submit = null;
  }
}
