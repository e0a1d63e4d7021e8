/*
 * Binds a CutiUpdateFragment layout with the same view ids as the input form. The two date text
 * views are stored and send clicks to datefrom and dateto, and the note field is stored. b_submit
 * is not stored but sends its clicks to submit(). All three listeners are debounced, and unbind
 * clears the three fields and the three listeners, throwing if the binding was already cleared.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class CutiUpdateFragment_ViewBinding implements Unbinder {
  private CutiUpdateFragment target;

  private View view2131362321;

  private View view2131362322;

  private View view2131361838;

  @UiThread
  public CutiUpdateFragment_ViewBinding(final CutiUpdateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_from, "field 'tvDateFrom' and method 'datefrom'");
    target.tvDateFrom = Utils.castView(view, R.id.tv_date_from, "field 'tvDateFrom'", TextView.class);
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
    // Only the click is bound here, so the fragment gets no Button field for b_submit. The view is
    // kept in this class so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.b_submit, "method 'submit'");
    view2131361838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CutiUpdateFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here rather than
    // touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateFrom = null;
    target.tvDateTo = null;
    target.etKeterangan = null;

    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131362322.setOnClickListener(null);
    view2131362322 = null;
    view2131361838.setOnClickListener(null);
    view2131361838 = null;
  }
}
