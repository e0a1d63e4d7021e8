/*
 * Shows the signed-in user's name, phone, email and photo from the session, and sends taps on each
 * card to a fragment that replaces content_frame and is added to the back stack. It requires the
 * host activity to be HomeBranchActivity, whose SelectProfile, ChangeTitle, NotificationPage and
 * logout methods it calls. The photo comes from the cached profile.jpg when both session flags are
 * 1, and otherwise from the PHOTO URL through Picasso. Click handlers are attached by
 * ProfileFragment_ViewBinding through ButterKnife.bind, and they use the fragment manager stored
 * at the end of onCreateView.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.util.PicassoImageLoadingService;
import com.selvitro.homia.util.SessionManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class ProfileFragment extends Fragment {

    @BindView(R.id.tv_full_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.userImageProfile)
    ImageView ivProfile;


    SessionManager session;
    HashMap<String, String> user;
    View myView;
    /**
     * Set in onCreateView; the card handlers below depend on it, so they work only after the view
     * has been created.
     */
    FragmentManager fragmentManager;
    Context context;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView=inflater.inflate(R.layout.branch_profile_fragment,container,false);
        ButterKnife.bind(this, myView);

        ((HomeBranchActivity) getActivity()).SelectProfile();
        ((HomeBranchActivity) getActivity()).ChangeTitle("Profile");
        ((HomeBranchActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true);

        session =new SessionManager(getActivity().getApplicationContext());
        session.checkLogin();
        user = session.getUserDetails();
        tvName.setText(session.getString("NAME"));
        tvPhone.setText(session.getString("PHONE"));
        tvEmail.setText(session.getString("EMAIL"));

        new PicassoImageLoadingService(getContext());

        // Follows the same rule as ProfileEditFragment: the cached file when both flags are 1,
        // otherwise the PHOTO URL with bg_room as placeholder and error image.
        if (session.getInteger("PROFILE") == 1 && session.getInteger("exist_image_cache") == 1) {

            try {
                File directory = getActivity().getCacheDir();
                File f = new File(directory, "profile.jpg");
                FileInputStream in = new FileInputStream(f);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();

                ivProfile.setImageBitmap(b);
            } catch (IOException e) {
                // A missing or unreadable cache file leaves the ImageView without a photo.
                e.printStackTrace();
            }
        } else {
            Picasso.get().load(session.getString("PHOTO"))
                    .placeholder(R.drawable.bg_room)
                    .error(R.drawable.bg_room)
                    .fit().centerCrop()
                    .into(ivProfile);
        }


        fragmentManager = getFragmentManager();

        return myView;
    }

    @OnClick(R.id.cv_customer)
    public void edit(){
        // Each card handler replaces content_frame and pushes a back-stack entry, so Back returns
        // to this profile screen.
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new ProfileEditFragment(), "Edit Profile").addToBackStack("Edit Profile").commit();
    }

    @OnClick(R.id.cv_SOP)
    public void SOP(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new SOPFragment(), "SOP").addToBackStack("SOP").commit();
    }

    @OnClick(R.id.cv_ijin)
    public void ijin(){
        // The fragment tag here is "Cuti" while the back-stack name is "Input Cuti". A lookup by
        // tag and a popBackStack by name need different strings.
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new CutiFragment(), "Cuti").addToBackStack("Input Cuti").commit();
    }

    @OnClick(R.id.cv_deposit)
    public void deposit(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new DepositFragment(), "Deposit").addToBackStack("Deposit").commit();
    }

    @OnClick(R.id.cv_operasional)
    public void operasional(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new OperasionalFragment(), "Operasional").addToBackStack("Operasional").commit();
    }

    @OnClick(R.id.cv_emergency)
    public void emergency(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new EmergencyFragment(), "Emergency").addToBackStack("Emergency").commit();
    }

    @OnClick(R.id.cv_private_info)
    public void private_info(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new PrivateInformationFragment(), "Private_info").addToBackStack("Private_info").commit();
    }

    @OnClick(R.id.cv_complaint)
    public void complaint(){
        fragmentManager.beginTransaction().replace(R.id.content_frame,
                new ComplaintsFragment(), "Complaint").addToBackStack("Complaint").commit();
    }

    @OnClick(R.id.cv_logout)
    public void logout(){
        ((HomeBranchActivity) getActivity()).logout();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu,inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the notification item. Returning false for other items lets the
        // activity or other fragments handle them.
        boolean result = true;
        switch (item.getItemId()){
            case R.id.notif:
                ((HomeBranchActivity) getActivity()).NotificationPage();
                break;
            default: result = false;

        }
            return result;
    }

}
