/*
 * Binds the views of a check-in screen into the fields of a CheckInFragment and releases them
 * again. The constructor looks up each view in the source view by resource id, casts it to the
 * field's type and stores it on the target. The check-in date text view also gets a debounced
 * click listener that calls target.checkin_date(). unbind() is meant to be called once after
 * construction: it nulls every bound field, detaches that click listener and drops the target, so
 * a second call throws IllegalStateException.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CheckInFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() clears it to null, which is how
   * a repeated unbind is detected.
   */
  private CheckInFragment target;

  /**
   * Kept only so unbind() can still remove the click listener from the check-in date view after
   * target.tvTanggalcheckin has been nulled.
   */
  private View viewTanggalCheckin;

  @UiThread
  public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if source has no view with that id or the view is
    // not of the given class. The quoted string names the field for that error message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDpWajib = Utils.findRequiredViewAsType(source, R.id.tv_dp_wajib, "field 'tvDpWajib'", TextView.class);
    target.tvTanggalBayar = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_bayar, "field 'tvTanggalBayar'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_properti, "field 'tvProperty'", TextView.class);
    target.tvTipeRoom = Utils.findRequiredViewAsType(source, R.id.tv_tipe_room, "field 'tvTipeRoom'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextView.class);
    target.tvHP = Utils.findRequiredViewAsType(source, R.id.tv_hp, "field 'tvHP'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // Looked up untyped because this one view serves two bindings, the text field and the click
    // handler. The view is then cast for the field and saved separately for later unbinding.
    view = Utils.findRequiredView(source, R.id.tv_tanggal_checkin, "field 'tvTanggalcheckin' and method 'checkin_date'");
    target.tvTanggalcheckin = Utils.castView(view, R.id.tv_tanggal_checkin, "field 'tvTanggalcheckin'", TextView.class);
    viewTanggalCheckin = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls checkin_date() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkin_date();
      }
    });
    target.etNamaKTP = Utils.findRequiredViewAsType(source, R.id.et_nama_ktp, "field 'etNamaKTP'", EditText.class);
    target.etNoKTP = Utils.findRequiredViewAsType(source, R.id.et_no_ktp, "field 'etNoKTP'", EditText.class);
    target.etAlamatKTP = Utils.findRequiredViewAsType(source, R.id.et_alamat_ktp, "field 'etAlamatKTP'", EditText.class);
    target.ivFotoKTP = Utils.findRequiredViewAsType(source, R.id.iv_foto_ktp, "field 'ivFotoKTP'", ImageView.class);
    target.etPekerjaan = Utils.findRequiredViewAsType(source, R.id.et_pekerjaan, "field 'etPekerjaan'", EditText.class);
    target.etSocialMedia = Utils.findRequiredViewAsType(source, R.id.et_social_media, "field 'etSocialMedia'", EditText.class);
    target.ivFotoDiri = Utils.findRequiredViewAsType(source, R.id.iv_foto_diri, "field 'ivFotoDiri'", ImageView.class);
    target.etTlpKantor = Utils.findRequiredViewAsType(source, R.id.et_tlp_kantor, "field 'etTlpKantor'", EditText.class);
    target.etAlamatKantor = Utils.findRequiredViewAsType(source, R.id.et_alamat_kantor, "field 'etAlamatKantor'", EditText.class);
    target.etNamaKerabat = Utils.findRequiredViewAsType(source, R.id.et_nama_kerabat, "field 'etNamaKerabat'", EditText.class);
    target.etHPKerabat = Utils.findRequiredViewAsType(source, R.id.et_hp_kerabat, "field 'etHPKerabat'", EditText.class);
    target.etHubKerabat = Utils.findRequiredViewAsType(source, R.id.et_hub_kerabat, "field 'etHubKerabat'", EditText.class);
    target.etAlamatKerabat = Utils.findRequiredViewAsType(source, R.id.et_alamat_kerabat, "field 'etAlamatKerabat'", EditText.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.listFasilitasRoom = Utils.findRequiredViewAsType(source, R.id.rv_fasilitas_room, "field 'listFasilitasRoom'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInFragment target = this.target;
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below. A second unbind finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvStatus = null;
    target.tvDpWajib = null;
    target.tvTanggalBayar = null;
    target.tvProperty = null;
    target.tvTipeRoom = null;
    target.tvRoom = null;
    target.tvNama = null;
    target.tvHP = null;
    target.tvEmail = null;
    target.tvUsername = null;
    target.tvTanggalcheckin = null;
    target.etNamaKTP = null;
    target.etNoKTP = null;
    target.etAlamatKTP = null;
    target.ivFotoKTP = null;
    target.etPekerjaan = null;
    target.etSocialMedia = null;
    target.ivFotoDiri = null;
    target.etTlpKantor = null;
    target.etAlamatKantor = null;
    target.etNamaKerabat = null;
    target.etHPKerabat = null;
    target.etHubKerabat = null;
    target.etAlamatKerabat = null;
    target.llAgreement = null;
    target.listFasilitasRoom = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous class's reference to target, so the date view no
    // longer keeps the fragment reachable.
    viewTanggalCheckin.setOnClickListener(null);
    viewTanggalCheckin = null;
  }
}
