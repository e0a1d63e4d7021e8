/*
 * Connects the eight views of the operational update form, including the status spinner and the
 * update button, to fields of an OperationalUpdateFragment, and clears them again. The constructor
 * resolves each id in the given source view and stores the typed view in the target. unbind sets
 * each of those fields back to null. One instance pairs with one created view, and unbind may run
 * only once.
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

public class OperationalUpdateFragment_ViewBinding implements Unbinder {
  private OperationalUpdateFragment target;

  @UiThread
  public OperationalUpdateFragment_ViewBinding(OperationalUpdateFragment target, View source) {
    this.target = target;

    // An absent or mistyped view stops the constructor with IllegalStateException at that field.
    // The fields after it are left unset.
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
    target.etKeteranganRespon = Utils.findRequiredViewAsType(source, R.id.et_keterangan_respon, "field 'etKeteranganRespon'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPropertyName = Utils.findRequiredViewAsType(source, R.id.et_property_name, "field 'etPropertyName'", EditText.class);
    target.etOperationalDate = Utils.findRequiredViewAsType(source, R.id.et_operational_date, "field 'etOperationalDate'", EditText.class);
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'etKeterangan'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationalUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call throws above instead of nulling the fields
    // a second time.
    this.target = null;

    target.spinnerStatus = null;
    target.etKeteranganRespon = null;
    target.btnUpdate = null;
    target.etUsername = null;
    target.etPropertyName = null;
    target.etOperationalDate = null;
    target.etKeterangan = null;
    target.etAmount = null;
  }
}
