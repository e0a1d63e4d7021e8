/*
 * Hosts a four-tab home screen (room list, customer, summary, profile) whose fragments swap in and
 * out of the content_frame container, plus form and detail screens opened from those tabs.
 * onCreate binds the views and creates the SessionManager and FragmentManager that the later
 * methods rely on, then shows the room list first. Tab clicks replace the content and drop the
 * other tab fragments by tag. The Update, Detail and Emergency methods pack their String
 * parameters into a Bundle for a new fragment and push it onto the back stack. Public toolbar,
 * title and tab-highlight helpers adjust the shell, and a Bitmap and two permission flags are kept
 * as shared state.
 */
package com.selvitro.homia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvitro.homia.FragmentRoleBA.CheckInFragment;
import com.selvitro.homia.FragmentRoleBA.CheckOutFragment;
import com.selvitro.homia.FragmentRoleBA.CustomerFragment;
import com.selvitro.homia.FragmentRoleBA.CutiInputFragment;
import com.selvitro.homia.FragmentRoleBA.CutiUpdateFragment;
import com.selvitro.homia.FragmentRoleBA.EmergencyDoneFragment;
import com.selvitro.homia.FragmentRoleBA.EmergencyResponseFragment;
import com.selvitro.homia.FragmentRoleBA.ExpenseInputFragment;
import com.selvitro.homia.FragmentRoleBA.ExpenseUpdateFragment;
import com.selvitro.homia.FragmentRoleBA.IncomeInputFragment;
import com.selvitro.homia.FragmentRoleBA.IncomeUpdateFragment;
import com.selvitro.homia.FragmentRoleBA.OperationalUpdateFragment;
import com.selvitro.homia.FragmentRoleBA.ProfileFragment;
import com.selvitro.homia.FragmentRoleBA.RoomListFragment;
import com.selvitro.homia.FragmentRoleBA.SummaryFragment;
import com.selvitro.homia.modelBA.CheckIn;
import com.selvitro.homia.util.SessionManager;

public class HomeBranchActivity extends AppCompatActivity {
    /**
     * Bound tab rows; clicks on them, and on ls_profile, which has no field, are routed to the
     * handler methods of the same names below.
     */
    @BindView(R.id.ls_room) LinearLayout ls_room;
    @BindView(R.id.ls_customer) LinearLayout ls_customer;
    @BindView(R.id.ls_summary) LinearLayout ls_summary;

    /**
     * Icon and label pairs for the four tabs, tinted grey by ClearIcon and green by the matching
     * Select method.
     */
    @BindView(R.id.iv_profile)ImageView iv_profile;
    @BindView(R.id.tv_profile)TextView tv_profile;
    @BindView(R.id.iv_summary)ImageView iv_summary;
    @BindView(R.id.tv_summary)TextView tv_summary;
    @BindView(R.id.iv_room)ImageView iv_room;
    @BindView(R.id.tv_room)TextView tv_room;
    @BindView(R.id.iv_customer)ImageView iv_customer;
    @BindView(R.id.tv_customer)TextView tv_customer;

    /**
     * Custom title view inside the toolbar; onCreate turns off the action bar's own title, so this
     * TextView, set by ChangeTitle, is the only title shown.
     */
    @BindView(R.id.toolbar_title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;

    SessionManager session;
    /**
     * Cached support FragmentManager; every navigation method uses it, so none of them may run
     * before onCreate assigns it.
     */
    FragmentManager fragmentManager;
    /**
     * Holder written by setBitmap and read by getBitmap; nothing else in this class touches it.
     */
    Bitmap bitmap;
    /**
     * Set to true together, and only when request code 1 comes back with its first three results
     * granted.
     */
    boolean camera,gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_branch);
        // Binding must follow setContentView because the bound views exist only once the layout is
        // inflated; setSupportActionBar below already needs the bound toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        actionBar.setDisplayShowTitleEnabled(false);

        fragmentManager = getSupportFragmentManager();
        session= new SessionManager(getApplicationContext());
        session.checkLogin();

        // The first room list is committed without addToBackStack, so it forms the base state that
        // later tab back-stack entries return to.
        fragmentManager.beginTransaction().replace(R.id.content_frame, new RoomListFragment(),"Room").commit();
        // Drops any other tab fragment still registered under its tag; RemoveFrag does nothing for
        // a tag with no fragment.
        RemoveFrag("Summary");
        RemoveFrag("Customer");
        RemoveFrag("Profile");
        // Starts with no back chevron; only ShowToolbar puts it back.
        toolbar.setNavigationIcon(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; any other code falls through and leaves both flags
        // unchanged.
        switch (requestCode) {
            case 1:
                // Needs at least three results, all granted. For example, three results with the
                // third denied, or only two results, leaves camera and gallery as they were.
                if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    camera = true;
                    gallery = true;
                }
                break;
        }
    }

    /**
     * Each tab handler follows the same pattern: replace the content with a fresh fragment under
     * its tag, record a back-stack entry named after the tab, then remove the other three tab
     * fragments by tag.
     */
    @OnClick(R.id.ls_profile)
    public void ls_profile(){
        fragmentManager.beginTransaction().replace(R.id.content_frame, new ProfileFragment(), "Profile").addToBackStack("Profile").commit();
        // These removals are separate transactions committed after the replace, so any fragment
        // still held under the other tab tags is also dropped.
        RemoveFrag("Customer");
        RemoveFrag("Room");
        RemoveFrag("Summary");
    }

    @OnClick(R.id.ls_summary)
    public void ls_summary(){
        fragmentManager.beginTransaction().replace(R.id.content_frame, new SummaryFragment(), "Summary").addToBackStack("Summary").commit();
        RemoveFrag("Customer");
        RemoveFrag("Room");
        RemoveFrag("Profile");
    }

    /**
     * Unlike onCreate, this adds the room list to the back stack, so Back after tapping Room
     * returns to the previous tab.
     */
    @OnClick(R.id.ls_room)
    public void ls_room(){
        fragmentManager.beginTransaction().replace(R.id.content_frame, new RoomListFragment(), "Room").addToBackStack("Room").commit();
        RemoveFrag("Summary");
        RemoveFrag("Customer");
        RemoveFrag("Profile");
    }

    @OnClick(R.id.ls_customer)
    public void ls_customer(){
        fragmentManager.beginTransaction().replace(R.id.content_frame, new CustomerFragment(), "Customer").addToBackStack("Customer").commit();
        RemoveFrag("Summary");
        RemoveFrag("Room");
        RemoveFrag("Profile");
    }

    /**
     * Resets all four tabs to grey; each Select method calls it first, so after a Select call only
     * that tab is green.
     */
    public void ClearIcon(){
        iv_profile.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_profile.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_summary.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_summary.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_room.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_room.setTextColor(getResources().getColor(R.color.colorGreyEdit));
        iv_customer.setColorFilter(getResources().getColor(R.color.colorGreyEdit));
        tv_customer.setTextColor(getResources().getColor(R.color.colorGreyEdit));
    }
    /**
     * The tab click handlers in this class do not call the Select methods, so highlighting depends
     * on whatever code calls them.
     */
    public void SelectCustomer(){
        ClearIcon();
        iv_customer.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_customer.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectRoom(){
        ClearIcon();
        iv_room.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_room.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectSummary(){
        ClearIcon();
        iv_summary.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_summary.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }
    public void SelectProfile(){
        ClearIcon();
        iv_profile.setColorFilter(getResources().getColor(R.color.colorGreenLogin));
        tv_profile.setTextColor(getResources().getColor(R.color.colorGreenLogin));
    }

    public void ChangeTitle(String titleText){
        title.setText(titleText);
    }

    /**
     * Shows the action bar and gives it a back chevron; HideToolbar only hides the bar and leaves
     * the icon as it was.
     */
    public void ShowToolbar(){
        getSupportActionBar().show();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_chevron_left));
    }
    public void HideToolbar(){
        getSupportActionBar().hide();
    }

    /**
     * Looks the fragment up by tag and removes it in its own committed transaction; a tag with no
     * match is a no-op.
     */
    public void RemoveFrag(String tag){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * IncomePage, ExpensePage and CutiPage open an input form with an open transition. The
     * fragment tag (for example InputIncome) differs from the back-stack name (Income), so
     * findFragmentByTag needs the Input form of the name.
     */
    public void IncomePage(){
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame, new IncomeInputFragment(), "InputIncome").addToBackStack("Income").commit();
    }
    public void ExpensePage(){
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame, new ExpenseInputFragment(), "InputExpense").addToBackStack("Expense").commit();
    }
    public void CutiPage(){
        Log.d("aeonz", "cuti_start");
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame, new CutiInputFragment(), "InputCuti").addToBackStack("Cuti").commit();
        Log.d("aeonz", "cuti_end");
    }

    /**
     * Passes the selected record to its edit fragment as Bundle strings; the fragment must read
     * the same keys (id, price, date, note). The entry is pushed unnamed, so Back returns to the
     * previous screen.
     */
    public void UpdateIncomePage(String id, String price, String date, String note){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        IncomeUpdateFragment fragment= new IncomeUpdateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("price", price);
        bundle.putString("date", date);
        bundle.putString("note", note);

        fragment.setArguments(bundle);

        // No tag is given, so RemoveFrag cannot find or remove this fragment.
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }
    public void UpdateExpensePage(String id, String price, String date, String note){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ExpenseUpdateFragment fragment= new ExpenseUpdateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("price", price);
        bundle.putString("date", date);
        bundle.putString("note", note);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }
    /**
     * Here the start and end parameters are stored under the keys from and to, not start and end.
     */
    public void UpdateCutiPage(String id, String start, String end, String note){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CutiUpdateFragment fragment= new CutiUpdateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("from", start);
        bundle.putString("to", end);
        bundle.putString("note", note);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }
    /**
     * Uses the same keys as UpdateIncomePage, but the parameter order is id, price, note, date, so
     * callers must pass note before date.
     */
    public void UpdateOperationalPage(String id, String price, String note, String date){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        OperationalUpdateFragment fragment= new OperationalUpdateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("price", price);
        bundle.putString("note", note);
        bundle.putString("date", date);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Stores name under the key name, whereas DoneEmergency stores the same parameter under cust.
     */
    public void ResponseEmergency(String id, String name, String property, String room, String status){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EmergencyResponseFragment fragment= new EmergencyResponseFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("property", property);
        bundle.putString("room", room);
        bundle.putString("status", status);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Extends the response keys with employee, selesai and keterangan and stores name as cust; the
     * receiving fragment must use these exact keys.
     */
    public void DoneEmergency(String id, String name, String property, String room, String status, String employee, String selesai, String keterangan){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EmergencyDoneFragment fragment= new EmergencyDoneFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("cust", name);
        bundle.putString("property", property);
        bundle.putString("room", room);
        bundle.putString("status", status);
        bundle.putString("employee", employee);
        bundle.putString("selesai", selesai);
        bundle.putString("keterangan", keterangan);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Flattens the nested check-in record into Bundle strings; item and its getCheckinData result
     * must be non-null, or the first getter throws NullPointerException.
     */
    public void DetailCheckIn(CheckIn.Result item){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CheckInFragment fragment= new CheckInFragment();

        Bundle bundle = new Bundle();
        bundle.putString("order_id", item.getCheckinData().getOrderId());
        bundle.putString("cico_status", item.getCheckinData().getCicoStatus());
        bundle.putString("room_id", item.getCheckinData().getRoomId());
        bundle.putString("DP_checkin", item.getCheckinData().getDPCheckin());
        bundle.putString("tanggal_terakhir_bayar", item.getCheckinData().getTanggalTerakhirBayar());
        bundle.putString("property_name", item.getCheckinData().getPropertyName());
        bundle.putString("room_type_name", item.getCheckinData().getRoomTypeName());
        bundle.putString("room_name", item.getCheckinData().getRoomName());
        bundle.putString("full_name", item.getCheckinData().getFullName());
        bundle.putString("hp", item.getCheckinData().getHp());
        bundle.putString("email", item.getCheckinData().getEmail());
        bundle.putString("username", item.getCheckinData().getUsername());
        bundle.putString("tanggal_checkin", item.getCheckinData().getTanggalCheckin());
        bundle.putString("role_id", item.getCheckinData().getRoleId());
        bundle.putString("property_id", item.getCheckinData().getPropertyId());
        bundle.putString("user_id", item.getCheckinData().getUserId());
        bundle.putString("cico_id", item.getCheckinData().getCicoId());
        // getFasilitasUmum is stored under fasilitas_room, the same key DetailCheckOut uses for
        // its fasilitasUmum parameter.
        bundle.putString("fasilitas_room", item.getCheckinData().getFasilitasUmum());
        bundle.putString("agreement", item.getCheckinData().getAgreement());

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Takes every field as a separate String instead of a record. The first seventeen keys match
     * DetailCheckIn's, further keys from nama_ktp to alamat_kerabat are added, and there is no
     * agreement key.
     */
    public void DetailCheckOut(String orderId, String cicoStatus, String roomId, String DPCheckin, String tanggalTerakhirBayar, String propertyName, String roomTypeName, String roomName, String fullName, String hp, String email, String username, String tanggalCheckin, String roleId, String propertyId, String userId, String cicoId, String namaKtp, String noKtp, String alamatKtp, String fotoKtp, String fotoDiri, String pekerjaan, String sosialMedia, String tlpKantor, String alamatKantor, String namaKerabat, String hpKerabat, String hubKerabat, String alamatKerabat, String fasilitasUmum){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CheckOutFragment fragment= new CheckOutFragment();

        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("cico_status", cicoStatus);
        bundle.putString("room_id", roomId);
        bundle.putString("DP_checkin", DPCheckin);
        bundle.putString("tanggal_terakhir_bayar", tanggalTerakhirBayar);
        bundle.putString("property_name", propertyName);
        bundle.putString("room_type_name", roomTypeName);
        bundle.putString("room_name", roomName);
        bundle.putString("full_name", fullName);
        bundle.putString("hp", hp);
        bundle.putString("email", email);
        bundle.putString("username", username);
        bundle.putString("tanggal_checkin", tanggalCheckin);
        bundle.putString("role_id", roleId);
        bundle.putString("property_id", propertyId);
        bundle.putString("user_id", userId);
        bundle.putString("cico_id", cicoId);
        bundle.putString("nama_ktp", namaKtp);
        bundle.putString("no_ktp", noKtp);
        bundle.putString("alamat_ktp", alamatKtp);
        bundle.putString("foto_ktp", fotoKtp);
        bundle.putString("foto_diri", fotoDiri);
        bundle.putString("pekerjaan", pekerjaan);
        bundle.putString("sosial_media", sosialMedia);
        bundle.putString("tlp_kantor", tlpKantor);
        bundle.putString("alamat_kantor", alamatKantor);
        bundle.putString("nama_kerabat", namaKerabat);
        bundle.putString("hp_kerabat", hpKerabat);
        bundle.putString("hub_kerabat", hubKerabat);
        bundle.putString("alamat_kerabat", alamatKerabat);
        bundle.putString("fasilitas_room", fasilitasUmum);

        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }


    /**
     * Unlike the other pages, this goes into content_frame3, a different container, tagged Notif
     * and pushed with an unnamed back-stack entry.
     */
    public void NotificationPage(){
        fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.content_frame3, new NotificationFragment(), "Notif").addToBackStack(null).commit();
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
     * Clears the session, opens the login screen and finishes this activity, so Back does not
     * return to the home screen.
     */
    public void logout(){
        session.logoutUser();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * General form of the Update and Detail methods: any fragment receives the caller's Bundle and
     * is pushed with an unnamed back-stack entry. The arguments are set before commit, so the
     * fragment can read them when it is created.
     */
    public void moveFromItem(Bundle bundle, Fragment fragment){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /**
     * Stores a reference for later getBitmap calls; the last value set wins, and null is accepted.
     */
    public void setBitmap(Bitmap bitmap){
        this.bitmap=bitmap;
    }
    public Bitmap getBitmap(){
        return this.bitmap;
    }
}
