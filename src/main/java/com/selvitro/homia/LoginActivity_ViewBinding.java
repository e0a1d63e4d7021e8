/*
 * Fills LoginActivity's four widget fields from its layout and clears them on unbind. The
 * one-argument constructor reads the window's decor view, so it works only after the content view
 * is set.
 */
package com.selvitro.homia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'etUsername'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'etPass'", EditText.class);
    // Layout ids and field names differ here: button is the login button and button2 the register
    // button. Swapping those ids in the layout swaps their roles.
    target.login = Utils.findRequiredViewAsType(source, R.id.button, "field 'login'", Button.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.button2, "field 'register'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call throws at the check above.
    this.target = null;

    target.etUsername = null;
    target.etPass = null;
    target.login = null;
    target.register = null;
  }
}
