/*
 * Exercises the branch admin's screens through HomeBranchActivity under Robolectric, signing in as
 * "branch" before each test and then driving fragments by view id. shown and open find a fragment
 * of a class in content_frame or in nested tab pages, and until repeats a main-looper settle until
 * a condition holds. rows waits for a RecyclerView to reach an exact row count and lays it out so
 * that row() can return its view holders, while dialogItem, pickDate and takePhoto answer the
 * dialogs and camera intents screens raise. Tests check the UI and also read StandIn.SERVER.store
 * through record() to see what the server saved. homeCtl drives lifecycle changes, and home must
 * be re-read after each recreate.
 */
package com.selvitro.homia.FragmentRoleBA;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.util.Base64;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvitro.homia.HomeBranchActivity;
import com.selvitro.homia.LoginActivity;
import com.selvitro.homia.NotificationFragment;
import com.selvitro.homia.R;
import com.selvitro.homia.StandIn;
import com.selvitro.homia.model.Complain;
import com.selvitro.homia.modelCust.BookConfirmation;
import com.selvitro.homia.stub.Store;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.PicassoProvider;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The branch admin's jobs, driven from HomeBranchActivity against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BranchAdminTest {
    /**
     * ISO yyyy-MM-dd, as LocalDate.toString() gives, compared against dates the app sends for
     * records made now. It is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Kept beside home so rotateBeforeTheAnswers and the background test can recreate, pause, stop
     * and resume the activity.
     */
    private ActivityController<HomeBranchActivity> homeCtl;
    private HomeBranchActivity home;

    @Before
    public void signIn() {
        // StandIn.reset() reseeds the store, so fixed counts and ids hold in every test, such as
        // three leaves with the next leave_id being 4.
        StandIn.reset();
        // the host starts the manifest's providers; Picasso.get() needs this one
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("branch");
        ((TextView) login.findViewById(R.id.pass)).setText("branch123");
        login.findViewById(R.id.button).performClick();
        // A one-element array lets the lambda keep the Intent it finds; the permission prompt's
        // Intent has no component and is passed over.
        Intent[] next = new Intent[1];
        // skips the permission prompt LoginActivity starts first
        StandIn.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(HomeBranchActivity.class.getName(), next[0].getComponent().getClassName());
        // setup() runs create, start and resume.
        homeCtl = Robolectric.buildActivity(HomeBranchActivity.class, next[0]).setup();
        home = homeCtl.get();
    }

    // ---- helpers ----

    private void settle() {
        // Runs main-looper work due within 50 ms, such as posted replies and fragment
        // transactions.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Each poll settles first, so main-thread callbacks have run before the condition is read.
     */
    private void until(java.util.function.BooleanSupplier c) {
        StandIn.waitFor(() -> {
            settle();
            return c.getAsBoolean();
        });
    }

    /** The fragment of this class now shown, looked up in content_frame and in its tab pages. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // Collects fragments depth-first through child managers, so pages inside a tab host are
        // found too. The first match that is added and has a view wins, which skips fragments
        // being torn down.
        List<Fragment> all = new ArrayList<>();
        collect(home.getSupportFragmentManager(), all);
        for (Fragment f : all) if (type.isInstance(f) && f.isAdded() && f.getView() != null) return (T) f;
        return null;
    }

    private static void collect(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            // Only added fragments are descended into, because getChildFragmentManager throws on a
            // fragment that is not attached.
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    private <T extends Fragment> T open(Class<T> type) {
        // The second shown call returns the instance present after the wait, rather than one
        // captured before it.
        until(() -> shown(type) != null);
        return shown(type);
    }

    private View view(Fragment f, int id) {
        // Throws NullPointerException if the fragment has no view; fragments returned by open
        // always have one.
        return f.getView().findViewById(id);
    }

    private void type(Fragment f, int id, String text) {
        ((TextView) view(f, id)).setText(text);
    }

    private void click(Fragment f, int id) {
        // Settles after the click so handlers that post to the main thread have run before the
        // caller looks again.
        view(f, id).performClick();
        settle();
    }

    /** Waits until the list holds n rows, then returns it laid out. */
    private RecyclerView rows(Fragment f, int id, int n) {
        RecyclerView rv = (RecyclerView) view(f, id);
        // Waits for an exact count, not a minimum, so rows(f, id, 0) waits for an empty adapter.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // RecyclerView creates view holders only for rows inside its laid-out bounds. An explicit
        // 1080 by 5000 pixel pass is needed before findViewHolderForAdapterPosition returns
        // non-null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private View row(RecyclerView rv, int i) {
        // Throws NullPointerException if row i has no holder, meaning it falls outside the
        // laid-out area.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the list's filter, asks for all of 2025, and returns the reopened list. */
    private <T extends Fragment> T filter2025(Fragment list, Class<T> type) {
        // Dates are typed in dd-MM-yyyy form, covering all of 2025.
        click(list, R.id.btn_filter);
        FilterFragment filter = open(FilterFragment.class);
        type(filter, R.id.et_range_date_start, "01-01-2025");
        type(filter, R.id.et_range_date_end, "31-12-2025");
        click(filter, R.id.btn_filter);
        // The wait needs a different instance from list and no FilterFragment left. Otherwise the
        // old list would satisfy shown(type) before the filtered one replaces it.
        until(() -> shown(type) != null && shown(type) != list && shown(FilterFragment.class) == null);
        return shown(type);
    }

    private void dialogItem(int i) {
        settle();
        // Fails if no AlertDialog was shown. clickOnItem(i) picks the i-th list item, starting at
        // 0.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        shadowOf(d).clickOnItem(i);
        settle();
    }

    private void pickDate(int y, int m, int d) {
        settle();
        DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so pickDate takes 1 to 12 and subtracts one:
        // pickDate(2026, 1, 5) sets the 5th of January 2026.
        dlg.updateDate(y, m - 1, d);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private void toast(String message) {
        until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Answers the photo picker's "Take Photo" with a camera thumbnail. */
    private void takePhoto(Fragment f, int id) {
        click(f, id);
        dialogItem(0);
        // Picker item 0 starts the camera for a result. That Intent is reused so receiveResult
        // routes the reply back to the same request.
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        // A 4 by 4 bitmap under the "data" extra is what the screen reads as the camera's picture.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, shot);
        settle();
    }

    private JsonObject record(String table, String key, String value) {
        // Returns the live JsonObject held by the store, or null if none matches. The server's
        // later edits show in it, and properties added here change server data; tests rely on
        // both.
        return StandIn.SERVER.store.find(table, key, value);
    }

    /** Selects tab i of the tab host now shown and returns the page fragment of that class. */
    private <T extends Fragment> T tab(Class<? extends Fragment> host, int i, Class<T> page) {
        // Waits for the host fragment and its TabLayout, then selects tab i. It returns once that
        // page's fragment is shown.
        TabLayout tabs = (TabLayout) view(open(host), R.id.tabs);
        tabs.getTabAt(i).select();
        return open(page);
    }

    private ProfileFragment profile() {
        // ls_profile is a view in the activity, not in a fragment.
        home.findViewById(R.id.ls_profile).performClick();
        return open(ProfileFragment.class);
    }

    // ---- jobs ----

    @Test
    public void roomTabListsThePropertysRooms() {
        // The seeded property has four rooms. The first row joins room name and code in
        // parentheses and shows the price with dot separators.
        RecyclerView rv = rows(open(RoomListFragment.class), R.id.room_list_view, 4);
        View first = row(rv, 0);
        assertEquals("Kamar A01 (A01)", text(first, R.id.tv_room_name));
        assertEquals("Standard", text(first, R.id.tv_tipe_room));
        // contains, because the price text carries more than the number.
        assertTrue(text(first, R.id.tv_harga).contains("1.500.000"));
        assertEquals("Filled", text(first, R.id.tv_status));
    }

    @Test
    public void profileShowsAndEditsTheAccount() {
        ProfileFragment p = profile();
        // The profile starts with the seeded name of user 2.
        assertEquals("Budi Santoso", ((TextView) view(p, R.id.tv_full_name)).getText().toString());
        click(p, R.id.cv_customer);
        ProfileEditFragment edit = open(ProfileEditFragment.class);
        type(edit, R.id.et_name, "Budi S.");
        type(edit, R.id.et_phone, "0899");
        type(edit, R.id.et_email, "budi@baru.example");
        ((Spinner) view(edit, R.id.spinner)).setSelection(0);
        type(edit, R.id.et_pass, "rahasia9");
        type(edit, R.id.et_conf_pass, "rahasia9");
        // The photo is taken before updating, and it is uploaded under profile/<user_id>.jpg.
        takePhoto(edit, R.id.imageView_foto);
        click(edit, R.id.b_update);
        toast("Data berhasil diubah");
        // The branch account is user_id 2 in the seeded users table.
        JsonObject u = record("users", "user_id", "2");
        assertEquals("Budi S.", Store.str(u, "full_name"));
        // Spinner position 0 was chosen on the edit screen and is saved as "Female".
        assertEquals("Female", Store.str(u, "gender"));
        assertEquals("rahasia9", Store.str(u, "password"));
        // a later edit with blank password fields sends the new password, not the one signed in with
        assertEquals("rahasia9", new SessionManager(home).getUserDetails().get("password"));
        assertNotNull(StandIn.SERVER.store.uploads.get("profile/2.jpg"));
    }

    @Test
    public void profileMenuShowsSopPrivateInformationAndDeposits() {
        click(profile(), R.id.cv_SOP);
        // The SOP list has three rows; row 1's text is checked.
        RecyclerView sop = rows(open(SOPFragment.class), R.id.data_master_view, 3);
        assertEquals("Periksa kamar kosong setiap hari", text(row(sop, 1), R.id.data));

        // Back returns to ProfileFragment, which open finds again.
        home.onBackPressed();
        click(open(ProfileFragment.class), R.id.cv_private_info);
        PrivateInformationFragment info = open(PrivateInformationFragment.class);
        // The content view stays hidden until the reply fills it, so waiting for VISIBLE waits for
        // the data.
        until(() -> view(info, R.id.content_private_information).getVisibility() == View.VISIBLE);
        assertEquals("Admin Cabang", ((TextView) view(info, R.id.tv_job)).getText().toString());
        assertTrue(((TextView) view(info, R.id.tv_kamar_terisi)).getText().toString().contains("1 kamar"));

        home.onBackPressed();
        click(open(ProfileFragment.class), R.id.cv_deposit);
        // Two deposits are seeded; row 1's return field contains "Full".
        RecyclerView deposits = rows(open(DepositFragment.class), R.id.deposit_view, 2);
        assertEquals("Gita Permata", text(row(deposits, 1), R.id.tv_nama));
        assertTrue(text(row(deposits, 1), R.id.tv_return).contains("Full"));
    }

    @Test
    public void leaveListFilterSubmitAndEdit() {
        click(profile(), R.id.cv_ijin);
        CutiFragment today = open(CutiFragment.class);
        // The unfiltered list starts empty. The 2025 filter then shows the two seeded leaves.
        rows(today, R.id.cuti_view, 0);
        CutiFragment year = filter2025(today, CutiFragment.class);
        assertEquals("Acara keluarga", text(row(rows(year, R.id.cuti_view, 2), 0), R.id.tv_cuti_note));

        click(year, R.id.b_input_cuti);
        CutiInputFragment input = open(CutiInputFragment.class);
        type(input, R.id.et_keterangan, "Pulang kampung");
        click(input, R.id.tv_date_from);
        pickDate(2026, 1, 5);
        click(input, R.id.tv_date_to);
        pickDate(2026, 1, 7);
        click(input, R.id.b_submit);
        toast("Pengajuan ijin berhasil dikirim");
        // Three leaves are seeded, so the new one gets leave_id 4.
        JsonObject made = record("leaves", "leave_id", "4");
        // The picker chose a year, month and day, but the store receives an ISO date.
        assertEquals("2026-01-05", Store.str(made, "date_from"));

        // submitted today, so the default list shows it; a tap opens it for editing
        CutiFragment list = open(CutiFragment.class);
        // After the submit, the list shows only the new leave.
        row(rows(list, R.id.cuti_view, 1), 0).performClick();
        CutiUpdateFragment update = open(CutiUpdateFragment.class);
        assertEquals("Pulang kampung", ((TextView) view(update, R.id.et_keterangan)).getText().toString());
        type(update, R.id.et_keterangan, "Pulang kampung, urusan keluarga");
        click(update, R.id.tv_date_to);
        pickDate(2026, 1, 9);
        click(update, R.id.b_submit);
        toast("Pengajuan ijin berhasil diubah");
        // made is the live record read before the update, so the changes show without reading it
        // again.
        assertEquals("2026-01-09", Store.str(made, "date_to"));
        assertEquals("Pulang kampung, urusan keluarga", Store.str(made, "leave_note"));
    }

    @Test
    public void operationalListFilterRecordAndEdit() {
        click(profile(), R.id.cv_operasional);
        OperasionalFragment year = filter2025(open(OperasionalFragment.class), OperasionalFragment.class);
        RecyclerView rv = rows(year, R.id.operational_view, 2);
        assertEquals("Beli lampu lorong", text(row(rv, 0), R.id.tv_note));

        click(year, R.id.b_input_operational);
        OperasionalInputFragment input = open(OperasionalInputFragment.class);
        type(input, R.id.et_price, "1250000");
        // Typing raw digits reformats the field with comma thousands separators, while the store
        // receives the digits alone.
        assertEquals("1,250,000", ((TextView) view(input, R.id.et_price)).getText().toString());
        type(input, R.id.et_keterangan, "Cat ulang pagar");
        click(input, R.id.b_submit);
        toast("Biaya operasional berhasil disimpan");
        JsonObject made = record("operationals", "operational_id", "4");
        assertEquals("1250000", Store.str(made, "operational_price"));
        // startsWith, because the stored datetime also carries a time of day.
        assertTrue(Store.str(made, "operational_datetime").startsWith(TODAY));

        OperasionalFragment list = open(OperasionalFragment.class);
        row(rows(list, R.id.operational_view, 1), 0).performClick();
        OperationalUpdateFragment update = open(OperationalUpdateFragment.class);
        type(update, R.id.et_price, "1300000");
        click(update, R.id.b_submit);
        toast("Biaya operasional berhasil diubah");
        assertEquals("1300000", Store.str(made, "operational_price"));
    }

    @Test
    public void emergencyRespondAndSeeResolution() {
        // a created time without its time of day
        record("emergencies", "emergency_id", "2").addProperty("created_time", "2025-04-12");
        // This opens the emergency list, which is then filtered to 2025.
        click(profile(), R.id.cv_emergency);
        EmergencyFragment year = filter2025(open(EmergencyFragment.class), EmergencyFragment.class);
        RecyclerView rv = rows(year, R.id.emergency_view, 2);
        assertEquals("Butuh Bantuan", text(row(rv, 0), R.id.tv_stat));
        // A full stored datetime is shown as day, month name, year and time. Row 1, whose
        // created_time has no time of day, shows empty text instead.
        assertEquals("03 May 2025 21:05", text(row(rv, 0), R.id.tv_datetime));
        assertEquals("", text(row(rv, 1), R.id.tv_datetime));

        // Row 1 is already resolved, so item 0 opens the done screen showing who resolved it. Row
        // 0 is still open, and its item 0 opens the response form.
        row(rv, 1).findViewById(R.id.cv_emergency).performClick();
        dialogItem(0);
        EmergencyDoneFragment done = open(EmergencyDoneFragment.class);
        assertEquals("Budi Santoso", ((TextView) view(done, R.id.tv_diselesaikan)).getText().toString());

        home.onBackPressed();
        EmergencyFragment again = open(EmergencyFragment.class);
        row(rows(again, R.id.emergency_view, 2), 0).findViewById(R.id.cv_emergency).performClick();
        dialogItem(0);
        EmergencyResponseFragment respond = open(EmergencyResponseFragment.class);
        assertEquals("Eko Saputra", ((TextView) view(respond, R.id.tv_name)).getText().toString());
        type(respond, R.id.et_keterangan, "Teknisi datang");
        click(respond, R.id.b_submit);
        toast("Emergency sudah ditangani");
        // Responding sets emergency 1's status and stores the typed note.
        JsonObject e = record("emergencies", "emergency_id", "1");
        assertEquals("Selesai", Store.str(e, "emergency_status"));
        assertEquals("Teknisi datang", Store.str(e, "keterangan"));
    }

    @Test
    public void complaintsPhotoAndResponse() {
        click(profile(), R.id.cv_complaint);
        ComplaintsFragment year = filter2025(open(ComplaintsFragment.class), ComplaintsFragment.class);
        RecyclerView rv = rows(year, R.id.complain_view, 2);
        assertEquals("AC kamar tidak dingin", text(row(rv, 0), R.id.tv_complaint));

        // On a complaint row, item 0 shows its photo in a dialog with dialog_imageview and item 1
        // marks it responded.
        row(rv, 0).performClick();
        dialogItem(0);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        assertNotNull(photo.findViewById(R.id.dialog_imageview));
        // Dismissed before the row is tapped again for the second choice.
        photo.dismiss();

        row(rv, 0).performClick();
        dialogItem(1);
        toast("Komplain sudah direspon");
        assertEquals("Selesai", Store.str(record("complaints", "complaint_id", "1"), "status"));
    }

    @Test
    public void openImageShowsThePhotoATenantSent() throws IOException {
        // A real 30 by 20 JPEG is encoded in Base64 with flags 0 (Base64.DEFAULT) and sent through
        // the app's own API service.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Complain sent = new Complain();
        sent.setComplaint("Jendela retak");
        sent.setComplaint_foto(Base64.encodeToString(jpeg.toByteArray(), 0));
        // The call must succeed for the list below to hold this complaint.
        assertTrue(UtilsApi.getAPIService().submitComplain("token-tenant", sent).execute().body().getStatus());

        click(profile(), R.id.cv_complaint);
        // Without a filter, only the complaint sent just now is listed.
        RecyclerView rv = rows(open(ComplaintsFragment.class), R.id.complain_view, 1);
        row(rv, 0).performClick();
        dialogItem(0);
        ImageView photo = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_imageview);
        // Waiting for a decoded bitmap 30 pixels wide shows the dialog loaded the sent photo and
        // not some other drawable; the height must then be 20.
        until(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 30);
        assertEquals(20, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void customerTabChecksANewTenantIn() {
        // a room type with eight facilities
        record("room_types", "room_type_id", "1").addProperty("room_type_facilities", "AC,Kasur,Lemari,Meja,Kursi,TV,Kipas Angin,Cermin");
        // The eight-facility room type matters once the check-in form lists its facilities.
        home.findViewById(R.id.ls_customer).performClick();
        PenghuniBaruFragment baru = open(PenghuniBaruFragment.class);
        // One new tenant is waiting for check-in.
        RecyclerView rv = rows(baru, R.id.customer_list_view, 1);
        assertEquals("Fajar Nugroho", text(row(rv, 0), R.id.tv_nama));
        row(rv, 0).performClick();

        CheckInFragment in = open(CheckInFragment.class);
        int[] ids = {R.id.et_nama_ktp, R.id.et_no_ktp, R.id.et_alamat_ktp, R.id.et_pekerjaan, R.id.et_tlp_kantor,
                R.id.et_alamat_kantor, R.id.et_nama_kerabat, R.id.et_hp_kerabat, R.id.et_hub_kerabat, R.id.et_alamat_kerabat};
        // Fills all ten fields with text built from each view id, then overwrites et_nama_ktp with
        // the name checked afterwards.
        for (int id : ids) type(in, id, "Isi " + id);
        type(in, R.id.et_nama_ktp, "Fajar Nugroho");
        takePhoto(in, R.id.iv_foto_ktp);

        // on a screen that shows one facility at a time, scrolling shows the ticked one alone ticked
        RecyclerView facilities = rows(in, R.id.rv_fasilitas_room, 8);
        // Ticks only facility 0. The list is then made one row tall so scrolling recycles holders:
        // each of the next seven must show unchecked, and scrolling back by seven rows finds the
        // first still checked.
        row(facilities, 0).findViewById(R.id.cb).performClick();
        // The height of one row as laid out at the tall size.
        int one = row(facilities, 0).getHeight();
        facilities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(one, View.MeasureSpec.EXACTLY));
        facilities.layout(0, 0, 1080, one);
        for (int i = 1; i < 8; i++) {
            facilities.scrollBy(0, one);
            assertFalse(((CheckBox) row(facilities, i).findViewById(R.id.cb)).isChecked());
        }
        facilities.scrollBy(0, -7 * one);
        assertTrue(((CheckBox) row(facilities, 0).findViewById(R.id.cb)).isChecked());

        // The first submit has no agreement boxes ticked and is refused.
        click(in, R.id.b_submit);
        toast("Wajib Centang Semua Agreement");
        LinearLayout agreement = (LinearLayout) view(in, R.id.ll_agreement);
        // Skips child 0 and ticks the rest; the cast needs each of those children to be a
        // CheckBox.
        for (int i = 1; i < agreement.getChildCount(); i++) ((CheckBox) agreement.getChildAt(i)).setChecked(true);
        click(in, R.id.b_submit);
        open(CustomerFragment.class);
        // Back leaves one screen, not the old and the new list on top of each other
        home.onBackPressed();
        settle();
        // After Back, content_frame must hold exactly one child view.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.content_frame)).getChildCount());

        // One stay is seeded, so the check-in creates cico_id 2. Only facility 0, "AC", was
        // ticked, so that alone is recorded.
        JsonObject stay = record("cico", "cico_id", "2");
        assertEquals("Check In", Store.str(stay, "cico_status"));
        assertEquals("Fajar Nugroho", Store.str(stay, "nama_ktp"));
        assertEquals(TODAY, Store.str(stay, "tanggal_checkin"));
        assertEquals("AC", Store.str(stay, "room_facilities_checkin"));
        assertNotNull(StandIn.SERVER.store.uploads.get("penghuni/" + Store.str(stay, "foto_ktp")));
        // Checking in fills room 2.
        assertEquals("Filled", Store.str(record("rooms", "room_id", "2"), "room_status"));

        // the check-in records the tenant's deposit
        click(profile(), R.id.cv_deposit);
        // Deposits grow from two to three, and the new one is listed last.
        RecyclerView deposits = rows(open(DepositFragment.class), R.id.deposit_view, 3);
        assertEquals("Fajar Nugroho", text(row(deposits, 2), R.id.tv_nama));
    }

    @Test
    public void anUnpaidBookingIsNotANewTenant() throws IOException {
        // A booking made through the app's API for today, with no payment recorded.
        BookConfirmation booking = new BookConfirmation();
        booking.setProperty_id("1");
        booking.setRoom_type_id("2");
        booking.setTipe_sewa_id("1");
        booking.setTanggal_checkin(TODAY);
        assertTrue(UtilsApi.getAPIService().BookConfirmation("token-customer", booking).execute().body().getStatus());

        home.findViewById(R.id.ls_customer).performClick();
        // Still only the one new tenant, so the unpaid booking is not listed.
        RecyclerView rv = rows(open(PenghuniBaruFragment.class), R.id.customer_list_view, 1);
        assertEquals("Fajar Nugroho", text(row(rv, 0), R.id.tv_nama));
    }

    @Test
    public void customerTabChecksAnActiveTenantOut() {
        // no payment recorded yet
        record("cico", "cico_id", "1").addProperty("tanggal_terakhir_bayar", "");
        // This opens the customer screen, whose tab 2 lists former tenants and tab 1 active ones.
        home.findViewById(R.id.ls_customer).performClick();
        PenghuniKeluarFragment former = tab(CustomerFragment.class, 2, PenghuniKeluarFragment.class);
        assertEquals("Gita Permata", text(row(rows(former, R.id.customer_list_view, 1), 0), R.id.tv_nama));
        PenghuniAktifFragment aktif = tab(CustomerFragment.class, 1, PenghuniAktifFragment.class);
        row(rows(aktif, R.id.customer_list_view, 1), 0).performClick();

        CheckOutFragment out = open(CheckOutFragment.class);
        assertEquals("Eko Saputra", ((TextView) view(out, R.id.tv_nama_ktp)).getText().toString());
        // The empty tanggal_terakhir_bayar set above is shown as empty text.
        assertEquals("", ((TextView) view(out, R.id.tv_tanggal_bayar)).getText().toString());
        // The stored check-in date is shown as day, month name and year.
        assertEquals("10 January 2025", ((TextView) view(out, R.id.tv_tanggal_checkin)).getText().toString());
        ((Spinner) view(out, R.id.spinner_deposit)).setSelection(1);
        // Settles after choosing spinner position 1, so the screen reacts before the amount is
        // typed.
        settle();
        type(out, R.id.ed_deposit_value, "300000");
        click(out, R.id.b_submit);
        // Without a note, the submit is refused.
        toast("Mohon isi kolom keterangan");
        type(out, R.id.keterangan_checkout, "Dinding kotor");
        click(out, R.id.b_submit);
        JsonObject stay = record("cico", "cico_id", "1");
        // No toast is checked here, so the test polls the store until the check-out is written.
        until(() -> "Check Out".equals(Store.str(stay, "cico_status")));
        assertEquals("Check Out", Store.str(stay, "cico_status"));
        // return_dp holds exactly the typed amount.
        assertEquals("300000", Store.str(record("deposits", "cico_id", "1"), "return_dp"));
        assertEquals("Available", Store.str(record("rooms", "room_id", "1"), "room_status"));
        // The former-tenants tab grows from one row to two.
        rows(tab(CustomerFragment.class, 2, PenghuniKeluarFragment.class), R.id.customer_list_view, 2);
    }

    @Test
    public void summaryExpensesRecordEditDeleteAndBalanceSheet() {
        home.findViewById(R.id.ls_summary).performClick();
        ExpenseFragment year = filter2025(open(ExpenseFragment.class), ExpenseFragment.class);
        RecyclerView rv = rows(year, R.id.expense_view, 2);
        assertEquals("Servis pompa air", text(row(rv, 0), R.id.tv_note));
        // Item 1 of row 1 deletes that expense, which is kas_id 2.
        row(rv, 1).performClick();
        dialogItem(1);
        toast("Pengeluaran berhasil dihapus");
        rows(year, R.id.expense_view, 1);
        // record returns null once no row matches.
        assertEquals(null, record("expenses", "kas_id", "2"));

        // Reopens the summary, whose default expense list is empty until a new expense is recorded
        // today.
        home.findViewById(R.id.ls_summary).performClick();
        click(open(ExpenseFragment.class), R.id.b_input_expense);
        ExpenseInputFragment input = open(ExpenseInputFragment.class);
        type(input, R.id.et_price, "200000");
        type(input, R.id.et_keterangan, "Beli galon");
        click(input, R.id.b_submit);
        toast("Pengeluaran berhasil disimpan");
        ExpenseFragment list = open(ExpenseFragment.class);
        row(rows(list, R.id.expense_view, 1), 0).performClick();
        dialogItem(0);
        ExpenseUpdateFragment update = open(ExpenseUpdateFragment.class);
        // The update form shows the date in ISO form.
        assertEquals(TODAY, ((TextView) view(update, R.id.tv_op_date)).getText().toString());
        type(update, R.id.et_price, "250000");
        click(update, R.id.b_submit);
        toast("Pengeluaran berhasil diubah");
        // The new expense is kas_id 4.
        assertEquals("250000", Store.str(record("expenses", "kas_id", "4"), "kas_price"));

        // the balance sheet is computed from every income and expense of the property
        RecyclerView neraca = rows(tab(SummaryFragment.class, 2, NeracaFragment.class), R.id.neraca_view, 4);
        assertEquals("Saldo : 2800000", text(row(neraca, 3), R.id.tv_total));
    }

    @Test
    public void summaryIncomeRecordEditDelete() {
        home.findViewById(R.id.ls_summary).performClick();
        IncomeFragment income = open(IncomeFragment.class);
        click(income, R.id.b_input_income);
        IncomeInputFragment input = open(IncomeInputFragment.class);
        type(input, R.id.et_price, "1500000");
        type(input, R.id.et_keterangan, "Sewa Kamar B01");
        click(input, R.id.b_submit);
        toast("Pemasukan berhasil disimpan");
        JsonObject made = record("incomes", "kas_id", "4");
        // kas_date is today's date.
        assertEquals(TODAY, Store.str(made, "kas_date"));

        IncomeFragment list = open(IncomeFragment.class);
        row(rows(list, R.id.income_view, 1), 0).performClick();
        dialogItem(0);
        IncomeUpdateFragment update = open(IncomeUpdateFragment.class);
        type(update, R.id.et_keterangan, "Sewa Kamar B01 Desember");
        click(update, R.id.b_submit);
        toast("Pemasukan berhasil diubah");
        assertEquals("Sewa Kamar B01 Desember", Store.str(made, "kas_note"));

        IncomeFragment again = open(IncomeFragment.class);
        row(rows(again, R.id.income_view, 1), 0).performClick();
        dialogItem(1);
        toast("Pemasukan berhasil dihapus");
        // Waits for an empty list after the deletion.
        rows(again, R.id.income_view, 0);
        assertEquals(null, record("incomes", "kas_id", "4"));
    }

    @Test
    public void notificationItemOpensItsScreen() {
        profile();
        // The notif menu item puts NotificationFragment in content_frame3, not in content_frame.
        shadowOf(home).clickMenuItem(R.id.notif);
        settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame3) instanceof NotificationFragment);
    }

    // ---- rules and error paths ----

    @Test
    public void expiredTokenLogsOut() {
        // With every token gone, the next authenticated request is answered as expired; opening
        // rooms sends one.
        StandIn.SERVER.store.table("tokens").clear();
        home.findViewById(R.id.ls_room).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The session token is removed from the preferences file.
        assertEquals(null, home.getSharedPreferences("Room123_pref", 0).getString("token", null));
    }

    @Test
    public void emptyLeaveFormIsRefused() {
        click(profile(), R.id.cv_ijin);
        click(open(CutiFragment.class), R.id.b_input_cuti);
        CutiInputFragment input = open(CutiInputFragment.class);
        type(input, R.id.et_keterangan, "Tanpa tanggal");
        click(input, R.id.b_submit);
        toast("Semua kolom harus diisi");
        // The store still has its three seeded leaves, so the incomplete form sent nothing.
        assertEquals(3, StandIn.SERVER.store.table("leaves").size());
    }

    @Test
    public void failedReplyShowsItsMessage() {
        click(profile(), R.id.cv_ijin);
        click(open(CutiFragment.class), R.id.b_input_cuti);
        CutiInputFragment input = open(CutiInputFragment.class);
        type(input, R.id.et_keterangan, "Terbalik");
        click(input, R.id.tv_date_from);
        pickDate(2026, 2, 10);
        click(input, R.id.tv_date_to);
        // The end date falls before the start date. The server's message is toasted and the form
        // stays shown.
        pickDate(2026, 2, 1);
        click(input, R.id.b_submit);
        toast("Tanggal akhir sebelum tanggal mulai");
        // shown, not open, because the form must already be present without waiting.
        assertNotNull(shown(CutiInputFragment.class));
    }

    @Test
    public void screensDropAnswersThatArriveAfterARotation() {
        // Each block opens screens while replies are held, recreates the activity, then drains
        // every call. The test passes only if those late replies reach screens that have gone
        // without breaking the activity.
        rotateBeforeTheAnswers(() -> {
            click(profile(), R.id.cv_complaint);
            open(ComplaintsFragment.class);
            click(profile(), R.id.cv_SOP);
            open(SOPFragment.class);
        });
        rotateBeforeTheAnswers(() -> {
            click(profile(), R.id.cv_emergency);
            open(EmergencyFragment.class);
            click(profile(), R.id.cv_operasional);
            open(OperasionalFragment.class);
        });
        rotateBeforeTheAnswers(() -> {
            // Calls the activity directly to open the response form for emergency 1, then submits.
            home.ResponseEmergency("1", "Eko Saputra", "Homia Kebon Jeruk", "Kamar A01", "Butuh Bantuan");
            click(open(EmergencyResponseFragment.class), R.id.b_submit);
        });
        rotateBeforeTheAnswers(() -> {
            home.findViewById(R.id.ls_summary).performClick();
            tab(SummaryFragment.class, 2, NeracaFragment.class);
        });
        rotateBeforeTheAnswers(() -> {
            home.findViewById(R.id.ls_room).performClick();
            open(RoomListFragment.class);
        });
        rotateBeforeTheAnswers(() -> {
            click(profile(), R.id.cv_customer);
            ProfileEditFragment edit = open(ProfileEditFragment.class);
            takePhoto(edit, R.id.imageView_foto);
            click(edit, R.id.b_update);
        });
        // the new photo is kept for the profile screens all the same
        assertTrue(new java.io.File(home.getCacheDir(), "profile.jpg").exists());
        // The response still reached the server although its screen had gone.
        assertEquals("Selesai", Store.str(record("emergencies", "emergency_id", "1"), "emergency_status"));

        // these lists leave the activity alone unless the session has expired
        StandIn.SERVER.store.table("tokens").clear();
        // With tokens cleared, the late replies to these screens must still lead to LoginActivity.
        rotateBeforeTheAnswers(() -> {
            click(profile(), R.id.cv_private_info);
            open(PrivateInformationFragment.class);
            home.findViewById(R.id.ls_customer).performClick();
            open(PenghuniAktifFragment.class);
            tab(CustomerFragment.class, 2, PenghuniKeluarFragment.class);
        });
        Intent[] next = new Intent[1];
        // skips the permission prompt of the sign-in screen
        until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * Opens screens while the stand-in holds its answers, rotates the device (the dialog that
     * waits for an answer goes with its screen), and lets the answers in: they reach screens
     * that have left.
     */
    private void rotateBeforeTheAnswers(Runnable openScreens) {
        // While the store's monitor is held, the server's answers wait.
        synchronized (StandIn.SERVER.store) {
            openScreens.run();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The loading dialog is checked after recreate only if it was showing before.
            boolean waiting = loading != null && loading.isShowing();
            homeCtl.recreate();
            if (waiting) assertFalse(loading.isShowing());
        }
        // recreate builds a new activity instance, so home is re-read.
        home = homeCtl.get();
        // The wait below ends once the OkHttp Dispatcher has no running or queued calls, meaning
        // every held reply has been delivered.
        Dispatcher calls = StandIn.calls();
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        settle();
    }

    @Test
    public void aLeaveAnsweredWhileTheAppIsInTheBackgroundShowsTheListOnReturn() {
        click(profile(), R.id.cv_ijin);
        click(open(CutiFragment.class), R.id.b_input_cuti);
        CutiInputFragment input = open(CutiInputFragment.class);
        type(input, R.id.et_keterangan, "Pulang kampung");
        click(input, R.id.tv_date_from);
        pickDate(2026, 1, 5);
        click(input, R.id.tv_date_to);
        pickDate(2026, 1, 7);
        // the stand-in answers once the app has gone to the background
        synchronized (StandIn.SERVER.store) {
            // Submits while the lock holds the answer, then pauses and stops before releasing it,
            // so the reply lands while the app is in the background.
            click(input, R.id.b_submit);
            homeCtl.pause().stop();
        }
        // The toast still appears while the activity is stopped.
        toast("Pengajuan ijin berhasil dikirim");
        homeCtl.restart().resume();
        // After restart and resume, the leave list is shown.
        open(CutiFragment.class);
    }
}
