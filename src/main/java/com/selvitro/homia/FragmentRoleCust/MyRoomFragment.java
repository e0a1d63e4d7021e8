/*
 * Builds the customer's room screen, which loads room data from the API and then shows it as a
 * two-tab pager. onCreateView sets the host activity's toolbar, reads the session user and starts
 * roomRequest. When the response succeeds, the header image is loaded, its URL and the property
 * name are saved in the session, and the pager with its tabs is attached. Until then the pager has
 * no adapter, so no tabs appear. Tapping the header opens a zoom dialog that reads the saved URL
 * from the session when the tap happens.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.modelCust.MyRoom;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRoomFragment extends Fragment {
    View myView;
    private ViewPager mViewPager;
    SessionManager session;
    BaseApiService mApiService;
    Context mContext;

    TabLayout tabLayout;
    ImageView imageHeaderRoom;
    /**
     * Session user map; roomRequest reads its "user_id" and "token" entries.
     */
    HashMap<String, String> user;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myView = inflater.inflate(R.layout.customer_my_room_fragment, container, false);
        // This binds the activity's own fields again, not this fragment's, so the toolbar field
        // here stays unset.
        ButterKnife.bind(getActivity());

        //Toolbar Settings
        ((HomeCustActivity)getActivity()).SelectRoom();
        ((HomeCustActivity)getActivity()).ChangeTitle("My Room");
        ((HomeCustActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);

        //Initiate
        mViewPager = myView.findViewById(R.id.container);
        tabLayout = myView.findViewById(R.id.tabs);
        imageHeaderRoom = myView.findViewById(R.id.image_header_room);

        mApiService = UtilsApi.getAPIService();
        session = new SessionManager(getContext());
        // This must run before roomRequest(), which reads user_id and token from this map.
        user = session.getUserDetails();

        // The listener looks up the image URL only when tapped, not here.
        imageHeaderRoom.setOnClickListener(zoomImage);

        // The request is asynchronous, so the view is returned at once and filled in later by the
        // callback.
        roomRequest();
        return myView;
    }

    //ZOOM IMAGE
    private View.OnClickListener zoomImage = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the value roomRequest saves on success; before any success it is whatever the
            // session already holds under that key.
            dialogImageZoom(session.getString("myroom_image_url"));
        }
    };

    /**
     * Shows the image in a zoomable TouchImageView inside a dialog; Picasso shows bg_room while
     * loading and if the load fails.
     */
    private void dialogImageZoom(String imageUrl){
        LayoutInflater li = LayoutInflater.from(getContext());
        View vw = li.inflate(R.layout.alert_dialog_single_image, null);
        TouchImageView zoomImage = vw.findViewById(R.id.dialog_imageview);
        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.bg_room)
                .error(R.drawable.bg_room)
                .into(zoomImage);

        // The builder only creates the dialog; the view and cancel behaviour are set on the dialog
        // itself, and cancelable lets back or an outside tap close it.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = alertDialog.create();

        dialog.setCancelable(true);
        dialog.setView(vw);
        dialog.show();
    }

    /**
     * Sends the user's id in a MyRoom body with the token as the first argument; Retrofit runs
     * these callbacks on Android's main thread.
     */
    private void roomRequest(){
        MyRoom room = new MyRoom();
        room.setUser_id(user.get("user_id"));

        Call<MyRoom> call = mApiService.MyRoomRequest(user.get("token"), room);
        call.enqueue(new Callback<MyRoom>() {
            @Override public void onResponse(Call<MyRoom> call, Response<MyRoom> response) {
                // Once the fragment is detached, getActivity() is null, so the cast, the toasts
                // and the view updates below are skipped.
                if (getActivity() == null) return;
                // A non-2xx response is ignored with no message.
                if(response.isSuccessful()) {
                    if(response.body().getStatus() == true){
                        MyRoom.Result result = response.body().getResult();
                        MyRoom.Result.RoomData roomData = result.getRoomData();

                        //Load Image Header
                        String imageUrl = UtilsApi.uploadUrl("http://rooms.example/apps/uploads/properti/")+roomData.getPropertyImage();
                        // fit() and centerCrop() scale the image to fill the header view's size,
                        // cropping any overflow.
                        Picasso.get().load(imageUrl)
                                .placeholder(R.drawable.bg_room)
                                .error(R.drawable.bg_room)
                                .fit()
                                .centerCrop()
                                .into(imageHeaderRoom);
                        //Save Image Url
                        session.saveString("myroom_image_url", imageUrl);
                        // Kept in the session under "myroom_property_name" alongside the image
                        // URL.
                        session.saveString("myroom_property_name", roomData.getPropertyName());

                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        MySectionsPagerAdapter mySectionsPagerAdapter = new MySectionsPagerAdapter(getChildFragmentManager());
                        mViewPager.setAdapter(mySectionsPagerAdapter);
                        // Tab labels come from getPageTitle, so position 0 is "DETAIL" and 1 is
                        // "SOP Customer".
                        tabLayout.setupWithViewPager(mViewPager);
                    } else {
                        String msg =  response.body().getMessage();
                        // The exact text "Invalid token" triggers the activity's logout(); any
                        // other message is shown as a toast.
                        if(msg.equals("Invalid token")){
                            ((HomeCustActivity)getActivity()).logout();
                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT ).show();
                        }
                    }
                }
            }
            @Override public void onFailure(Call<MyRoom> call, Throwable t) {
                if (getActivity() == null) return;
                // The toast shows the throwable's own message text.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT ).show();
            }
        });
    }

    /**
     * Maps page 0 to MyRoomDetailFragment and page 1 to PeraturanFragment.
     */
    public class MySectionsPagerAdapter extends FragmentPagerAdapter {
        public MySectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null; getCount() of 2 keeps the pager within
            // those positions.
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = new MyRoomDetailFragment();
                    break;
                case 1:
                    fragment = new PeraturanFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same positions as getItem; any other position gives a null title.
            String title = null;
            switch (position){
                case 0:
                    title = "DETAIL";
                    break;
                case 1:
                    title = "SOP Customer";
                    break;
            }
            return title;
        }
    }

    //CHECKER FOR NOTIF
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the items of R.menu.main, which include the notif item handled below.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for any item other than notif, so other handlers can still process it.
        boolean status = false;
        switch (item.getItemId()){
            case R.id.notif:
                ((HomeCustActivity)getActivity()).NotificationPage();
                status = true;
                break;
        }
        return status;
    }

    /**
     * Replaces what is in R.id.container using the activity's fragment manager and adds the step
     * to the back stack, so back returns to the previous content.
     */
    public void moveFromItem(Fragment fragment){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
