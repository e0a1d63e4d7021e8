/*
 * Binds the complaint screen's text field, submit button and photo view from an inflated view into
 * a ComplaintInputFragment, and clears those fields again on unbind. The constructor must run on
 * the UI thread before the fragment touches those fields. Unbind works once only, because a second
 * call finds the target already null and throws.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class ComplaintInputFragment_ViewBinding implements Unbinder {
    private ComplaintInputFragment target;

    @UiThread
    public ComplaintInputFragment_ViewBinding(ComplaintInputFragment target, View source) {
        this.target = target;

        target.et_complain = Utils.findRequiredViewAsType(source, R.id.et_complain, "field 'et_complain'", EditText.class);
        target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
        target.foto = Utils.findRequiredViewAsType(source, R.id.imageView_foto, "field 'foto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a later unbind stops at the null
        // check above instead of clearing twice.
        this.target = null;

        target.et_complain = null;
        target.b_submit = null;
        target.foto = null;
    }
}
