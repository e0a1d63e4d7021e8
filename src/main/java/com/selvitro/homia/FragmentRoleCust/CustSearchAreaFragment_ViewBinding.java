/*
 * Links CustSearchAreaFragment's fields to views in the inflated layout and routes clicks on the
 * date text, search button and retry button to tanggal, cari and Retry. Each clickable view is
 * kept in its own field so unbind can remove its listener; the other views are only assigned.
 * Construction must happen on the UI thread after inflation. Unbind clears the fields and
 * listeners once and throws if called again.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CustSearchAreaFragment_ViewBinding implements Unbinder {
    private CustSearchAreaFragment target;

    /**
     * These three references exist only so unbind can detach the click listeners it set.
     */
    private View view2131362411;
    private View view2131361831;
    private View view2131361856;

    @UiThread
    public CustSearchAreaFragment_ViewBinding(final CustSearchAreaFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.tv_tanggal, "field 'tv_tanggal' and method 'tanggal'");
        target.tv_tanggal = Utils.castView(view, R.id.tv_tanggal, "field 'tv_tanggal'", TextView.class);
        view2131362411 = view;
        // A debouncing listener filters out rapid repeat taps, so a double tap does not open two
        // date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tanggal();
            }
        });
        view = Utils.findRequiredView(source, R.id.b_cari, "field 'b_cari' and method 'cari'");
        target.b_cari = Utils.castView(view, R.id.b_cari, "field 'b_cari'", Button.class);
        view2131361831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cari();
            }
        });
        // The spinners, progress bar, error text and scroll view get no listener, so no view
        // reference is kept for them.
        target.spinner_area = Utils.findRequiredViewAsType(source, R.id.s_area, "field 'spinner_area'", Spinner.class);
        target.spinner_tipe_sewa = Utils.findRequiredViewAsType(source, R.id.s_tipe_sewa, "field 'spinner_tipe_sewa'", Spinner.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'pbLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'Retry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        view2131361856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Retry();
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.message_on_error, "field 'errorMessage'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'sv'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustSearchAreaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tanggal = null;
        target.b_cari = null;
        target.spinner_area = null;
        target.spinner_tipe_sewa = null;
        target.pbLoading = null;
        target.btnRetry = null;
        target.errorMessage = null;
        target.sv = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes above.
        view2131362411.setOnClickListener(null);
        view2131362411 = null;
        view2131361831.setOnClickListener(null);
        view2131361831 = null;
        view2131361856.setOnClickListener(null);
        view2131361856 = null;
    }
}
