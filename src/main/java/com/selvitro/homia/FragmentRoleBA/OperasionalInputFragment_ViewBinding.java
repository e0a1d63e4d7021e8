/*
 * Finds the four views OperasionalInputFragment uses and sends taps on the date field to date().
 * Each lookup throws if its id is missing or the view has the wrong type. unbind clears the fields
 * once.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class OperasionalInputFragment_ViewBinding implements Unbinder {
    private OperasionalInputFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View dateView;

    @UiThread
    public OperasionalInputFragment_ViewBinding(final OperasionalInputFragment target, View source) {
        this.target = target;

        View view;
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        // tv_op_date is both a bound field and a click target, so it is found once, then cast and
        // reused.
        view = Utils.findRequiredView(source, R.id.tv_op_date, "field 'tv_date' and method 'date'");
        target.tv_date = Utils.castView(view, R.id.tv_op_date, "field 'tv_date'", TextView.class);
        dateView = view;
        // Debouncing drops a second tap in the same main-loop pass, so one tap opens one date
        // picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.date();
            }
        });
        target.et_keterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'et_keterangan'", EditText.class);
        target.b_submit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'b_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperasionalInputFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_price = null;
        target.tv_date = null;
        target.et_keterangan = null;
        target.b_submit = null;

        // Clearing the listener drops its reference to the fragment, so a late tap does nothing.
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
