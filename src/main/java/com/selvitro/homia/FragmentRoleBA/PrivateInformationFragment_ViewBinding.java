/*
 * Assigns each of PrivateInformationFragment's nineteen @BindView fields from the inflated layout
 * when it is constructed, and sets them all back to null in unbind. Every lookup checks that the
 * id exists and that the view has the expected type. If not, it throws an error that names the
 * field, so a layout that lacks one of these ids fails at bind time instead of later. No click
 * listeners are set here, so unbind only has to clear fields.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.homia.R;

public class PrivateInformationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that have already been cleared.
   */
  private PrivateInformationFragment target;

  /**
   * Runs on the main thread, inside the fragment's ButterKnife.bind call, before the fragment's
   * request code reads any of these fields.
   */
  @UiThread
  public PrivateInformationFragment_ViewBinding(PrivateInformationFragment target, View source) {
    this.target = target;

    // The container whose visibility the fragment toggles to hide or show the whole profile.
    target.contentPrivateInformation = Utils.findRequiredViewAsType(source, R.id.content_private_information, "field 'contentPrivateInformation'", RelativeLayout.class);
    target.nama_karyawan = Utils.findRequiredViewAsType(source, R.id.tv_nama_karyawan, "field 'nama_karyawan'", TextView.class);
    target.username_login = Utils.findRequiredViewAsType(source, R.id.tv_username_login, "field 'username_login'", TextView.class);
    target.hp = Utils.findRequiredViewAsType(source, R.id.tv_hp, "field 'hp'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'email'", TextView.class);
    target.social_media = Utils.findRequiredViewAsType(source, R.id.tv_social_media, "field 'social_media'", TextView.class);
    // Both photo slots are typed as ImageView so Picasso can load into them directly.
    target.foto_ktp = Utils.findRequiredViewAsType(source, R.id.iv_foto_ktp, "field 'foto_ktp'", ImageView.class);
    target.foto_diri = Utils.findRequiredViewAsType(source, R.id.iv_foto_diri, "field 'foto_diri'", ImageView.class);
    target.bekerja_di = Utils.findRequiredViewAsType(source, R.id.tv_bekerja_di, "field 'bekerja_di'", TextView.class);
    target.alamat_kos = Utils.findRequiredViewAsType(source, R.id.tv_alamat_kos, "field 'alamat_kos'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'job'", TextView.class);
    target.mulai_bekerja = Utils.findRequiredViewAsType(source, R.id.tv_mulai_bekerja, "field 'mulai_bekerja'", TextView.class);
    // The room count and both bonus views receive composed label text from the fragment, not raw
    // server values.
    target.kamar_terisi = Utils.findRequiredViewAsType(source, R.id.tv_kamar_terisi, "field 'kamar_terisi'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'bonus'", TextView.class);
    target.total_bonus = Utils.findRequiredViewAsType(source, R.id.tv_total_bonus, "field 'total_bonus'", TextView.class);
    target.nama_kerabat = Utils.findRequiredViewAsType(source, R.id.tv_nama_kerabat, "field 'nama_kerabat'", TextView.class);
    target.hubungan_kerabat = Utils.findRequiredViewAsType(source, R.id.tv_hubungan_kerabat, "field 'hubungan_kerabat'", TextView.class);
    target.hp_kerabat = Utils.findRequiredViewAsType(source, R.id.tv_hp_kerabat, "field 'hp_kerabat'", TextView.class);
    target.alamat_kerabat = Utils.findRequiredViewAsType(source, R.id.tv_alamat_kerabat, "field 'alamat_kerabat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateInformationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Nulling every field releases the fragment's references to the destroyed view tree. Fragment
    // code that runs after this, such as a late network callback, would read null here.
    target.contentPrivateInformation = null;
    target.nama_karyawan = null;
    target.username_login = null;
    target.hp = null;
    target.email = null;
    target.social_media = null;
    target.foto_ktp = null;
    target.foto_diri = null;
    target.bekerja_di = null;
    target.alamat_kos = null;
    target.job = null;
    target.mulai_bekerja = null;
    target.kamar_terisi = null;
    target.bonus = null;
    target.total_bonus = null;
    target.nama_kerabat = null;
    target.hubungan_kerabat = null;
    target.hp_kerabat = null;
    // This is the last of the nineteen fields; it matches the last assignment in the constructor.
    target.alamat_kerabat = null;
  }
}
