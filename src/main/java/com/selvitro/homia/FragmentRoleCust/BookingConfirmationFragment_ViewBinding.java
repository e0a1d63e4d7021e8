/*
 * Binds each view field of BookingConfirmationFragment to its view in the inflated layout, and
 * clears them again; ButterKnife.bind in onCreateView locates this class by name and constructs
 * it. The constructor looks up every id as a required view of the declared type, so a layout
 * without one of these ids, or with a view of another class there, fails at bind time. unbind
 * drops the target before nulling the fields, so a second call throws.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

import ss.com.bannerslider.Slider;

public class BookingConfirmationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private BookingConfirmationFragment target;

  @UiThread
  public BookingConfirmationFragment_ViewBinding(BookingConfirmationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error message.
    target.listFacility = Utils.findRequiredViewAsType(source, R.id.list_facility, "field 'listFacility'", RecyclerView.class);
    target.etPropertyName = Utils.findRequiredViewAsType(source, R.id.et_property_name, "field 'etPropertyName'", EditText.class);
    target.etAlamat = Utils.findRequiredViewAsType(source, R.id.et_alamat, "field 'etAlamat'", EditText.class);
    target.etRoomType = Utils.findRequiredViewAsType(source, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    target.etTipeSewa = Utils.findRequiredViewAsType(source, R.id.et_tipe_sewa, "field 'etTipeSewa'", EditText.class);
    target.etHarga = Utils.findRequiredViewAsType(source, R.id.et_harga, "field 'etHarga'", EditText.class);
    target.etTanggal = Utils.findRequiredViewAsType(source, R.id.et_tanggal, "field 'etTanggal'", EditText.class);
    target.etAffiliateCode = Utils.findRequiredViewAsType(source, R.id.et_affiliate_code, "field 'etAffiliateCode'", EditText.class);
    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.tvPropertyDescription = Utils.findRequiredViewAsType(source, R.id.tv_property_description, "field 'tvPropertyDescription'", TextView.class);
    target.btnBookNow = Utils.findRequiredViewAsType(source, R.id.btn_book_now, "field 'btnBookNow'", Button.class);
    target.bannerSlider = Utils.findRequiredViewAsType(source, R.id.banner_slider1, "field 'bannerSlider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingConfirmationFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references to the views of the layout that was
    // bound.
    target.listFacility = null;
    target.etPropertyName = null;
    target.etAlamat = null;
    target.etRoomType = null;
    target.etTipeSewa = null;
    target.etHarga = null;
    target.etTanggal = null;
    target.etAffiliateCode = null;
    target.tvPropertyName = null;
    target.tvPropertyDescription = null;
    target.btnBookNow = null;
    target.bannerSlider = null;
  }
}
