/*
 * Routes clicks on CustSearchFragment's area card to search_area through a debouncing listener and
 * removes that listener on unbind. No fields are bound, so the view is kept only so it can be
 * detached later.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CustSearchFragment_ViewBinding implements Unbinder {
    private CustSearchFragment target;

    private View view2131361911;

    @UiThread
    public CustSearchFragment_ViewBinding(final CustSearchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cv_area, "method 'search_area'");
        view2131361911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search_area();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind works once only; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361911.setOnClickListener(null);
        view2131361911 = null;
    }
}
