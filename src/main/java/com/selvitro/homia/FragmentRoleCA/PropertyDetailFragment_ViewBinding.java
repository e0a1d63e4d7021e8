/*
 * Connects PropertyDetailFragment's annotated fields to the views of its inflated layout, then
 * clears them again. The constructor finds each id in source and casts it to the field's type. It
 * fails with an error that names the field when a view is absent or of another type. unbind nulls
 * the same fields and drops the stored fragment.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class PropertyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind. A null value marks the binding as cleared.
   */
  private PropertyDetailFragment target;

  @UiThread
  public PropertyDetailFragment_ViewBinding(PropertyDetailFragment target, View source) {
    this.target = target;

    target.ivPropertyImage = Utils.findRequiredViewAsType(source, R.id.iv_available_property, "field 'ivPropertyImage'", ImageView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    // list_facility and list are two separate RecyclerViews. The fragment fills only listFacility,
    // with the facility grid.
    target.listFacility = Utils.findRequiredViewAsType(source, R.id.list_facility, "field 'listFacility'", RecyclerView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tvAlamat'", TextView.class);
    target.txtJmlKamarMandi = Utils.findRequiredViewAsType(source, R.id.txt_jml_kamar_mandi, "field 'txtJmlKamarMandi'", TextView.class);
    target.txtJumlahKamar = Utils.findRequiredViewAsType(source, R.id.txt_jumlah_kamar, "field 'txtJumlahKamar'", TextView.class);
    target.txtParkirMobil = Utils.findRequiredViewAsType(source, R.id.txt_parkir_mobil, "field 'txtParkirMobil'", TextView.class);
    target.txtParkirMotor = Utils.findRequiredViewAsType(source, R.id.txt_parkir_motor, "field 'txtParkirMotor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPropertyDescription = Utils.findRequiredViewAsType(source, R.id.tv_property_description, "field 'tvPropertyDescription'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
    target.contentProperty = Utils.findRequiredViewAsType(source, R.id.content_property, "field 'contentProperty'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above.
    this.target = null;

    // After this point the fragment must not touch these view fields, because each one is null.
    target.ivPropertyImage = null;
    target.tvPropertyName = null;
    target.listFacility = null;
    target.tvAlamat = null;
    target.txtJmlKamarMandi = null;
    target.txtJumlahKamar = null;
    target.txtParkirMobil = null;
    target.txtParkirMotor = null;
    target.tvPrice = null;
    target.tvPropertyDescription = null;
    target.errorMessage = null;
    target.pbLoading = null;
    target.contentProperty = null;
    target.btnRetry = null;
    target.recyclerView = null;
  }
}
