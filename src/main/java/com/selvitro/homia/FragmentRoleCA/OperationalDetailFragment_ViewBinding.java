/*
 * Connects the seven views of an operational detail layout to fields of an
 * OperationalDetailFragment and later clears them. The constructor looks up each view by id in the
 * source view and assigns it to the matching target field. unbind nulls the same fields so the
 * fragment keeps no reference to the destroyed views. Construct one instance per created view and
 * call unbind once when that view goes away.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class OperationalDetailFragment_ViewBinding implements Unbinder {
  private OperationalDetailFragment target;

  @UiThread
  public OperationalDetailFragment_ViewBinding(OperationalDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field text in its
    // message, when the id is absent or the view has another type.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPropertyName = Utils.findRequiredViewAsType(source, R.id.et_property_name, "field 'etPropertyName'", EditText.class);
    target.etOperationalDate = Utils.findRequiredViewAsType(source, R.id.et_operational_date, "field 'etOperationalDate'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.etKeteranganRespon = Utils.findRequiredViewAsType(source, R.id.et_keterangan_respon, "field 'etKeteranganRespon'", EditText.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'etKeterangan'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationalDetailFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPropertyName = null;
    target.etOperationalDate = null;
    target.etAmount = null;
    target.txtStatus = null;
    target.etKeteranganRespon = null;
    target.etKeterangan = null;
  }
}
