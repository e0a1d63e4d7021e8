/*
 * Binds CutiInputFragment's views. Each date text view is both stored in its field and wired so
 * that a click calls datefrom or dateto through a DebouncingOnClickListener. The note field and
 * the submit button are only looked up, because the fragment sets the submit listener itself.
 * unbind nulls the four fields and detaches the two click listeners, and a second call throws
 * IllegalStateException.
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

public class CutiInputFragment_ViewBinding implements Unbinder {
  private CutiInputFragment target;

  private View view2131362321;

  private View view2131362322;

  @UiThread
  public CutiInputFragment_ViewBinding(final CutiInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView then
    // checks the type, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_date_from, "field 'tvDateFrom' and method 'datefrom'");
    target.tvDateFrom = Utils.castView(view, R.id.tv_date_from, "field 'tvDateFrom'", TextView.class);
    // The view is kept here so unbind can detach its click listener later.
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datefrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_to, "field 'tvDateTo' and method 'dateto'");
    target.tvDateTo = Utils.castView(view, R.id.tv_date_to, "field 'tvDateTo'", TextView.class);
    view2131362322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateto();
      }
    });
    target.etKeterangan = Utils.findRequiredViewAsType(source, R.id.et_keterangan, "field 'etKeterangan'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind stop at the check above.
    this.target = null;

    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.etKeterangan = null;
    target.btnSubmit = null;

    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131362322.setOnClickListener(null);
    view2131362322 = null;
  }
}
