/*
 * Binds the six views of a CutiDetailFragment layout to its fields and nulls them on unbind. The
 * constructor resolves each id inside source. unbind drops the fragment reference first, so a
 * second call throws instead of running again.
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

public class CutiDetailFragment_ViewBinding implements Unbinder {
  private CutiDetailFragment target;

  @UiThread
  public CutiDetailFragment_ViewBinding(CutiDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class throws, and the
    // message names the field.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etRangeDateStart = Utils.findRequiredViewAsType(source, R.id.et_range_date_start, "field 'etRangeDateStart'", EditText.class);
    target.etRangeDateEnd = Utils.findRequiredViewAsType(source, R.id.et_range_date_end, "field 'etRangeDateEnd'", EditText.class);
    // tvStatus is looked up as a TextView, unlike the EditText fields around it.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etKeteranganCuti = Utils.findRequiredViewAsType(source, R.id.et_keterangan_cuti, "field 'etKeteranganCuti'", EditText.class);
    target.etKeteranganResponse = Utils.findRequiredViewAsType(source, R.id.et_keterangan_respon, "field 'etKeteranganResponse'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.etUsername = null;
    target.etRangeDateStart = null;
    target.etRangeDateEnd = null;
    target.tvStatus = null;
    target.etKeteranganCuti = null;
    target.etKeteranganResponse = null;
  }
}
