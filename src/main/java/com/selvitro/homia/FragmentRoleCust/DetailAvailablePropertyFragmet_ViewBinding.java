/*
 * Copies seventeen views from the inflated property detail layout into
 * DetailAvailablePropertyFragmet's @BindView fields, one per field, looking each up by resource ID
 * and checking its type. It is created when the fragment calls ButterKnife.bind(this, view) in
 * onCreateView, so the views are ready before the fragment uses any of them. unbind() sets the
 * same seventeen fields back to null, and it may be called only once. Each resource ID here must
 * match the one in that field's @BindView annotation, and the inflated layout must contain every
 * one of them.
 */
package com.selvitro.homia.FragmentRoleCust;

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

public class DetailAvailablePropertyFragmet_ViewBinding implements Unbinder {
  /**
   * This points to the fragment whose fields are filled in. unbind() sets it to null, and a second
   * unbind() uses that null to detect that the bindings were already cleared.
   */
  private DetailAvailablePropertyFragmet target;

  @UiThread
  public DetailAvailablePropertyFragmet_ViewBinding(DetailAvailablePropertyFragmet target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from source or the view is not of the requested
    // class, and the quoted field name appears in the error message. Binding therefore fails all
    // at once inside onCreateView instead of leaving some fields null.
    target.ivPropertyImage = Utils.findRequiredViewAsType(source, R.id.iv_available_property, "field 'ivPropertyImage'", ImageView.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.listFacilityUmum = Utils.findRequiredViewAsType(source, R.id.list_facility, "field 'listFacilityUmum'", RecyclerView.class);
    target.listAkseslingkungan = Utils.findRequiredViewAsType(source, R.id.list_akseslingkungan, "field 'listAkseslingkungan'", RecyclerView.class);
    target.listFasilitasRoom = Utils.findRequiredViewAsType(source, R.id.list_fasilitasroom, "field 'listFasilitasRoom'", RecyclerView.class);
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
    // recyclerView is bound to R.id.list. The fragment attaches the room-type adapter to it after
    // a successful response.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAvailablePropertyFragmet target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so even a partial unbind counts as
    // done.
    this.target = null;

    target.ivPropertyImage = null;
    target.tvPropertyName = null;
    target.listFacilityUmum = null;
    target.listAkseslingkungan = null;
    target.listFasilitasRoom = null;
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
