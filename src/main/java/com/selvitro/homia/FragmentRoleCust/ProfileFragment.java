/*
 * Shows the logged-in customer's profile summary and links to related screens. onCreateView sets
 * up the host HomeCustActivity's toolbar and reads name, phone and email from SessionManager. It
 * shows the photo from the cache or the URL, using the same flags the edit screen writes. Card
 * clicks, wired through ButterKnife @OnClick bindings, either replace content_frame with the edit,
 * affiliate or booking-history fragment on the back stack, or hand logout to the host.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.util.PicassoImageLoadingService;
import com.selvitro.homia.util.SessionManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class ProfileFragment extends Fragment {
    View myView;
    SessionManager session;
    HashMap<String,String> user;
    @BindView(R.id.tv_full_name) TextView tvName;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_phone) TextView tvPhone;
    @BindView(R.id.cv_customer) CardView cv_customer;
    @BindView(R.id.cv_logout) CardView cv_logout;
    @BindView(R.id.userImageProfile) CircleImageView ivProfile;
    @BindView(R.id.tv_booking) TextView tvBooking;
    @BindView(R.id.cardView2) CardView riwayat_bayar;
    @BindView(R.id.llv) LinearLayout llv;
    @BindView(R.id.llh1) LinearLayout llh1;
    @BindView(R.id.llh2) LinearLayout llh2;

    Context context;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myView = inflater.inflate(R.layout.customer_profile_fragment,container,false);
        // Every @BindView field is filled here, so binding must come before any use of those
        // fields.
        ButterKnife.bind(this,myView);
        ((HomeCustActivity)getActivity()).SelectProfile();
        ((HomeCustActivity) getActivity()).ShowToolbar();
        ((HomeCustActivity) getActivity()).ChangeTitle("Profile");
        ((HomeCustActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are not invoked
        // for this fragment.
        setHasOptionsMenu(true);


        session = new SessionManager(getActivity().getApplicationContext());
        session.checkLogin();
        user = session.getUserDetails();


        tvName.setText(session.getString("NAME"));
        tvPhone.setText(session.getString("PHONE"));
        tvEmail.setText(session.getString("EMAIL"));
        new PicassoImageLoadingService(getContext());

        // Same choice as in ProfileEditFragment: the cached profile.jpg when PROFILE and
        // exist_image_cache are both 1, otherwise the PHOTO URL with bg_room as placeholder and
        // error image.
        if (session.getInteger("PROFILE")==1 && session.getInteger("exist_image_cache")==1){
            try {
                File directory = getActivity().getCacheDir();
                File f= new File(directory, "profile.jpg");
                FileInputStream in = new FileInputStream(f);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();
                ivProfile.setImageBitmap(b);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }else {
            Picasso.get().load(session.getString("PHOTO"))
                    .placeholder(R.drawable.bg_room)
                    .error(R.drawable.bg_room)
                    .fit()
                    .centerCrop()
                    .into(ivProfile);
        }

        // Only the exact string "false" shows Booking; any other value, including a missing key
        // (null), shows the billing label. Calling equals on the literal keeps a null value from
        // throwing.
        if ("false".equals(session.getUserDetails().get("is_active_penghuni"))){
            tvBooking.setText("Booking");
        }else {
            tvBooking.setText("Tagihan & Pembayaran");
        }



        return myView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the menu item
        boolean handled = false;

        // Only the notif item is handled here. Returning false for any other item lets the
        // activity or other fragments handle it.
        switch (item.getItemId()) {
            case R.id.notif:
                ((HomeCustActivity)getActivity()).NotificationPage();
                handled=true;
                break;
        }
        return handled;
    }

    @OnClick(R.id.cv_customer)
    public void edit(){
        // Replacing content_frame and adding the transaction to the back stack lets Back return to
        // this profile screen. affiliate and tagihanpembayaran follow the same pattern.
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_frame, new ProfileEditFragment(),"Edit Profile" ).addToBackStack("Profile")
                .commit();
    }

    @OnClick(R.id.cv_affiliate)
    public void affiliate(){
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_frame, new AffiliateFragment(),"Affiliate" ).addToBackStack("affiliate")
                .commit();
    }

    @OnClick(R.id.cv_logout)
    public void logout(){

       ((HomeCustActivity)getActivity()).logout();


    }
    @OnClick(R.id.cardView2)
    public void tagihanpembayaran(){

        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_frame, new HistoryBookingFragment(),"Booking" ).addToBackStack("booking")
                .commit();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        if ("false".equals(session.getUserDetails().get("is_active_penghuni"))){
            Log.d("Aeonzdebug",  session.getUserDetails().get("is_active_penghuni"));
        }


        Log.e("Frontales", "resume");

    }
}
