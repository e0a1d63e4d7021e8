/*
 * Attaches ProfileEditFragment's form widgets from the fragment's inflated view, and detaches them
 * again. The constructor fills ten fields of the target, each found by layout id and expected
 * widget type. unbind marks the binding cleared and then nulls the same ten fields. The fields it
 * writes must stay non-private and in this package, and each field set here needs a matching null
 * in unbind.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ProfileEditFragment_ViewBinding implements Unbinder {
  private ProfileEditFragment target;

  @UiThread
  public ProfileEditFragment_ViewBinding(ProfileEditFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is missing from
    // the layout or the widget is of another class. Ids and field names differ in places, e.g.
    // img_loading feeds the TextView txtImgLoading, so rename both sides together.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.b_update, "field 'btnUpdate'", Button.class);
    target.txtImgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'txtImgLoading'", TextView.class);
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.imageView_foto, "field 'ivFoto'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_usern, "field 'tvUsername'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etConfPass = Utils.findRequiredViewAsType(source, R.id.et_conf_pass, "field 'etConfPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call fails the null check above and throws.
    this.target = null;

    target.spinner = null;
    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.btnUpdate = null;
    target.txtImgLoading = null;
    target.ivFoto = null;
    target.tvUsername = null;
    target.etPass = null;
    target.etConfPass = null;
  }
}
