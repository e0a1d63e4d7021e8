/*
 * Runs the customer home screen, a bottom menu of profile, contact, room and search entries that
 * swap fragments into the content frame, plus public helpers for the title, toolbar, bottom menu
 * and navigation. onCreate binds the views and checks the session. It then uses the session's
 * is_active_penghuni value to pick the starting fragment and hide the menu entries that do not
 * apply. It also reads the last network location into latitude and longitude and asks for camera
 * and storage permissions. The permission callback either sets the camera and gallery flags or
 * reads the location again. A bitmap slot and the location getters keep shared values on the
 * activity.
 */
package com.selvitro.homia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.FragmentRoleCust.ComplaintInputFragment;
import com.selvitro.homia.FragmentRoleCust.ContactFragment;
import com.selvitro.homia.FragmentRoleCust.CustSearchFragment;
import com.selvitro.homia.FragmentRoleCust.MyRoomFragment;
import com.selvitro.homia.FragmentRoleCust.ProfileFragment;
import com.selvitro.homia.util.SessionManager;

public class HomeCustActivity extends AppCompatActivity {
    @BindView(R.id.iv_profile) ImageView iv_profile;
    @BindView(R.id.tv_profile) TextView tv_profile;
    @BindView(R.id.iv_contact) ImageView iv_contact;
    @BindView(R.id.tv_contact) TextView tv_contact;
    @BindView(R.id.iv_room) ImageView iv_room;
    @BindView(R.id.tv_room) TextView tv_room;
    @BindView(R.id.iv_search) ImageView iv_search;
    @BindView(R.id.tv_search) TextView tv_search;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView title;
    @BindView(R.id.ls_search) LinearLayout lsSearch;
    @BindView(R.id.ls_contact) LinearLayout lsContact;
    @BindView(R.id.ls_room) LinearLayout lsRoom;
    @BindView(R.id.bottom_menu) RelativeLayout bottomMenu;
    FragmentManager fragmentManager;
    SessionManager session;
    /**
     * Both flags start false when either permission is missing. They turn true only when all three
     * requested permissions come back granted in onRequestPermissionsResult.
     */
    boolean camera, gallery;
    LocationManager lm;
    /**
     * These stay 0.0 until getLocation finds a last known network fix, so the getters then return
     * "0.0".
     */
    double latitude, longitude;
    String lati, longi;
    Context context;
    /**
     * Image slot written by setBitmap and read by getBitmap; it is null until set.
     */
    Bitmap bitmap;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the camera/storage answer from
     * the location answer.
     */
    static final int REQUEST_LOCATION = 2, REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_cust);

        // Binding must follow setContentView so the annotated views exist, and must come before
        // any of them is used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The default title is turned off because ChangeTitle writes into the custom toolbar_title
        // view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        session = new SessionManager(getApplicationContext());
        session.checkLogin();
        // Only the exact string "false" selects the search layout. Any other value, for example
        // "true", selects the room layout.
        String is_active = session.getUserDetails().get("is_active_penghuni");
        if(is_active.equals("false")){
            lsContact.setVisibility(View.GONE);
            lsRoom.setVisibility(View.GONE);
            SelectSearch();
            // The fragment manager is assigned in both branches. Every click handler and
            // navigation helper uses it, so it must be set before any of them runs.
            fragmentManager = getSupportFragmentManager();
            // The starting fragment is not added to the back stack, so popping the stack never
            // removes the starting screen.
            fragmentManager.beginTransaction().replace(R.id.content_frame, new CustSearchFragment(),"Search").commit();
        }else {
            lsSearch.setVisibility(View.GONE);
            SelectRoom();
            fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.content_frame, new MyRoomFragment(),"MY Room").commit();
        }

        // The location manager must be set before getLocation, which reads from it.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        getLocation();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the latest transaction added with addToBackStack. With an empty stack,
                // nothing happens.
                fragmentManager.popBackStackImmediate();
            }
        });

        // If either camera or read-storage is missing, all three permissions are asked for
        // together under REQUEST_CAMERA.
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)!=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)!=
                        PackageManager.PERMISSION_GRANTED){
            camera=false;
            gallery=false;
            ActivityCompat.requestPermissions(this,new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);

        }
    }

    /**
     * Each menu click replaces the content frame and records the transaction under its tag. The
     * toolbar arrow or the back button then returns to the previous screen.
     */
    @OnClick({R.id.ls_profile})
    public void ls_profile() {
        fragmentManager.beginTransaction().replace(R.id.content_frame, new ProfileFragment(),"Profile").addToBackStack("Profile").commit();
    }

    @OnClick({R.id.ls_contact})
    public void ls_contact() {
        fragmentManager.beginTransaction().replace(R.id.content_frame, new ContactFragment(),"Contact").addToBackStack("Contact").commit();
    }

    @OnClick({R.id.ls_room})
    public void ls_room() {
        iv_room.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_room.setTextColor(getResources().getColor(R.color.colorGreenLogin));
        fragmentManager.beginTransaction().replace(R.id.content_frame, new MyRoomFragment(),"Room").addToBackStack("Room").commit();
    }

    @OnClick({R.id.ls_search})
    public void ls_search() {
        // The action bar is hidden while search shows; ShowToolbar brings it back with the back
        // arrow.
        HideToolbar();
        fragmentManager.beginTransaction().replace(R.id.content_frame, new CustSearchFragment(),"Search").addToBackStack("Search").commit();
    }

    /**
     * Resets all four menu entries to grey. Each Select method calls it first so that just one
     * entry ends up green.
     */
    public void ClearIcon(){
        iv_profile.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_profile.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_contact.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_contact.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_room.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_room.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_search.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_search.setTextColor(getResources().getColor(R.color.colorGreyEdit));
    }

    public void SelectSearch() {
        ClearIcon();
        iv_search.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_search.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectRoom() {
        ClearIcon();
        iv_room.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_room.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectContact() {
        ClearIcon();
        iv_contact.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_contact.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectProfile() {
        ClearIcon();
        iv_profile.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_profile.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }

    public void ChangeTitle(String titleText){
        title.setText(titleText);
    }

    /**
     * Shows the action bar with a left chevron as navigation icon. The listener set in onCreate
     * turns a tap on it into a back-stack pop.
     */
    public void ShowToolbar(){
        getSupportActionBar().show();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_chevron_left));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    public void hideBottomMenu(){
        bottomMenu.setVisibility(View.GONE);
    }

    public void showBottomMenu(){
        bottomMenu.setVisibility(View.VISIBLE);
    }

    public void HideToolbar(){
        getSupportActionBar().hide();
    }
    /**
     * Looks a fragment up by the tag given when it was shown, such as "Search" or "Profile". An
     * unknown tag is ignored, and the removal is not recorded on the back stack.
     */
    public void RemoveFrag(String tag){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
    /**
     * Opens the complaint form in the main content frame with an open transition, and back can pop
     * it.
     */
    public void ComplaintPage(){
        fragmentManager.beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                replace(R.id.content_frame, new ComplaintInputFragment(),"Complaint").addToBackStack("Complaint").commit();
    }
    /**
     * Notifications go into content_frame3, not the main content frame, and are recorded on the
     * back stack under "Notif".
     */
    public void NotificationPage(){
        fragmentManager.beginTransaction().
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                replace(R.id.content_frame3, new NotificationFragment(),"Notif").addToBackStack("Notif").commit();
    }

    /**
     * Arguments are set before the fragment is shown, so the fragment passed in must not already
     * be added. The back-stack entry has no name.
     */
    public void moveFromItem(Bundle args, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        fragment.setArguments(args);
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public boolean Camera_Perms(){
        camera=false;
        return true;
    }
    public boolean Gallery_Perms(){
        gallery=false;
        return true;
    }

    /**
     * Clears the session, opens the login screen and finishes this activity, so back does not lead
     * here again.
     */
    public void logout() {
        session.logoutUser();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * If neither fine nor coarse location is granted, it asks for fine location and returns with
     * no value; the result callback calls this method again on a grant. Otherwise it reads the
     * last known network fix. That fix can be null, which leaves latitude and longitude unchanged
     * (0.0 at first).
     */
    public void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }

    public String getLatitude(){
        // Also caches the text in lati. With no fix yet this returns "0.0".
        return lati=Double.toString(latitude);
    }

    public String getLongitude(){
        return longi=Double.toString(longitude);
    }

    //callback when we request permission (camera, gallery and location)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            // The three results follow the order of the request in onCreate: camera, read storage,
            // write storage. Camera and gallery are enabled only if all three are granted.
            case REQUEST_CAMERA:
                // results are empty when the request was interrupted
                if(grantResults.length > 2 &&
                        grantResults[0]==PackageManager.PERMISSION_GRANTED &&
                        grantResults[1]==PackageManager.PERMISSION_GRANTED &&
                        grantResults[2]==PackageManager.PERMISSION_GRANTED){
                    camera = true;
                    gallery = true;
                }
                break;

            case REQUEST_LOCATION:
                // asked again only on the next start when the user refused
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant, this repeats the location read that getLocation put off while
                    // the permission was missing.
                    getLocation();
                }

                break;
        }

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
