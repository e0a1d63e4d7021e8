/*
 * Looks up RegisterActivity's eight form widgets by id and type and stores them in its fields;
 * unbind nulls them again. The constructor that takes only the activity searches the window's
 * decor view. Binding must therefore come after setContentView, as RegisterActivity.onCreate does.
 * Any missing id or mismatched widget class stops the lookup with an exception naming the field.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etConfPass = Utils.findRequiredViewAsType(source, R.id.et_conf_pass, "field 'etConfPass'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.b_register, "field 'btnRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding is spent, and another unbind call hits the null check above and
    // throws.
    this.target = null;

    target.etName = null;
    target.etUsername = null;
    target.etEmail = null;
    target.etPhone = null;
    target.spinner = null;
    target.etPass = null;
    target.etConfPass = null;
    target.btnRegister = null;
  }
}
