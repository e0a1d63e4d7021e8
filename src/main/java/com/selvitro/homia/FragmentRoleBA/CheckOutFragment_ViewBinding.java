/*
 * Connects CheckOutFragment's annotated fields to the views of its inflated layout. The
 * constructor looks up each id in source, checks the view's type and assigns it to the fragment's
 * field. It also attaches a debounced click listener on the check-out date label that calls
 * checkout_date. unbind clears every field and that listener, and it works only once.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CheckOutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind nulls it and uses it as the already-cleared
   * marker.
   */
  private CheckOutFragment target;

  /**
   * Kept so that unbind can remove the click listener from the date label.
   */
  private View checkoutDateView;

  @UiThread
  public CheckOutFragment_ViewBinding(final CheckOutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type; the quoted text only names the field in that exception's message.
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
    target.tvTanggalcheckin = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_checkin, "field 'tvTanggalcheckin'", TextView.class);
    target.tvNamaKTP = Utils.findRequiredViewAsType(source, R.id.tv_nama_ktp, "field 'tvNamaKTP'", TextView.class);
    target.tvNoKTP = Utils.findRequiredViewAsType(source, R.id.tv_no_ktp, "field 'tvNoKTP'", TextView.class);
    target.tvAlamatKTP = Utils.findRequiredViewAsType(source, R.id.tv_alamat_ktp, "field 'tvAlamatKTP'", TextView.class);
    target.ivFotoKTP = Utils.findRequiredViewAsType(source, R.id.iv_foto_ktp, "field 'ivFotoKTP'", ImageView.class);
    target.tvPekerjaan = Utils.findRequiredViewAsType(source, R.id.tv_pekerjaan, "field 'tvPekerjaan'", TextView.class);
    target.tvSocialMedia = Utils.findRequiredViewAsType(source, R.id.tv_social_media, "field 'tvSocialMedia'", TextView.class);
    target.ivFotoDiri = Utils.findRequiredViewAsType(source, R.id.iv_foto_diri, "field 'ivFotoDiri'", ImageView.class);
    target.tvTlpKantor = Utils.findRequiredViewAsType(source, R.id.tv_tlp_kantor, "field 'tvTlpKantor'", TextView.class);
    target.tvAlamatKantor = Utils.findRequiredViewAsType(source, R.id.tv_alamat_kantor, "field 'tvAlamatKantor'", TextView.class);
    target.tvNamaKerabat = Utils.findRequiredViewAsType(source, R.id.tv_nama_kerabat, "field 'tvNamaKerabat'", TextView.class);
    target.tvHPKerabat = Utils.findRequiredViewAsType(source, R.id.tv_hp_kerabat, "field 'tvHPKerabat'", TextView.class);
    target.tvHubKerabat = Utils.findRequiredViewAsType(source, R.id.tv_hub_kerabat, "field 'tvHubKerabat'", TextView.class);
    target.tvAlamatKerabat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_kerabat, "field 'tvAlamatKerabat'", TextView.class);
    target.listFasilitasRoom = Utils.findRequiredViewAsType(source, R.id.rv_fasilitas_room, "field 'listFasilitasRoom'", RecyclerView.class);
    // The date label is both a field and a click target, so it is looked up once, then cast for
    // the field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_tanggal_checkout, "field 'tvTanggalCheckout' and method 'checkout_date'");
    target.tvTanggalCheckout = Utils.castView(view, R.id.tv_tanggal_checkout, "field 'tvTanggalCheckout'", TextView.class);
    checkoutDateView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkout_date();
      }
    });
    target.spinnerFacilitiesCheckout = Utils.findRequiredViewAsType(source, R.id.spinner_facilities_status, "field 'spinnerFacilitiesCheckout'", Spinner.class);
    target.etKeteranganCheckout = Utils.findRequiredViewAsType(source, R.id.keterangan_checkout, "field 'etKeteranganCheckout'", EditText.class);
    target.spinnerDeposit = Utils.findRequiredViewAsType(source, R.id.spinner_deposit, "field 'spinnerDeposit'", Spinner.class);
    target.llDepositValue = Utils.findRequiredViewAsType(source, R.id.ll_deposit_value, "field 'llDepositValue'", LinearLayout.class);
    target.edDepositValue = Utils.findRequiredViewAsType(source, R.id.ed_deposit_value, "field 'edDepositValue'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the bindings count as released before any field is reset.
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
    target.tvNamaKTP = null;
    target.tvNoKTP = null;
    target.tvAlamatKTP = null;
    target.ivFotoKTP = null;
    target.tvPekerjaan = null;
    target.tvSocialMedia = null;
    target.ivFotoDiri = null;
    target.tvTlpKantor = null;
    target.tvAlamatKantor = null;
    target.tvNamaKerabat = null;
    target.tvHPKerabat = null;
    target.tvHubKerabat = null;
    target.tvAlamatKerabat = null;
    target.listFasilitasRoom = null;
    target.tvTanggalCheckout = null;
    target.spinnerFacilitiesCheckout = null;
    target.etKeteranganCheckout = null;
    target.spinnerDeposit = null;
    target.llDepositValue = null;
    target.edDepositValue = null;
    target.btnSubmit = null;

    // Removing the listener stops the retained label from calling checkout_date on a fragment
    // whose fields are now null.
    checkoutDateView.setOnClickListener(null);
    checkoutDateView = null;
  }
}
