/*
 * Binds OperasionalFragment's views after the layout is inflated, and unbind reverses that binding
 * once.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

/**
 * Sets btnFilter and sends clicks on b_input_operational to operasional(). Both ids must exist in the
 * layout, or construction throws.
 */
public class OperasionalFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which makes a second unbind detectable.
     */
    private OperasionalFragment target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View operasionalView;

    @UiThread
    public OperasionalFragment_ViewBinding(final OperasionalFragment target, View source) {
        this.target = target;

        View view;
        // Throws if btn_filter is missing or is not a Button.
        target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
        view = Utils.findRequiredView(source, R.id.b_input_operational, "method 'operasional'");
        operasionalView = view;
        // ButterKnife's debouncing listener drops repeat clicks until the next main-loop pass, so
        // a double tap does not push two input screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operasional();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OperasionalFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFilter = null;

        // Removing the listener drops its reference to the fragment, so the view cannot call into
        // it after unbinding.
        operasionalView.setOnClickListener(null);
        operasionalView = null;
    }
}
