/*
 * Wires the views of a CheckInFragment's layout into its fields and the check-in date label's
 * click into its checkin_date method, then undoes that in unbind. The constructor must run with
 * the fragment's inflated root as source before any of those fields is read. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a different widget type under it,
 * fails at bind time instead of leaving a null field. unbind releases the view references and the
 * click listener and may be called only once per binding.
 */
package com.selvitro.homia.FragmentRoleCA;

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
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released,
   * which is how a second unbind call is detected.
   */
  private CheckInFragment target;

  /**
   * Keeps the check-in date view that received the click listener, so unbind can detach the
   * listener from it.
   */
  private View view2131362414;

  @UiThread
  public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
    this.target = target;

    View view;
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
    // This view is found once and cast separately because the same instance serves the field, the
    // stored reference and the click listener; its error text names both the field and the method,
    // since both depend on it.
    view = Utils.findRequiredView(source, R.id.tv_tanggal_checkin, "field 'tvTanggalcheckin' and method 'checkin_date'");
    target.tvTanggalcheckin = Utils.castView(view, R.id.tv_tanggal_checkin, "field 'tvTanggalcheckin'", TextView.class);
    view2131362414 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap calls checkin_date
    // once; it captures the final target parameter, not this.target, so it keeps reaching the
    // fragment after this.target is cleared until unbind removes it.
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
    // Reading and clearing this.target first makes a second unbind throw instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view hierarchy; the
    // fragment must not use these fields after unbind until it is bound again.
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

    // The listener still captures the fragment, so detaching it cuts the link from the view back
    // to the fragment before the stored view reference is dropped.
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
  }
}
