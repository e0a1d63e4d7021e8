/*
 * Runs the central admin's main screen, and every screen swap goes through fragmentManager into
 * R.id.content_frame. onCreate binds the views, installs the toolbar and builds a SessionManager
 * that logout uses later. It then shows the room list as the first screen. Tab clicks replace the
 * content and call SelectTab to recolour the bar. Public methods let hosted screens set the
 * toolbar title, open the area screens, push any fragment with arguments, or log out.
 */
package com.selvitro.homia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.FragmentRoleCA.AreaFragment;
import com.selvitro.homia.FragmentRoleCA.AreaUpdateFragment;
import com.selvitro.homia.FragmentRoleCA.MenuFragment;
import com.selvitro.homia.FragmentRoleCA.RoomListFragment;
import com.selvitro.homia.util.SessionManager;

/**
 * Bottom-bar host of the central admin. The Room tab shows the room list; the other tabs show a
 * MenuFragment of cards that open the screens of their group in R.id.content_frame.
 */
public class HomeCentralActivity extends AppCompatActivity {
    /**
     * These fields are package-private, not private, because the binding class in this package
     * writes them directly. The icon and label pairs are what SelectTab recolours.
     */
    @BindView(R.id.iv_room) ImageView iv_room;
    @BindView(R.id.tv_room) TextView tv_room;
    @BindView(R.id.iv_property) ImageView iv_property;
    @BindView(R.id.tv_property) TextView tv_property;
    @BindView(R.id.iv_customer) ImageView iv_customer;
    @BindView(R.id.tv_customer) TextView tv_customer;
    @BindView(R.id.iv_summary) ImageView iv_summary;
    @BindView(R.id.tv_summary) TextView tv_summary;
    @BindView(R.id.iv_profile) ImageView iv_profile;
    @BindView(R.id.tv_profile) TextView tv_profile;

    @BindView(R.id.toolbar_title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;

    SessionManager session;
    FragmentManager fragmentManager;
    boolean camera,gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_central);
        // This must follow setContentView, because the binding searches the window's views and
        // throws if a required id is not there yet.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // With the built-in title hidden, the toolbar shows only the toolbar_title TextView, which
        // ChangeTitle sets.
        actionBar.setDisplayShowTitleEnabled(false);

        fragmentManager = getSupportFragmentManager();
        session= new SessionManager(getApplicationContext());
        session.checkLogin();

        // The first screen is not put on the back stack, so Back from it leaves the activity
        // instead of showing an empty frame.
        fragmentManager.beginTransaction().replace(R.id.content_frame, new RoomListFragment(),"Room").commit();
        SelectTab(iv_room, tv_room);
    }

    @OnClick(R.id.ls_room)
    public void ls_room(){
        // Each tap adds a back-stack entry, even on the tab already shown. Tapping Room three
        // times therefore takes three presses of Back to undo.
        fragmentManager.beginTransaction().replace(R.id.content_frame, new RoomListFragment(), "Room").addToBackStack("Room").commit();
        SelectTab(iv_room, tv_room);
    }

    @OnClick(R.id.ls_property)
    public void ls_property(){
        MenuPage(R.layout.central_menu_property, "Property", "Property");
        SelectTab(iv_property, tv_property);
    }

    @OnClick(R.id.ls_customer)
    public void ls_customer(){
        MenuPage(R.layout.central_menu_customer, "Penghuni", "Customer");
        SelectTab(iv_customer, tv_customer);
    }

    @OnClick(R.id.ls_summary)
    public void ls_summary(){
        MenuPage(R.layout.central_menu_summary, "Laporan", "Summary");
        SelectTab(iv_summary, tv_summary);
    }

    @OnClick(R.id.ls_profile)
    public void ls_profile(){
        MenuPage(R.layout.central_menu_profile, "Profile", "Profile");
        SelectTab(iv_profile, tv_profile);
    }

    /**
     * The tag serves as both the fragment tag and the back-stack name. The layout and title travel
     * as the arguments "layout" and "title".
     */
    private void MenuPage(int layout, String menuTitle, String tag){
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        bundle.putString("title", menuTitle);
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Greys the five tabs, then colours the chosen one green.
     */
    private void SelectTab(ImageView iv, TextView tv){
        ImageView[] icons = {iv_room, iv_property, iv_customer, iv_summary, iv_profile};
        TextView[] labels = {tv_room, tv_property, tv_customer, tv_summary, tv_profile};
        // Both arrays hold five entries, so one index walks an icon and its label together. A tab
        // added to one array must also be added to the other.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setColorFilter(getResources().getColor(R.color.colorGreyEdit));
            labels[i].setTextColor(getResources().getColor(R.color.colorGreyEdit));
        }
        iv.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }

    public void ChangeTitle(String titleText){
        title.setText(titleText);
    }

    /**
     * Tagged and named "Area" on the back stack like the tab screens, unlike UpdateAreaPage and
     * moveFromItem, which set no tag.
     */
    public void DataMasterAreaPage(){
        fragmentManager.beginTransaction().replace(R.id.content_frame, new AreaFragment(), "Area").addToBackStack("Area").commit();
    }

    public void UpdateAreaPage(String id, String name, String code){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AreaUpdateFragment fragment= new AreaUpdateFragment();

        Bundle bundle = new Bundle();
        // Keys must match what AreaUpdateFragment reads from its arguments.
        bundle.putString("id", id);
        bundle.putString("nama", name);
        bundle.putString("kode", code);

        fragment.setArguments(bundle);

        // No tag is given, so this screen can't be found with findFragmentByTag. Back returns to
        // whatever screen it replaced.
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    public boolean Camera_Perms(){
        camera = false;
        return true;
    }
    public boolean Gallery_Perms(){
        gallery = false;
        return true;
    }

    /**
     * finish removes this activity, so Back from LoginActivity doesn't return to the admin
     * screens.
     */
    public void logout(){
        session.logoutUser();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * fragment must be a fresh instance that has not been added yet. setArguments is called on it
     * just before the commit, and that fails on a fragment whose state is already saved.
     */
    public void moveFromItem(Bundle bundle, Fragment fragment){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
