/*
 * Looks up the three views of one area row inside that row's view and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor runs once per holder. unbind
 * can run only once, because it clears target first and a second call then finds it null and
 * throws.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class AreaRecyclerViewAdapter$RecyclerViewHolderDataMasterArea_ViewBinding implements Unbinder {
  private AreaRecyclerViewAdapter.RecyclerViewHolderDataMasterArea target;

  @UiThread
  public AreaRecyclerViewAdapter$RecyclerViewHolderDataMasterArea_ViewBinding(AreaRecyclerViewAdapter.RecyclerViewHolderDataMasterArea target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tv_nama = Utils.findRequiredViewAsType(source, R.id.tv_nama_area, "field 'tv_nama'", TextView.class);
    target.tv_kode = Utils.findRequiredViewAsType(source, R.id.tv_kode_area, "field 'tv_kode'", TextView.class);
    target.cv_area = Utils.findRequiredViewAsType(source, R.id.cv_area, "field 'cv_area'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaRecyclerViewAdapter.RecyclerViewHolderDataMasterArea target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nama = null;
    target.tv_kode = null;
    target.cv_area = null;
  }
}
