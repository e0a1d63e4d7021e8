/*
 * Loads the signed-in employee's profile from the server and shows it on one screen: personal and
 * contact details, workplace, two photos, start date, rooms filled, per-room bonus, this month's
 * total bonus and a relative's details. onCreateView binds the views, reads the session's user
 * map, opens a progress dialog and calls infoRequest. infoRequest hides the content, sends the
 * role, property and user ids with the token, and on success fills every view before showing the
 * content again. On failure the content stays hidden. An "Invalid token" reply logs the user out,
 * and other server messages appear as toasts.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelBA.PrivateInformation;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateInformationFragment extends Fragment{

    @BindView(R.id.content_private_information)
    RelativeLayout contentPrivateInformation;
    @BindView(R.id.tv_nama_karyawan)
    TextView nama_karyawan;
    @BindView(R.id.tv_username_login)
    TextView username_login;
    @BindView(R.id.tv_hp)
    TextView hp;
    @BindView(R.id.tv_email)
    TextView email;
    @BindView(R.id.tv_social_media)
    TextView social_media;
    @BindView(R.id.iv_foto_ktp)
    ImageView foto_ktp;
    @BindView(R.id.iv_foto_diri)
    ImageView foto_diri;
    @BindView(R.id.tv_bekerja_di)
    TextView bekerja_di;
    @BindView(R.id.tv_alamat_kos)
    TextView alamat_kos;
    @BindView(R.id.tv_job)
    TextView job;
    @BindView(R.id.tv_mulai_bekerja)
    TextView mulai_bekerja;
    @BindView(R.id.tv_kamar_terisi)
    TextView kamar_terisi;
    @BindView(R.id.tv_bonus)
    TextView bonus;
    @BindView(R.id.tv_total_bonus)
    TextView total_bonus;
    @BindView(R.id.tv_nama_kerabat)
    TextView nama_kerabat;
    @BindView(R.id.tv_hubungan_kerabat)
    TextView hubungan_kerabat;
    @BindView(R.id.tv_hp_kerabat)
    TextView hp_kerabat;
    @BindView(R.id.tv_alamat_kerabat)
    TextView alamat_kerabat;


    Context mContext;
    BaseApiService mApiService;
    SessionManager session;
    /**
     * These strings are set only inside the response callback; number1 and number2 hold the
     * numeric text that gets formatted.
     */
    String msg,number1,number2,total_bonus_price,bonus_price;
    /**
     * Created in the callback with German grouping rules, which match the dot thousands separator
     * used for rupiah amounts.
     */
    NumberFormat rupiahFormat;
    HashMap<String,String> user;
    View myView;
    ProgressDialog loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.branch_private_information_fragment, container, false);
        // Views must be bound before infoRequest, which hides contentPrivateInformation at once.
        ButterKnife.bind(this,myView);
        ((HomeBranchActivity)getActivity()).ChangeTitle("Private Information");

        mContext = getActivity();
        session = new SessionManager(mContext);
        mApiService = UtilsApi.getAPIService();

        session.checkLogin();
        user = session.getUserDetails();

        // This dialog is not cancelable, so only a callback or onDestroyView closes it.
        loading = ProgressDialog.show(mContext,null,"Loading data",true,false);

        infoRequest();

        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        loading.dismiss();
    }

    private void infoRequest() {
        // The content is kept hidden until every field has been filled, so a half-filled screen is
        // never shown.
        contentPrivateInformation.setVisibility(View.GONE);

        PrivateInformation p_info = new PrivateInformation();
        p_info.setRole_id(user.get("role_id"));
        p_info.setProperty_id(user.get("property_id"));
        p_info.setUser_id(user.get("user_id"));

        mApiService.PrivateInfoRequest(user.get("token"), p_info).enqueue(new Callback<PrivateInformation>() {
            @Override
            public void onResponse(Call<PrivateInformation> call, Response<PrivateInformation> response) {
                // Dismissing first means every outcome closes the dialog. Views are touched only
                // after confirming the fragment is still attached.
                loading.dismiss();
                if (getActivity() == null) return;
                if (response.isSuccessful()){
                    if (response.body().getStatus()) {

                            nama_karyawan.setText(response.body().getResult().getUserInfo().getFullName());
                            username_login.setText(response.body().getResult().getUserInfo().getUsername());
                            hp.setText(response.body().getResult().getUserInfo().getHp());
                            email.setText(response.body().getResult().getUserInfo().getEmail());
                            social_media.setText(response.body().getResult().getEmployeeInfo().getSocialMedia());
                            bekerja_di.setText(response.body().getResult().getPropertyInfo().getPropertyName());
                            alamat_kos.setText(response.body().getResult().getPropertyInfo().getAlamat());
                            job.setText(response.body().getResult().getEmployeeInfo().getJob());

                            // The image address is the upload base from UtilsApi.uploadUrl plus
                            // the file name from the response. bg_room is shown while loading and
                            // if loading fails. fit() waits until the ImageView has been measured,
                            // then centerCrop fills it.
                            Picasso.get()
                                    .load(UtilsApi.uploadUrl("https://app-host.example/apps/uploads/karyawan/")+response.body().getResult().getEmployeeInfo().getFotoKtp())
                                    .placeholder(R.drawable.bg_room)
                                    .error(R.drawable.bg_room)
                                    .fit()
                                    .centerCrop()
                                    .into(foto_ktp);

                            Picasso.get()
                                    .load(UtilsApi.uploadUrl("https://app-host.example/apps/uploads/karyawan/")+response.body().getResult().getEmployeeInfo().getFotoDiri())
                                    .placeholder(R.drawable.bg_room)
                                    .error(R.drawable.bg_room)
                                    .fit()
                                    .centerCrop()
                                    .into(foto_diri);

                            // The start date comes in as "yyyy-MM-dd" and is shown as day, full
                            // month name and year. The output formatter uses the device's default
                            // locale, so the month name follows the device language. If parsing
                            // fails, the view keeps whatever text it had.
                            String time = response.body().getResult().getEmployeeInfo().getTanggalMasuk();
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date myDate = null;
                            try {
                                myDate = dateFormat.parse(time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMMM yyyy");
                            if (myDate != null) {
                                mulai_bekerja.setText(sdf2.format(myDate));
                            }

                            String Rupiah="Rp",Result1="",Result2;
                            bonus_price = response.body().getResult().getPropertyInfo().getNominalBonus();
                            // An empty bonus string becomes "0", so the parseDouble below does not
                            // throw on "".
                            if (bonus_price.equals("")){
                                number1 = "0";
                            } else {
                                number1 = bonus_price;
                            }
                            // German grouping gives, for example, 150000 → "150.000", so Result1
                            // reads "Rp 150.000".
                            rupiahFormat = NumberFormat.getInstance(Locale.GERMANY);
                            Result1 = Rupiah + " " + rupiahFormat.format(Double.parseDouble(number1));

                            // intValue drops any fraction before formatting. For example,
                            // 1250000.7 becomes "1250000" and is shown as "Rp 1.250.000".
                            total_bonus_price = Integer.toString(response.body().getResult().getTotalBonus().intValue());
                            if (total_bonus_price.equals("")){
                                number2 = "0";
                            } else {
                                number2 = total_bonus_price;
                            }
                            Result2 = Rupiah + " " + rupiahFormat.format(Double.parseDouble(number2));

                            // A null room count is shown as 0 rooms; any other value is shown with
                            // its own string form.
                            Object kamar = response.body().getResult().getTotalRoomFilled().getTotalFilled();
                            if (kamar == null){
                                kamar_terisi.setText("Kamar Terisi : " + 0 + " kamar");
                            }else {
                            kamar_terisi.setText("Kamar Terisi : " + kamar + " kamar");}
                            bonus.setText("Bonus Per Kamar : " + Result1);
                            total_bonus.setText("Total Bonus Bulan Ini : " + Result2);

                            nama_kerabat.setText(response.body().getResult().getEmployeeInfo().getNamaKerabat());
                            hp_kerabat.setText(response.body().getResult().getEmployeeInfo().getHpKerabat());
                            hubungan_kerabat.setText(response.body().getResult().getEmployeeInfo().getHubunganKerabat());
                            alamat_kerabat.setText(response.body().getResult().getEmployeeInfo().getAlamatKerabat());


                        // The content is revealed only on this success path, after all fields
                        // above have been set.
                        contentPrivateInformation.setVisibility(View.VISIBLE);
                    } else {
                        msg = response.body().getMessage();
                        // Only the exact message "Invalid token" ends the session through the
                        // activity; any other message is shown as a toast.
                        if (msg.equals("Invalid token")){
                            Log.d("BranchSession","Logout Session");
                            ((HomeBranchActivity)getActivity()).logout();
                        }else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    // A non-2xx response is only logged. The dialog has already closed, and the
                    // content stays hidden.
                    Log.i("debug","onResponse: Tidak Berhasil Edit");
                }
            }

            @Override
            public void onFailure(Call<PrivateInformation> call, Throwable t) {
                // The dialog closes even when the fragment has already detached; the toast is
                // shown only while it is attached.
                loading.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
