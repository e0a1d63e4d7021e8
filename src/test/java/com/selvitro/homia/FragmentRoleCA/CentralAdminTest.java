/*
 * Drives the central admin's screens under Robolectric, acting only through views, dialogs,
 * toasts, started intents and the StandIn server store. Each test starts by calling
 * StandIn.reset(), signs in through the real LoginActivity, and follows the intent it starts into
 * HomeCentralActivity. Small helpers turn user actions into code: shown() resolves the fragment in
 * content_frame; view, click and type act inside it; rows waits for an exact item count and lays
 * the list out; row and choose pick a row by its text. The field home is replaced whenever a test
 * builds or recreates its own activity, so every helper follows the newest instance. Later tests
 * let replies queue without running them (answersQueued, then idleMainLooper) to check what
 * happens when a screen is left, turned or tapped twice before its reply arrives.
 */
package com.selvitro.homia.FragmentRoleCA;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvitro.homia.FragmentRoleBA.EmergencyResponseFragment;
import com.selvitro.homia.HomeCentralActivity;
import com.selvitro.homia.LoginActivity;
import com.selvitro.homia.R;
import com.selvitro.homia.StandIn;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.TouchImageView;
import com.squareup.picasso.PicassoProvider;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The central admin's jobs, driven from HomeCentralActivity against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CentralAdminTest {
    /**
     * The activity every helper reads from. signIn sets it, and the screen-turning tests overwrite
     * it with their own controller's activity, so the helpers act on whichever instance is
     * current.
     */
    private HomeCentralActivity home;

    @Before
    public void signIn() {
        // Called first so each test starts from the state StandIn.reset establishes, not from rows
        // a previous test deleted or tokens it cleared.
        StandIn.reset();
        // Registers Picasso's content provider, which Picasso uses to obtain its context. Screens
        // that load images through Picasso need it in place before they are first shown.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Grants camera and storage permissions up front. Photo-picking screens can then go
        // straight to the camera intent instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The real login screen is used, so the home screen starts from whatever session
        // LoginActivity stores after StandIn accepts these credentials.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("central");
        ((EditText) login.findViewById(R.id.pass)).setText("central123");
        login.findViewById(R.id.button).performClick();
        // The login request is answered asynchronously. Waiting until an activity has been
        // started, rather than asserting at once, covers the time the reply takes.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that was only peeked above. The same intent,
        // with its extras, is handed to the home activity below.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeCentralActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the first
        // fragment is already placed in content_frame when the test body begins.
        home = Robolectric.buildActivity(HomeCentralActivity.class, next).setup().get();
    }

    // ---- helpers: what a user sees and does

    private Fragment shown() {
        // A transaction committed with commit() runs later. Executing pending ones first makes
        // findFragmentById return the screen just navigated to, not the previous one.
        home.getSupportFragmentManager().executePendingTransactions();
        // Returns null while nothing is in content_frame; rows() checks for that while a screen is
        // still being placed.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private View view(int id) {
        // Searches only inside the current fragment's view, so ids that several screens reuse
        // (b_submit, message_on_error, btn_retry) resolve to the shown screen. Throws
        // NullPointerException if the fragment has no view yet.
        return shown().getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // waitFor is given a condition that holds at once. Each click therefore passes through
        // StandIn's waiting step before the test takes its next step.
        StandIn.waitFor(() -> true);
    }

    /** Opens a bottom-bar tab, then one of its menu cards. */
    private void open(int tab, int card) {
        // The bottom-bar tab belongs to the activity, not to a fragment, so it is found on home.
        // The card then belongs to the menu fragment that the tab shows.
        home.findViewById(tab).performClick();
        click(card);
    }

    private String title() {
        // The toolbar title is also on the activity, so it is read from home rather than through
        // view().
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Flattens a view tree into text for contains-checks. A TextView gives its text plus a
     * newline, a ViewGroup gives its children's text in order, and anything else gives an empty
     * string. For example, a row holding TextViews "A" and "B" yields "A\nB\n". EditText and
     * Button are TextViews, so their contents count too.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Depth-first recursion over the children, so nested layouts inside a row are included
            // in document order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Waits for the list to hold rows, lays it out and returns it. */
    private RecyclerView rows(int id, int count) {
        // Polls until the shown fragment has a view whose list adapter reports exactly count
        // items. Both null checks are needed because the fragment or its view may not exist yet
        // while a transaction or a load is pending.
        StandIn.waitFor(() -> {
            RecyclerView rv = shown() == null || shown().getView() == null ? null : (RecyclerView) view(id);
            // The match is exact, not "at least", so a test can wait for a delete or an add to
            // take effect, as when the area list goes from 4 rows back to 3.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
        // An adapter that holds items has not created child views yet; only a measure and layout
        // pass does that.
        RecyclerView rv = (RecyclerView) view(id);
        // A 1080 by 10000 pixel area is tall enough for the short lists used here, so getChildAt
        // and row() can see their rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        // Returns the laid-out view, so callers can pass it straight to row, choose or text.
        return rv;
    }

    /**
     * Searches only children that are laid out, so call rows() first. The first matching row wins.
     * A miss fails with the whole list's text, so the message shows what was actually there.
     */
    private View row(RecyclerView rv, String containing) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i)).contains(containing)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with " + containing + " in\n" + text(rv));
    }

    /** Taps the row, then the item of the dialog it opens. */
    private void choose(RecyclerView rv, String containing, String item) {
        // The row click opens a framework AlertDialog of actions. getLatestDialog returns the most
        // recent dialog, so this relies on the click having just shown one.
        row(rv, containing).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // Every adapter item whose text equals item exactly is clicked. If nothing matches,
        // nothing is clicked, and the test fails on its next check instead of here.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(item)) items.performItemClick(null, i, i);
        }
        StandIn.waitFor(() -> true);
    }

    private void toast(String expected) {
        // Waits for the latest toast to equal expected. An older toast with the same text would
        // still satisfy this, which is why the facilities test resets ShadowToast before expecting
        // a second "Sukses".
        StandIn.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void type(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    /** Filters the shown list by the property at spinner position and a date range (dd-MM-yyyy). */
    private void filter(int property, String from, String to) {
        // The same btn_filter id serves as the list's filter button and then as FilterFragment's
        // apply button. The first click opens the form and the second submits it.
        click(R.id.btn_filter);
        assertTrue(shown() instanceof FilterFragment);
        // The property spinner is filled by a load. setSelection waits until its adapter exists;
        // otherwise the position would have nothing to select.
        StandIn.waitFor(() -> ((Spinner) view(R.id.spinner_tipe)).getAdapter() != null);
        ((Spinner) view(R.id.spinner_tipe)).setSelection(property);
        // Dates are typed as text in dd-MM-yyyy, the format the filter form reads.
        type(R.id.et_range_date_start, from);
        type(R.id.et_range_date_end, to);
        click(R.id.btn_filter);
    }

    private void whole2025() {
        // Position 0 with the whole of 2025. The list tests call this before counting rows; a 2020
        // range, as in listsOutsideTheDatesShowNoData, shows no data.
        filter(0, "01-01-2025", "31-12-2025");
    }

    // ---- one test per job

    @Test
    public void roomsShowFirstAndTheRoomDataFormTakesPhotos() {
        // With no tab pressed, the home activity opens on the room list titled "List Semua Kamar",
        // which holds six rooms.
        assertTrue(shown() instanceof RoomListFragment);
        assertEquals("List Semua Kamar", title());
        assertTrue(text(rows(R.id.central_room_view, 6)).contains("Kamar C02"));

        open(R.id.ls_property, R.id.cv_room_input);
        assertEquals("Room Data", title());
        // The photo slot opens a support-library AlertDialog, not the framework one that choose()
        // casts to. Item 0 leads to the camera intent checked next.
        click(R.id.imageViewfoto2);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        // Robolectric starts no camera. The started intent is recorded instead, and its action
        // proves a camera capture was requested.
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Feeds back what a camera returns, a Bitmap under the "data" extra, here a 4x4 image,
        // with RESULT_OK.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Drawable slot = ((ImageView) view(R.id.imageViewfoto2)).getDrawable();
        // Compares by identity, proving the slot shows this very bitmap.
        assertTrue(slot instanceof BitmapDrawable && ((BitmapDrawable) slot).getBitmap() == shot);
    }

    @Test
    public void propertiesListDetailAndPhotoZoom() {
        open(R.id.ls_property, R.id.cv_property);
        RecyclerView rv = rows(R.id.central_property_view, 2);
        // a full property opens too
        StandIn.SERVER.store.find("rooms", "room_id", "6").addProperty("room_status", "Filled");
        row(rv, "Homia Tebet").performClick();
        assertTrue(shown() instanceof PropertyDetailFragment);
        // The detail fills in after its own load, so the test waits for the name instead of
        // reading it at once.
        StandIn.waitFor(() -> ((TextView) view(R.id.tv_property_name)).getText().toString().equals("Homia Tebet"));

        // Tapping the available-property image opens a zoom dialog whose image view is a
        // TouchImageView.
        click(R.id.iv_available_property);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertNotNull(zoom.findViewById(R.id.dialog_imageview));
        assertTrue(zoom.findViewById(R.id.dialog_imageview) instanceof TouchImageView);
    }

    @Test
    public void areasAddEditDelete() {
        open(R.id.ls_property, R.id.cv_area);
        // Three areas are there at the start; every step below is checked against that count.
        RecyclerView rv = rows(R.id.area_list_view, 3);

        click(R.id.btn_add);
        type(R.id.et_nama_area, "Bogor Kota");
        type(R.id.et_kode_area, "BGR");
        click(R.id.b_submit);
        // Success is read from the toast, and then from the list growing to 4 with the new name.
        toast("Area berhasil ditambahkan");
        assertTrue(text(rows(R.id.area_list_view, 4)).contains("Bogor Kota"));

        choose(rows(R.id.area_list_view, 4), "Bogor Kota", "Update");
        StandIn.waitFor(() -> shown() instanceof AreaUpdateFragment);
        // The update form is prefilled from the chosen row, so its code field already reads BGR
        // before anything is typed.
        assertEquals("BGR", ((EditText) view(R.id.et_kode_area)).getText().toString());
        type(R.id.et_nama_area, "Bogor Barat");
        click(R.id.b_submit);
        toast("Area berhasil diubah");
        // The list is read again after the update, because the reload replaces its rows.
        rv = rows(R.id.area_list_view, 4);
        assertTrue(text(rv).contains("Bogor Barat"));

        choose(rv, "Bogor Barat", "Delete");
        toast("Area berhasil dihapus");
        // The count back at 3 with no "Bogor" anywhere shows the added area, now renamed, is gone.
        assertFalse(text(rows(R.id.area_list_view, 3)).contains("Bogor"));
    }

    @Test
    public void centralAdminsAndEmployeesWithDelete() {
        open(R.id.ls_customer, R.id.cv_central_admin);
        // Only one central admin account, the signed-in one, is listed.
        assertTrue(text(rows(R.id.central_list_view, 1)).contains("Andi Pratama"));

        open(R.id.ls_customer, R.id.cv_employee);
        // Two employees at first; deleting Citra leaves one.
        choose(rows(R.id.central_list_view, 2), "Citra Lestari", "Delete");
        toast("Data berhasil dihapus");
        assertFalse(text(rows(R.id.central_list_view, 1)).contains("Citra"));
    }

    @Test
    public void prospectiveTenantsWithDelete() {
        open(R.id.ls_customer, R.id.cv_calon_penghuni);
        choose(rows(R.id.central_calon_penghuni_view, 2), "Intan Maharani", "Delete");
        toast("Data berhasil dihapus");
        // The list is reopened after the delete, so the check reads a fresh load rather than the
        // adapter that the delete edited.
        open(R.id.ls_customer, R.id.cv_calon_penghuni);
        assertFalse(text(rows(R.id.central_calon_penghuni_view, 1)).contains("Intan"));
    }

    @Test
    public void newTenantChecksIn() {
        open(R.id.ls_customer, R.id.cv_penghuni_baru);
        row(rows(R.id.central_penghuni_baru_view, 1), "Fajar Nugroho").performClick();
        StandIn.waitFor(() -> shown() instanceof CheckInFragment);
        // Ten text fields get distinct text built from their ids, so none is left empty.
        int[] fields = {R.id.et_nama_ktp, R.id.et_no_ktp, R.id.et_alamat_ktp, R.id.et_pekerjaan, R.id.et_tlp_kantor,
                R.id.et_alamat_kantor, R.id.et_nama_kerabat, R.id.et_hp_kerabat, R.id.et_hub_kerabat, R.id.et_alamat_kerabat};
        for (int id : fields) type(id, "Isi " + id);
        ViewGroup agreement = (ViewGroup) view(R.id.ll_agreement);
        // Children of ll_agreement from index 1 on are cast to CheckBox and ticked; child 0 is
        // left alone.
        for (int i = 1; i < agreement.getChildCount(); i++) ((android.widget.CheckBox) agreement.getChildAt(i)).setChecked(true);
        click(R.id.b_submit);
        toast("Sukses");
        // After "Sukses" the app returns to the new-tenant list, which then shows "Tidak ada
        // data!" because its only booking has checked in.
        assertTrue(shown() instanceof PenghuniBaruFragment);
        StandIn.waitFor(() -> "Tidak ada data!".equals(((TextView) view(R.id.message_on_error)).getText().toString()));

        open(R.id.ls_customer, R.id.cv_penghuni_aktif);
        // The active list grows from 2 to 3 with the checked-in tenant.
        assertTrue(text(rows(R.id.central_penghuni_aktif_view, 3)).contains("Fajar Nugroho"));
    }

    @Test
    public void activeTenantChecksOutAndBecomesFormer() {
        open(R.id.ls_customer, R.id.cv_penghuni_keluar);
        // One former tenant at the start.
        assertTrue(text(rows(R.id.central_penghuni_non_aktif_view, 1)).contains("Gita Permata"));

        open(R.id.ls_customer, R.id.cv_penghuni_aktif);
        row(rows(R.id.central_penghuni_aktif_view, 2), "Eko Saputra").performClick();
        assertTrue(shown() instanceof CheckOutFragment);
        type(R.id.keterangan_checkout, "Kamar bersih");
        click(R.id.b_submit);
        toast("Sukses");
        assertTrue(shown() instanceof PenghuniAktifFragment);
        // The active list drops from 2 to 1 once Eko has checked out.
        assertFalse(text(rows(R.id.central_penghuni_aktif_view, 1)).contains("Eko"));

        open(R.id.ls_customer, R.id.cv_penghuni_keluar);
        // Former tenants grow to 2 with Eko.
        assertTrue(text(rows(R.id.central_penghuni_non_aktif_view, 2)).contains("Eko Saputra"));
    }

    @Test
    public void leaveRequestsViewApproveDelete() {
        open(R.id.ls_summary, R.id.cv_ijin);
        whole2025();
        RecyclerView rv = rows(R.id.central_cuti_view, 3);

        choose(rv, "Acara keluarga", "Detail");
        assertTrue(shown() instanceof CutiDetailFragment);
        // A request that has not been answered shows "Menunggu Persetujuan" on its detail screen.
        assertEquals("Menunggu Persetujuan", ((TextView) view(R.id.tv_status)).getText().toString());
        // Back returns to the list. The next step asks rows() for 3 again, since the list may
        // reload.
        home.onBackPressed();

        choose(rows(R.id.central_cuti_view, 3), "Acara keluarga", "Update");
        ((Spinner) view(R.id.spinner_status)).setSelection(1);
        type(R.id.et_keterangan_respon, "Silakan");
        click(R.id.btn_update);
        StandIn.waitFor(() -> shown() instanceof CutiFragment);
        // The filter is applied again on the list that the update returns to, before its rows are
        // counted.
        whole2025();
        rv = rows(R.id.central_cuti_view, 3);
        assertTrue(text(row(rv, "Acara keluarga")).contains("Izin Disetujui (Silakan)"));

        choose(rv, "Acara keluarga", "Delete");
        toast("Izin berhasil dihapus");
        assertFalse(text(rows(R.id.central_cuti_view, 2)).contains("Acara keluarga"));
    }

    @Test
    public void operationalRequestsViewRejectDelete() {
        open(R.id.ls_summary, R.id.cv_operasional);
        whole2025();
        RecyclerView rv = rows(R.id.central_operational_view, 3);

        choose(rv, "Beli lampu lorong", "Detail");
        assertTrue(shown() instanceof OperationalDetailFragment);
        // The amount is shown with a dot grouping thousands, as in "150.000".
        assertTrue(((EditText) view(R.id.et_amount)).getText().toString().contains("150.000"));
        home.onBackPressed();

        choose(rows(R.id.central_operational_view, 3), "Beli lampu lorong", "Update");
        ((Spinner) view(R.id.spinner_status)).setSelection(0);
        type(R.id.et_keterangan_respon, "Belum perlu");
        click(R.id.btn_update);
        StandIn.waitFor(() -> shown() instanceof OperationalFragment);
        whole2025();
        rv = rows(R.id.central_operational_view, 3);
        assertTrue(text(row(rv, "Beli lampu lorong")).contains("Ditolak"));

        choose(rv, "Beli lampu lorong", "Delete");
        toast("Operasional berhasil dihapus");
        assertFalse(text(rows(R.id.central_operational_view, 2)).contains("Beli lampu lorong"));
    }

    @Test
    public void complaintsWithPhotoAndEmergencyResolution() {
        open(R.id.ls_summary, R.id.cv_complaint);
        whole2025();
        RecyclerView rv = rows(R.id.central_complaint_view, 3);
        row(rv, "AC kamar tidak dingin").performClick();
        // Tapping a complaint row opens the photo dialog with the shared dialog_imageview.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_imageview));

        open(R.id.ls_summary, R.id.cv_emergency);
        whole2025();
        // Only a finished emergency (its row contains "Selesai") is opened with "Lihat
        // Penyelesaian", which shows its resolution note.
        choose(rows(R.id.central_emergency_view, 3), "Selesai", "Lihat Penyelesaian");
        assertTrue(shown() instanceof EmergencyDetailFragment);
        StandIn.waitFor(() -> ((TextView) view(R.id.txt_keterangan)).getText().toString().equals("Kunci kamar patah, sudah diganti"));
    }

    @Test
    public void anOpenEmergencyIsAnsweredWithTheResponseForm() {
        open(R.id.ls_summary, R.id.cv_emergency);
        whole2025();
        // An open emergency offers "Response", which leads to EmergencyResponseFragment.
        choose(rows(R.id.central_emergency_view, 3), "Hadi Wijaya", "Response");
        assertTrue(shown() instanceof EmergencyResponseFragment);
        type(R.id.et_keterangan, "Teknisi pusat datang");
        click(R.id.b_submit);
        toast("Emergency sudah ditangani");
        StandIn.waitFor(() -> shown() instanceof EmergencyFragment);

        whole2025();
        // The same emergency can then be opened with "Lihat Penyelesaian", showing the note just
        // sent.
        choose(rows(R.id.central_emergency_view, 3), "Hadi Wijaya", "Lihat Penyelesaian");
        assertTrue(shown() instanceof EmergencyDetailFragment);
        StandIn.waitFor(() -> ((TextView) view(R.id.txt_keterangan)).getText().toString().equals("Teknisi pusat datang"));
    }

    @Test
    public void financeIncomeExpenseBalanceDeposit() {
        open(R.id.ls_summary, R.id.cv_income);
        whole2025();
        // Income rows in 2025, including the May rent for room A01.
        assertTrue(text(rows(R.id.central_income_view, 3)).contains("Sewa Kamar A01 Mei"));

        open(R.id.ls_summary, R.id.cv_expense);
        whole2025();
        assertTrue(text(rows(R.id.central_expense_view, 3)).contains("Servis pompa air"));

        open(R.id.ls_summary, R.id.cv_neraca);
        // The balance list needs no filter and holds six rows, among them the expense seen above.
        RecyclerView rv = rows(R.id.central_neraca_view, 6);
        assertTrue(text(rv).contains("Servis pompa air"));

        open(R.id.ls_summary, R.id.cv_deposit);
        whole2025();
        // Called only for its wait: the deposit list must reach exactly two rows, or rows() keeps
        // waiting.
        rows(R.id.central_deposit_view, 2);
    }

    @Test
    public void filterByPropertyNarrowsTheList() {
        open(R.id.ls_summary, R.id.cv_ijin);
        // Spinner position 2 picks one property, so only its single leave request remains.
        filter(2, "01-01-2025", "31-12-2025");
        RecyclerView rv = rows(R.id.central_cuti_view, 1);
        assertTrue(text(rv).contains("Homia Tebet"));
        assertFalse(text(rv).contains("Homia Kebon Jeruk"));
    }

    @Test
    public void retryAfterAFailedLoad() {
        // A row the app cannot read makes the load fail, as a broken connection does.
        com.google.gson.JsonObject bad = new com.google.gson.JsonObject();
        bad.addProperty("property_id", "1");
        bad.addProperty("kas_date", "2025-05-01");
        // kas_note is set to a JSON object rather than a text value.
        bad.add("kas_note", new com.google.gson.JsonObject());
        // The row goes into incomes before the list is opened, so the first load of the income
        // list fails.
        StandIn.SERVER.store.table("incomes").add(bad);
        open(R.id.ls_summary, R.id.cv_income);
        whole2025();
        StandIn.waitFor(() -> view(R.id.btn_retry).getVisibility() == View.VISIBLE);

        // Removing the same object restores the table, so the retry loads the three good rows.
        StandIn.SERVER.store.table("incomes").remove(bad);
        click(R.id.btn_retry);
        rows(R.id.central_income_view, 3);
        // Once the retry succeeds, the retry button is hidden again.
        assertEquals(View.GONE, view(R.id.btn_retry).getVisibility());
    }

    @Test
    public void editOwnProfileThenLogOut() {
        open(R.id.ls_profile, R.id.cv_edit_profile);
        type(R.id.et_name, "Andi Baru");
        type(R.id.et_phone, "0899");
        click(R.id.b_update);
        toast("Data berhasil diubah");
        // The saved name is read from the store itself, not from the form, to prove the update
        // reached it.
        assertEquals("Andi Baru", com.selvitro.homia.stub.Store.str(StandIn.SERVER.store.find("users", "user_id", "1"), "full_name"));

        // Reopened, the form shows what was saved.
        open(R.id.ls_profile, R.id.cv_edit_profile);
        // Reopening the form shows the saved name, so the form reads back the stored value.
        assertEquals("Andi Baru", ((EditText) view(R.id.et_name)).getText().toString());

        open(R.id.ls_profile, R.id.cv_logout);
        // Logging out starts LoginActivity, finishes the home activity, and leaves no signed-in
        // session.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(new SessionManager(home).isLoggedIn());
    }

    // ---- rules and error paths

    /** Waits until no call is running, then lets their answers reach the app. */
    private void answered() {
        StandIn.waitFor(() -> StandIn.calls().runningCallsCount() == 0);
        // Runs what the replies posted to the main looper, so their callbacks reach the screens
        // now, not later.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsOpenedWithoutArgumentsShowToday() {
        // Each list is created without arguments and put in directly, bypassing the menu and the
        // filter, so it loads with its own default range. StandIn has no rows for that range, so
        // "Tidak Ada Data" shows.
        for (Fragment list : new Fragment[]{new IncomeFragment(), new ExpenseFragment()}) {
            home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, list).commitNow();
            StandIn.waitFor(() -> "Tidak Ada Data".equals(((TextView) view(R.id.message_on_error)).getText().toString()));
        }
    }

    @Test
    public void anHttpErrorOffersRetry() {
        String[] endpoints = {"central_admin/all_income", "central_admin/all_expense", "central_admin/all_operational", "branch_admin/deposit_lists"};
        int[] cards = {R.id.cv_income, R.id.cv_expense, R.id.cv_operasional, R.id.cv_deposit};
        // All four endpoints answer 500. Each matching card must then show both the retry button
        // and the error message.
        for (String endpoint : endpoints) StandIn.failWith(endpoint, 500);
        for (int card : cards) {
            open(R.id.ls_summary, card);
            StandIn.waitFor(() -> view(R.id.btn_retry).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, view(R.id.message_on_error).getVisibility());
        }

        StandIn.failWith("central_admin/all_room", 500);
        // ls_room() is the public entry the room tab uses. A 500 there shows "Internal Server
        // Error" as a toast while the room list stays shown.
        home.ls_room();
        toast("Internal Server Error");
        assertTrue(shown() instanceof RoomListFragment);
    }

    @Test
    public void leavingScreensBeforeTheirAnswersKeepsTheAppUp() {
        open(R.id.ls_summary, R.id.cv_ijin);
        whole2025();
        choose(rows(R.id.central_cuti_view, 3), "Acara keluarga", "Update");
        // The update is sent and the screen is left at once. answered() then delivers the reply to
        // a screen that is no longer shown.
        view(R.id.btn_update).performClick();
        home.onBackPressed();
        assertTrue(shown() instanceof CutiFragment);
        answered();

        // each screen is left (back) before its answer, an expired session's, arrives
        home.ls_summary();
        // With tokens cleared, every request below is refused as an expired session.
        StandIn.SERVER.store.table("tokens").clear();
        for (Fragment screen : new Fragment[]{new RoomListFragment(), new IncomeFragment(), new ExpenseFragment(),
                new OperationalFragment(), new DepositFragment(), new EmergencyDetailFragment()}) {
            // Each screen is opened with an empty Bundle and left before its refusal arrives.
            home.moveFromItem(new Bundle(), screen);
            shown();
            home.onBackPressed();
            assertTrue(shown() instanceof MenuFragment);
            answered();
        }
        // Refusals that arrive for screens already left must not finish the activity.
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRefusedOrFailedLeaveUpdateCanBeSentAgain() {
        open(R.id.ls_summary, R.id.cv_ijin);
        whole2025();
        choose(rows(R.id.central_cuti_view, 3), "Acara keluarga", "Update");
        // Clearing leaves makes the update refer to a missing request, so the server refuses it.
        StandIn.SERVER.store.table("leaves").clear();
        click(R.id.btn_update);
        toast("Data izin tidak ditemukan");
        // After the refusal the button is enabled again, so the update can be resent.
        assertTrue(view(R.id.btn_update).isEnabled());

        StandIn.failWith("central_admin/leave_response", 500);
        click(R.id.btn_update);
        // A 500 also ends with the button enabled again, once the failure has come back.
        StandIn.waitFor(() -> view(R.id.btn_update).isEnabled());
    }

    @Test
    public void aRefusedEmergencyDetailShowsTheServersMessage() {
        open(R.id.ls_summary, R.id.cv_emergency);
        whole2025();
        RecyclerView rv = rows(R.id.central_emergency_view, 3);
        // Emergencies are cleared after the list has loaded, so the detail request is refused.
        StandIn.SERVER.store.table("emergencies").clear();
        choose(rv, "Selesai", "Lihat Penyelesaian");
        assertTrue(shown() instanceof EmergencyDetailFragment);
        // The server's refusal text is shown in message_on_error.
        StandIn.waitFor(() -> "Emergency tidak ditemukan".equals(((TextView) view(R.id.message_on_error)).getText().toString()));
        assertEquals(View.VISIBLE, view(R.id.message_on_error).getVisibility());
    }

    @Test
    public void areaRules() {
        open(R.id.ls_property, R.id.cv_area);
        rows(R.id.area_list_view, 3);
        click(R.id.btn_add);
        type(R.id.et_nama_area, "Bogor");
        click(R.id.b_submit);
        // Submitting with the code missing is refused before anything is added.
        toast("Semua kolom harus diisi");
        type(R.id.et_kode_area, "JKB");
        click(R.id.b_submit);
        // JKB is already used by a seeded area.
        toast("Kode area sudah digunakan");

        home.onBackPressed();
        choose(rows(R.id.area_list_view, 3), "Jakarta Barat", "Delete");
        // Jakarta Barat is in use by a property, so its delete is refused and the list stays at 3.
        toast("Area masih dipakai properti");
        rows(R.id.area_list_view, 3);
    }

    @Test
    public void centralAdminCannotDeleteOwnAccount() {
        open(R.id.ls_customer, R.id.cv_central_admin);
        choose(rows(R.id.central_list_view, 1), "Andi Pratama", "Delete");
        // The signed-in admin is the one row in the list; deleting it is refused and the row
        // remains.
        toast("Tidak dapat menghapus akun sendiri");
        rows(R.id.central_list_view, 1);
    }

    @Test
    public void checkOutNeedsARemarkAndCheckInEveryAgreement() {
        open(R.id.ls_customer, R.id.cv_penghuni_aktif);
        row(rows(R.id.central_penghuni_aktif_view, 2), "Eko Saputra").performClick();
        click(R.id.b_submit);
        // An empty check-out note keeps the form open with "Mohon isi kolom keterangan".
        toast("Mohon isi kolom keterangan");
        assertTrue(shown() instanceof CheckOutFragment);

        open(R.id.ls_customer, R.id.cv_penghuni_baru);
        row(rows(R.id.central_penghuni_baru_view, 1), "Fajar Nugroho").performClick();
        StandIn.waitFor(() -> shown() instanceof CheckInFragment);
        int[] fields = {R.id.et_nama_ktp, R.id.et_no_ktp, R.id.et_alamat_ktp, R.id.et_pekerjaan, R.id.et_tlp_kantor,
                R.id.et_alamat_kantor, R.id.et_nama_kerabat, R.id.et_hp_kerabat, R.id.et_hub_kerabat, R.id.et_alamat_kerabat};
        // Every text field is filled but no agreement is ticked.
        for (int id : fields) type(id, "Isi");
        click(R.id.b_submit);
        // Unticked agreements keep the check-in form open with "Wajib Centang Semua Agreement".
        toast("Wajib Centang Semua Agreement");
        assertTrue(shown() instanceof CheckInFragment);
    }

    @Test
    public void listsOutsideTheDatesShowNoData() {
        open(R.id.ls_summary, R.id.cv_income);
        filter(0, "01-01-2020", "31-12-2020");
        // A 2020 range matches none of the income rows.
        StandIn.waitFor(() -> "Tidak Ada Data".equals(((TextView) view(R.id.message_on_error)).getText().toString()));
    }

    @Test
    public void aRefusedOperationalUpdateLogsOutInsteadOfSucceeding() {
        open(R.id.ls_summary, R.id.cv_operasional);
        whole2025();
        choose(rows(R.id.central_operational_view, 3), "Beli lampu lorong", "Update");
        // Tokens are cleared after the form has opened, so only the update itself is refused.
        StandIn.SERVER.store.table("tokens").clear();
        click(R.id.btn_update);
        StandIn.waitFor(() -> home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The app logs out instead, and the latest toast must not be a success message.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sukses"));
    }

    @Test
    public void anExpiredSessionLogsOut() {
        // With tokens cleared before the list opens, its very first load is refused.
        StandIn.SERVER.store.table("tokens").clear();
        open(R.id.ls_customer, R.id.cv_employee);
        StandIn.waitFor(() -> home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SessionManager(home).isLoggedIn());
    }

    // ---- answers that come late or fail, ticked facilities, deletes in flight, an entry's status kept

    /** Waits, without running them, until the answers to every call sent so far wait on the main looper. */
    private static void answersQueued() {
        // Polls every 20 ms for up to 10 seconds. At zero running calls the replies are waiting on
        // the main looper, and since it is not idled here, none of them has run yet.
        long end = System.currentTimeMillis() + 10_000;
        while (StandIn.calls().runningCallsCount() > 0) {
            assertTrue("no answer from the stand-in", System.currentTimeMillis() < end);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
        }
    }

    /** Goes back before the answer has run, then runs it: the app stays on the screen it went back to. */
    private void backBeforeTheAnswer() {
        // Back is pressed while the reply is still queued; the screen it returns to is remembered
        // as back.
        home.onBackPressed();
        Fragment back = shown();
        answersQueued();
        // The queued reply runs only now, after the screen has already been left.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // assertSame checks the very same fragment is still shown, so the late reply did not
        // navigate anywhere.
        org.junit.Assert.assertSame(back, shown());
    }

    /** Opens a menu card and goes back before the screen's answer has run. */
    private void leaveBeforeTheAnswer(int[] tabAndCard) {
        home.findViewById(tabAndCard[0]).performClick();
        // Unlike open(), there is no wait after the card click, so the screen's load is still
        // unanswered when back is pressed.
        view(tabAndCard[1]).performClick();
        shown();
        backBeforeTheAnswer();
        // Back from any list returns to its tab's menu.
        assertTrue(shown() instanceof MenuFragment);
    }

    @Test
    public void listsLeftBeforeTheirAnswersKeepTheAppUp() {
        int[][] lists = {{R.id.ls_property, R.id.cv_area}, {R.id.ls_customer, R.id.cv_central_admin},
                {R.id.ls_customer, R.id.cv_employee}};
        // These lists are left while their sessions are still valid.
        for (int[] list : lists) leaveBeforeTheAnswer(list);

        // the answer is then "Invalid token"
        StandIn.SERVER.store.table("tokens").clear();
        // These are left after tokens are cleared, so each late reply is a refusal.
        int[][] expired = {{R.id.ls_property, R.id.cv_property}, {R.id.ls_property, R.id.cv_all_room},
                {R.id.ls_customer, R.id.cv_calon_penghuni}, {R.id.ls_customer, R.id.cv_penghuni_baru},
                {R.id.ls_customer, R.id.cv_penghuni_aktif}, {R.id.ls_customer, R.id.cv_penghuni_keluar},
                {R.id.ls_summary, R.id.cv_neraca}, {R.id.ls_summary, R.id.cv_ijin},
                {R.id.ls_summary, R.id.cv_complaint}, {R.id.ls_summary, R.id.cv_emergency}};
        for (int[] list : expired) leaveBeforeTheAnswer(list);
    }

    @Test
    public void formsLeftBeforeTheirAnswersKeepTheAppUp() {
        open(R.id.ls_property, R.id.cv_area);
        rows(R.id.area_list_view, 3);
        click(R.id.btn_add);
        type(R.id.et_nama_area, "Bogor Kota");
        type(R.id.et_kode_area, "BGR");
        // performClick, not click(), so there is no wait and the reply arrives only after
        // backBeforeTheAnswer has left the form.
        view(R.id.b_submit).performClick();
        backBeforeTheAnswer();

        // The area added above is in the list, so the add went through even though its form was
        // left.
        choose(rows(R.id.area_list_view, 4), "Bogor Kota", "Update");
        StandIn.waitFor(() -> shown() instanceof AreaUpdateFragment);
        type(R.id.et_nama_area, "Bogor Barat");
        view(R.id.b_submit).performClick();
        backBeforeTheAnswer();

        open(R.id.ls_summary, R.id.cv_operasional);
        whole2025();
        choose(rows(R.id.central_operational_view, 3), "Beli lampu lorong", "Update");
        // The operational update is sent, and its form left, before the reply.
        view(R.id.btn_update).performClick();
        backBeforeTheAnswer();

        open(R.id.ls_property, R.id.cv_property);
        RecyclerView rv = rows(R.id.central_property_view, 2);
        // Tokens are cleared before the detail opens, so the detail's late reply is a refusal.
        StandIn.SERVER.store.table("tokens").clear();
        row(rv, "Homia Tebet").performClick();
        shown();
        backBeforeTheAnswer();
    }

    /** Opens the check-in of the paid booking and fills every field and agreement. */
    private void checkInFilled() {
        open(R.id.ls_customer, R.id.cv_penghuni_baru);
        row(rows(R.id.central_penghuni_baru_view, 1), "Fajar Nugroho").performClick();
        StandIn.waitFor(() -> shown() instanceof CheckInFragment);
        int[] fields = {R.id.et_nama_ktp, R.id.et_no_ktp, R.id.et_alamat_ktp, R.id.et_pekerjaan, R.id.et_tlp_kantor,
                R.id.et_alamat_kantor, R.id.et_nama_kerabat, R.id.et_hp_kerabat, R.id.et_hub_kerabat, R.id.et_alamat_kerabat};
        for (int id : fields) type(id, "Isi");
        ViewGroup agreement = (ViewGroup) view(R.id.ll_agreement);
        for (int i = 1; i < agreement.getChildCount(); i++) ((android.widget.CheckBox) agreement.getChildAt(i)).setChecked(true);
    }

    @Test
    public void aCheckInAnsweredAfterTheScreenTurnsKeepsTheAppUp() {
        // The test builds its own controller so that this activity can be recreated later.
        org.robolectric.android.controller.ActivityController<HomeCentralActivity> turning =
                Robolectric.buildActivity(HomeCentralActivity.class).setup();
        // home is switched to this controller's activity, so the helpers act on the one that will
        // be turned.
        home = turning.get();
        checkInFilled();
        // The check-in is submitted and the screen turned before the reply arrives.
        turn(turning, R.id.b_submit);
        answersQueued();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // After the late reply, the recreated activity shows the room list.
        assertTrue(shown() instanceof RoomListFragment);
    }

    @Test
    public void aCheckOutAndAProfilePhotoAnsweredAfterTheScreenTurnsKeepTheAppUp() {
        org.robolectric.android.controller.ActivityController<HomeCentralActivity> turning =
                Robolectric.buildActivity(HomeCentralActivity.class).setup();
        home = turning.get();
        open(R.id.ls_customer, R.id.cv_penghuni_aktif);
        row(rows(R.id.central_penghuni_aktif_view, 2), "Eko Saputra").performClick();
        StandIn.waitFor(() -> shown() instanceof CheckOutFragment);
        type(R.id.keterangan_checkout, "Kamar bersih");
        turn(turning, R.id.b_submit);
        answersQueued();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof RoomListFragment);

        open(R.id.ls_profile, R.id.cv_edit_profile);
        view(R.id.imageView_foto).performClick();
        // The profile photo dialog is picked through ShadowAlertDialog's clickOnItem; item 0 leads
        // to the camera intent.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(camera, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        // The profile update is sent, and the screen turned, before its reply arrives.
        turn(turning, R.id.b_update);
        answersQueued();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // the new photo is kept for the profile screens all the same
        assertTrue(new java.io.File(home.getCacheDir(), "profile.jpg").exists());
    }

    /** Taps the button and turns the screen before the stand-in answers; the dialog that waits goes with the screen. */
    private void turn(org.robolectric.android.controller.ActivityController<HomeCentralActivity> turning, int button) {
        // The click and the recreate happen while this thread holds the store's monitor, so any
        // StandIn code that locks the store before answering waits until the screen has turned.
        synchronized (StandIn.SERVER.store) {
            view(button).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // A loading dialog is checked only if one was up at the click. Once the activity is
            // recreated, that dialog must no longer be showing.
            boolean waiting = loading != null && loading.isShowing();
            turning.recreate();
            home = turning.get();
            if (waiting) assertFalse(loading.isShowing());
        }
    }

    /** Ticks the first facility, scrolls it out of a list one row high and back: only it shows ticked. */
    private void tickTheFirstAndScroll() {
        RecyclerView rv = (RecyclerView) view(R.id.rv_fasilitas_room);
        rv.setItemViewCacheSize(0); // rows go back to the pool at once, as in a longer list
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        // Measured with AT_MOST first, so the first row takes its natural height; that height is
        // then the list's exact height.
        int height = rv.getChildAt(0).getMeasuredHeight();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        // A list exactly one row high shows just one child.
        assertEquals(1, rv.getChildCount());
        android.widget.CheckBox box = rv.getChildAt(0).findViewById(R.id.cb);
        assertEquals("AC", box.getText().toString());
        // Only AC is ticked.
        box.performClick();
        for (int i = 0; i < 3; i++) {
            // Each scroll by one row height brings the next facility into the reused row. Its box
            // must be unticked, and the assertion message names it if not.
            rv.scrollBy(0, height);
            box = rv.getChildAt(0).findViewById(R.id.cb);
            assertFalse(box.getText().toString(), box.isChecked());
        }
        // Three scrolls back bring AC into view again, still ticked.
        for (int i = 0; i < 3; i++) rv.scrollBy(0, -height);
        box = rv.getChildAt(0).findViewById(R.id.cb);
        assertEquals("AC", box.getText().toString());
        assertTrue(box.isChecked());
    }

    @Test
    public void checkInAndCheckOutKeepOnlyTheTickedFacilities() {
        checkInFilled();
        tickTheFirstAndScroll();
        click(R.id.b_submit);
        toast("Sukses");
        // Only the ticked AC is saved for the check-in of record cico_id 2.
        assertEquals("AC", com.selvitro.homia.stub.Store.str(StandIn.SERVER.store.find("cico", "cico_id", "2"), "room_facilities_checkin"));

        open(R.id.ls_customer, R.id.cv_penghuni_aktif);
        row(rows(R.id.central_penghuni_aktif_view, 3), "Eko Saputra").performClick();
        type(R.id.keterangan_checkout, "Kamar bersih");
        tickTheFirstAndScroll();
        // Cleared so that the earlier "Sukses" cannot satisfy the next toast check.
        ShadowToast.reset();
        click(R.id.b_submit);
        toast("Sukses");
        // The check-out of record 1 also keeps only AC.
        assertEquals("AC", com.selvitro.homia.stub.Store.str(StandIn.SERVER.store.find("cico", "cico_id", "1"), "room_facilities_checkout"));
    }

    /** Deletes two rows, the second before the answer to the first has run. */
    private void deleteTwo(RecyclerView rv, int... rows) {
        for (int i : rows) {
            // The row is chosen by position, and its dialog's "Delete" item is clicked.
            rv.getChildAt(i).performClick();
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int j = 0; j < items.getAdapter().getCount(); j++) {
                if (items.getAdapter().getItem(j).toString().equals("Delete")) items.performItemClick(null, j, j);
            }
            // Waits without idling, so the second delete is sent while the first one's reply is
            // still queued.
            answersQueued();
        }
        // Both replies run only now.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void rowsDeletedTogetherRemoveTheirOwnRows() {
        open(R.id.ls_summary, R.id.cv_ijin);
        whole2025();
        RecyclerView rv = rows(R.id.central_cuti_view, 3);
        // The third row is untouched, so after both deletes it must be the only row left, with the
        // same text.
        String third = text(rv.getChildAt(2));
        deleteTwo(rv, 0, 1);
        assertEquals(third, text(rows(R.id.central_cuti_view, 1)));

        open(R.id.ls_customer, R.id.cv_employee);
        deleteTwo(rows(R.id.central_list_view, 2), 0, 1);
        // rows() with 0 waits for an empty list.
        rows(R.id.central_list_view, 0);

        open(R.id.ls_customer, R.id.cv_calon_penghuni);
        deleteTwo(rows(R.id.central_calon_penghuni_view, 2), 0, 1);
        rows(R.id.central_calon_penghuni_view, 0);

        // Area 4 is put straight into the store so that the two rows deleted below are ones the
        // server accepts.
        com.google.gson.JsonObject area = new com.google.gson.JsonObject();
        area.addProperty("area_id", "4");
        area.addProperty("area_name", "Bogor");
        area.addProperty("area_code", "BGR");
        StandIn.SERVER.store.table("areas").add(area);
        open(R.id.ls_property, R.id.cv_area);
        rv = rows(R.id.area_list_view, 4);
        String kept = text(rv.getChildAt(0)) + text(rv.getChildAt(1));
        deleteTwo(rv, 2, 3);
        // The first two rows survive the deletes, text unchanged.
        assertEquals(kept, text(rows(R.id.area_list_view, 2)));
    }

    @Test
    public void anOperationalUpdateKeepsTheStatusAndCanBeSentAgainAfterAnError() {
        open(R.id.ls_summary, R.id.cv_operasional);
        whole2025();
        // The status spinner is left as it opens.
        choose(rows(R.id.central_operational_view, 3), "Servis pompa air", "Update");
        type(R.id.et_keterangan_respon, "Sudah dibayar");
        click(R.id.btn_update);
        StandIn.waitFor(() -> shown() instanceof OperationalFragment);
        com.google.gson.JsonObject entry = StandIn.SERVER.store.find("operationals", "operational_id", "2");
        assertEquals("Sudah dibayar", com.selvitro.homia.stub.Store.str(entry, "operational_note_responder"));
        // The entry keeps its status "Disetujui" while its response note changes.
        assertEquals("Disetujui", com.selvitro.homia.stub.Store.str(entry, "operational_status"));

        whole2025();
        choose(rows(R.id.central_operational_view, 3), "Beli lampu lorong", "Update");
        // The second update answers 500; the button must become enabled again so it can be resent.
        StandIn.failWith("central_admin/operational_response", 500);
        click(R.id.btn_update);
        StandIn.waitFor(() -> view(R.id.btn_update).isEnabled());
    }

    /**
     * The retry button and the error message must both show.
     */
    private void retryShows() {
        StandIn.waitFor(() -> view(R.id.btn_retry).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.message_on_error).getVisibility());
    }

    @Test
    public void listsAnsweredWithAnHttpErrorOfferRetry() {
        open(R.id.ls_property, R.id.cv_property);
        RecyclerView rv = rows(R.id.central_property_view, 2);
        // Only the detail endpoint fails here; the property list itself has already loaded.
        StandIn.failWith("customer/search_detail", 500);
        row(rv, "Homia Tebet").performClick();
        retryShows();

        String[] endpoints = {"central_admin/property_all", "central_admin/lead_all", "branch_admin/new_customer_lists",
                "branch_admin/active_customer_lists", "branch_admin/non_active_customer_lists", "central_admin/neraca_keuangan",
                "central_admin/all_leave", "central_admin/all_complaint", "central_admin/all_emergency",
                "central_admin/all_room", "central_admin/ca_all", "central_admin/employee_all", "central_admin/area_all"};
        // Each list's endpoint answers 500 before its card is opened.
        for (String endpoint : endpoints) StandIn.failWith(endpoint, 500);
        int[][] lists = {{R.id.ls_property, R.id.cv_property}, {R.id.ls_customer, R.id.cv_calon_penghuni},
                {R.id.ls_customer, R.id.cv_penghuni_baru}, {R.id.ls_customer, R.id.cv_penghuni_aktif},
                {R.id.ls_customer, R.id.cv_penghuni_keluar}, {R.id.ls_summary, R.id.cv_neraca},
                {R.id.ls_summary, R.id.cv_ijin}, {R.id.ls_summary, R.id.cv_complaint}, {R.id.ls_summary, R.id.cv_emergency}};
        for (int[] list : lists) {
            open(list[0], list[1]);
            retryShows();
        }

        // lists whose failed load shows a toast
        int[][] toasting = {{R.id.ls_property, R.id.cv_all_room}, {R.id.ls_customer, R.id.cv_central_admin},
                {R.id.ls_customer, R.id.cv_employee}, {R.id.ls_property, R.id.cv_area}};
        for (int[] list : toasting) {
            // The count is taken before opening, so any new toast counts; its text is not checked.
            int shown = ShadowToast.shownToastCount();
            open(list[0], list[1]);
            StandIn.waitFor(() -> ShadowToast.shownToastCount() > shown);
        }
    }
}
