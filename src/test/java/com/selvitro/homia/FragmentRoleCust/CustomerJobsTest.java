/*
 * Drives HomeCustActivity end to end under Robolectric for both the customer and the tenant
 * accounts, with StandIn answering each request. Every test signs in through LoginActivity, then
 * clicks views and waits with StandIn.waitFor for the asynchronous answers. It then checks the
 * shown texts, toasts, started intents and the rows in StandIn.SERVER.store. The fields home and
 * host are shared by every helper and are replaced by each signIn and by rotateBeforeTheAnswer, so
 * signIn must run before any helper that touches the screen. After a request, the tests wait for
 * its answer and then idle the main looper, so the callbacks posted there run before the
 * assertions.
 */
package com.selvitro.homia.FragmentRoleCust;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvitro.homia.HomeCustActivity;
import com.selvitro.homia.LoginActivity;
import com.selvitro.homia.NotificationFragment;
import com.selvitro.homia.R;
import com.selvitro.homia.StandIn;
import com.selvitro.homia.modelBA.Complaint;
import com.selvitro.homia.modelBA.Emergency;
import com.selvitro.homia.modelCust.BookConfirmation;
import com.selvitro.homia.stub.Store;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every customer and tenant job of HomeCustActivity, driven from sign-in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    /**
     * The activity that all helpers read views from. It is replaced after each sign-in, after each
     * recreate and after a payment restarts the app, so a held reference would point at a finished
     * instance.
     */
    private HomeCustActivity home;
    /**
     * Kept so rotateBeforeTheAnswer can recreate the same activity and then read the new instance
     * from it.
     */
    private ActivityController<HomeCustActivity> host;

    @Before
    public void fresh() {
        // Tests change the store (they clear tokens, alter properties, and make endpoints fail
        // with failWith), so each test starts from a reset server.
        StandIn.reset();
        // the host starts the manifest's providers (Picasso.get() needs this one); the user has granted the permissions asked
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Granted up front so the camera, storage and location checks pass without any permission
        // dialog the tests would have to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void aCustomerSearchesAndSeesTheFreePropertiesNearestFirst() {
        // the phone's fix is in Tebet
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // Set as the last known network fix before sign-in, so the search can read it; the
        // expected order puts the Tebet row first.
        here.setLatitude(-6.2255);
        here.setLongitude(106.8520);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        signIn("customer", "customer123");
        // A customer account must not see the contact and room entries that the tenant tests use.
        assertEquals(View.GONE, home.findViewById(R.id.ls_contact).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ls_room).getVisibility());

        // Position 1 of the rental type spinner; search waits until the spinner holds its four
        // entries before choosing.
        List<String> rows = search(1);

        assertEquals(2, rows.size());
        // Each row string is its texts joined with "|", so contains checks the name and the
        // dot-grouped price anywhere in the row.
        assertTrue(rows.get(0), rows.get(0).contains("Homia Tebet") && rows.get(0).contains("1.200.000"));
        assertTrue(rows.get(1), rows.get(1).contains("Homia Kebon Jeruk") && rows.get(1).contains("1.500.000"));
    }

    @Test
    public void theFilterSortsNarrowsAndSurvivesAReload() {
        signIn("customer", "customer123");
        search(1);

        // Sort position 2 puts Kebon Jeruk first and position 1 puts Tebet first; area position 3
        // has no property, so the error message shows instead of a list.
        filter(0, 0, 2);
        assertTrue(rows(R.id.property_list_view).get(0).contains("Homia Kebon Jeruk"));
        filter(0, 0, 1);
        assertTrue(rows(R.id.property_list_view).get(0).contains("Homia Tebet"));
        filter(3, 0, 0);
        assertEquals("Maaf tempat kos belum tersedia di area Anda", text(R.id.message_on_error));

        // Area 2 with rental type 0 leaves one Tebet row at 350.000. The steps that follow check
        // that this filtered list, not the unfiltered one, is what comes back after the detail
        // page is popped.
        filter(2, 1, 0);
        List<String> rows = rows(R.id.property_list_view);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Homia Tebet") && rows.get(0).contains("350.000"));
        openRow(R.id.property_list_view, 0);
        waitText(R.id.tv_property_name, "Homia Tebet");
        home.getSupportFragmentManager().popBackStackImmediate();
        // The list may be rebuilt asynchronously after the pop, so the rows are read only once an
        // adapter is set again.
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null);
        rows = rows(R.id.property_list_view);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("350.000"));
    }

    @Test
    public void aCustomerBooksARoomTypeAndPaysOnThePaymentPage() throws IOException {
        signIn("customer", "customer123");
        search(1);
        openRow(R.id.property_list_view, 0);
        waitText(R.id.tv_property_name, "Homia Kebon Jeruk");
        // Opening a row records the chosen property in the session under property_id.
        assertEquals("1", new SessionManager(home).getString("property_id"));
        // A facility row that holds a single TextView flattens to exactly its text plus "|".
        assertTrue(rows(R.id.list_facility).contains("WiFi|"));
        List<String> types = rows(R.id.list);
        assertEquals(2, types.size());
        assertTrue(types.get(1), types.get(1).startsWith("Deluxe"));

        // Row 1 is the Deluxe room type; its own book button opens the confirmation screen with
        // the property name filled in.
        clickInRow(R.id.list, 1, R.id.btn_book_now);
        assertTrue(current() instanceof BookingConfirmationFragment);
        assertEquals("Homia Kebon Jeruk", text(R.id.et_property_name));
        ((EditText) home.findViewById(R.id.et_affiliate_code)).setText("EKO05");
        home.findViewById(R.id.btn_book_now).performClick();
        // The booking answer arrives on another thread; peek leaves the intent queued, so
        // getNextStartedActivity below still returns it.
        StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent pay = shadowOf(home).getNextStartedActivity();
        // Robolectric only records started activities, so the payment screen is built by hand from
        // the recorded intent.
        MidtransPaymentActivity payment = Robolectric.buildActivity(MidtransPaymentActivity.class, pay).setup().get();
        WebView web = payment.findViewById(R.id.midtrans_payment);
        assertEquals(pay.getStringExtra("url_payment"), shadowOf(web).getLastLoadedUrl());
        String finish = payOnPage(web);
        // The redirect target must start with the app host; handing it to the WebView's client
        // finishes the payment screen and starts HomeCustActivity again.
        assertTrue(finish, finish.startsWith("http://app-host.example/apps"));
        assertTrue(payment.isFinishing());
        assertEquals(HomeCustActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        click(R.id.ls_profile);
        click(R.id.cardView2);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.historybookingls)).getAdapter() != null);
        String row = rows(R.id.historybookingls).get(0);
        // After the redirect the booking history shows the amount paid with the status text Lunas
        // as a whole row field.
        assertTrue(row, row.contains("2.500.000") && row.contains("|Lunas|"));
        // Index 1 is the second affiliate record owned by user 5, which is the tenant whose code
        // EKO05 was entered; it must name the customer who used the code.
        JsonObject referral = StandIn.SERVER.store.findAll("affiliates", "user_id", "5").get(1);
        assertEquals("Dewi Anggraini", Store.str(referral, "full_name"));
    }

    @Test
    public void bookingSendsThePickedDateAndRefusesAnUnknownAffiliateCode() {
        signIn("customer", "customer123");
        search(1);
        openRow(R.id.property_list_view, 0);
        waitText(R.id.tv_property_name, "Homia Kebon Jeruk");
        clickInRow(R.id.list, 0, R.id.btn_book_now);
        ((EditText) home.findViewById(R.id.et_affiliate_code)).setText("TIDAKADA");
        home.findViewById(R.id.btn_book_now).performClick();
        // An unknown code is answered with a toast, and no payment screen may be started.
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Kode affiliate tidak valid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        LocalDate later = LocalDate.now().plusDays(9);
        click(R.id.et_tanggal);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 to 11 while LocalDate months run from 1 to 12, so a date in
        // March passes 3 - 1 = 2.
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's listener so the chosen date is in et_tanggal before the booking is
        // sent.
        ShadowLooper.idleMainLooper();
        ((EditText) home.findViewById(R.id.et_affiliate_code)).setText("");
        home.findViewById(R.id.btn_book_now).performClick();
        StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        // User 4 is the customer; the stored check-in date must equal the picked date in the
        // yyyy-MM-dd form that LocalDate.toString gives, and the room is marked Booked.
        JsonObject booking = StandIn.SERVER.store.findAll("cico", "user_id", "4").get(0);
        assertEquals(later.toString(), Store.str(booking, "tanggal_checkin"));
        assertEquals("Booked", Store.str(StandIn.SERVER.store.find("rooms", "room_id", Store.str(booking, "room_id")), "room_status"));
    }

    @Test
    public void aBookingLeftUnpaidIsPaidFromBookingAndReturnsToTheApp() throws IOException {
        signIn("customer", "customer123");
        // Books directly through the API with the customer's token, without any payment, so the
        // history holds an unpaid row whose pay button can be tested.
        BookConfirmation booking = new BookConfirmation();
        booking.setProperty_id("1");
        booking.setRoom_type_id("2");
        booking.setTipe_sewa_id("1");
        booking.setTanggal_checkin(LocalDate.now().toString());
        assertTrue(UtilsApi.getAPIService().BookConfirmation("token-customer", booking).execute().body().getStatus());

        click(R.id.ls_profile);
        click(R.id.cardView2);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.historybookingls)).getAdapter() != null);
        // Here the pay button loads the payment page into the activity's own WebView instead of
        // starting a payment activity.
        click(R.id.b_bayar);
        WebView web = home.findViewById(R.id.webview);
        StandIn.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String finish = payOnPage(web);

        assertTrue(finish, finish.startsWith("http://rooms.example/apps"));
        // A redirect to the rooms host finishes the home activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTenantSeesMyRoomAndItsRules() {
        signIn("tenant", "tenant123");

        // The tenant lands on My Room, whose texts fill in once the room answer arrives.
        waitText(R.id.tv_room_name, "Kamar A01");
        assertTrue(text(R.id.tv_price).contains("1.500.000"));
        assertEquals("Homia Kebon Jeruk", text(R.id.tv_property_name));
        assertTrue(text(R.id.tv_tanggal_tagihan).contains("Juni 2025"));
        // The rules arrive in a separate answer after the room details, so the test waits for the
        // rules text to appear.
        StandIn.waitFor(() -> text(R.id.list_peraturan).length() > 0);
        // Each rule is numbered and ends with a newline, the last one included.
        assertEquals("1. Jaga kebersihan kamar\n2. Tamu pulang paling lambat pukul 22.00\n3. Bayar sewa paling lambat tanggal 10\n",
                text(R.id.list_peraturan));
    }

    @Test
    public void aTenantPaysTheMonthlyBillThroughThePaymentPage() throws IOException {
        signIn("tenant", "tenant123");
        click(R.id.ls_profile);
        click(R.id.cardView2);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.historybookingls)).getAdapter() != null);
        // The tenant's history has two rows, and the pay button shows because one bill is still
        // unpaid.
        assertEquals(2, rows(R.id.historybookingls).size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.b_bayar).getVisibility());

        click(R.id.b_bayar);
        WebView web = home.findViewById(R.id.webview);
        StandIn.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String finish = payOnPage(web);

        assertTrue(finish, finish.startsWith("http://rooms.example/apps"));
        assertTrue(home.isFinishing());
        // After paying, the stay's next billing date has moved on and bill 2 is marked Lunas.
        JsonObject stay = StandIn.SERVER.store.find("cico", "cico_id", "1");
        assertEquals("2025-07-10", Store.str(stay, "tanggal_tagihan_selanjutnya"));
        assertEquals("Lunas", Store.str(StandIn.SERVER.store.find("bills", "bill_id", "2"), "payment_status"));
        // The finishing activity started a fresh HomeCustActivity; building that one shows whether
        // the history still offers payment.
        home = Robolectric.buildActivity(HomeCustActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(R.id.ls_profile);
        click(R.id.cardView2);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.historybookingls)).getAdapter() != null);
        // With no unpaid bill left, the pay button is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.b_bayar).getVisibility());
    }

    @Test
    public void aTenantSeesTheAffiliateCodeAndWhoUsedIt() {
        signIn("tenant", "tenant123");
        click(R.id.ls_profile);
        click(R.id.cv_affiliate);
        // The affiliate screen shows the tenant's own code, then lists each referral with the name
        // and the commission amount.
        waitText(R.id.tv_affiliate_code, "Kode Affiliate EKO05");

        List<String> rows = rows(R.id.list_affiliate);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Fajar Nugroho") && rows.get(0).contains("15.000"));
    }

    @Test
    public void theContactTabOpensWhatsAppAndSendsAnEmergencyToTheBranch() throws IOException {
        signIn("tenant", "tenant123");
        click(R.id.ls_contact);
        assertTrue(current() instanceof ContactFragment);

        // The chat card starts an ACTION_VIEW intent on the send link, not a screen inside the
        // app.
        click(R.id.cv_whatsapp);
        StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=6281211110001", chat.getDataString());

        click(R.id.cv_emergency);
        // The emergency card asks for confirmation first; only the positive button sends the
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Permintaan bantuan darurat sudah dikirim ke pengelola", ShadowToast.getTextOfLatestToast());
        Emergency list = new Emergency();
        list.setProperty_id("1");
        String today = LocalDate.now().toString();
        list.setStart_date(today);
        list.setEnd_date(today);
        // The branch token reads back today's emergencies for property 1 to prove the request
        // reached the server under the tenant's name with status Butuh Bantuan.
        List<Emergency.EmergencyDatas> open = UtilsApi.getAPIService().allEmergencyRequest("token-branch", list).execute().body().getResult().getAll_data();
        assertEquals(1, open.size());
        assertEquals("Eko Saputra", open.get(0).getFull_name());
        assertEquals("Butuh Bantuan", open.get(0).getEmergency_status());
    }

    @Test
    public void aTenantFilesAComplaintWithAPhoto() throws IOException {
        signIn("tenant", "tenant123");
        click(R.id.ls_contact);
        click(R.id.cv_complaint);
        assertTrue(current() instanceof ComplaintInputFragment);
        // An empty complaint is refused with a toast before any request is sent.
        click(R.id.b_submit);
        assertEquals("Keluhan harus terisi!", ShadowToast.getTextOfLatestToast());

        ((EditText) home.findViewById(R.id.et_complain)).setText("Kran wastafel bocor");
        takePhoto(R.id.imageView_foto);
        click(R.id.b_submit);
        // A successful submit pops back to the contact screen, and the success toast is shown.
        StandIn.waitFor(() -> current() instanceof ContactFragment);

        assertEquals("Keluhan berhasil dikirim", ShadowToast.getTextOfLatestToast());
        Complaint list = new Complaint();
        list.setProperty_id("1");
        String today = LocalDate.now().toString();
        list.setStart_date(today);
        list.setEnd_date(today);
        List<Complaint.ComplaintDatas> complaints = UtilsApi.getAPIService().BAComplaint("token-branch", list).execute().body().getResult().getAll_data();
        assertEquals(1, complaints.size());
        assertEquals("Kran wastafel bocor", complaints.get(0).getComplaint());
        // The photo is stored under complaint/ followed by the file name that the complaint record
        // carries.
        assertTrue(StandIn.SERVER.store.uploads.containsKey("complaint/" + complaints.get(0).getComplaint_foto()));
    }

    @Test
    public void aTenantEditsTheProfileAndABlankPasswordKeepsTheNewOne() {
        signIn("tenant", "tenant123");
        click(R.id.ls_profile);
        assertEquals("Eko Saputra", text(R.id.tv_full_name));
        // Spinner position 0 is saved as Female, as the assertion below shows.
        click(R.id.cv_customer);
        ((EditText) home.findViewById(R.id.et_name)).setText("Eko S.");
        ((EditText) home.findViewById(R.id.et_phone)).setText("081299999999");
        ((EditText) home.findViewById(R.id.et_email)).setText("eko.s@mail.example");
        ((Spinner) home.findViewById(R.id.spinner)).setSelection(0);
        ((EditText) home.findViewById(R.id.et_pass)).setText("baru123");
        ((EditText) home.findViewById(R.id.et_conf_pass)).setText("baru123");
        takePhoto(R.id.imageView_foto);
        update();

        JsonObject eko = StandIn.SERVER.store.find("users", "user_id", "5");
        assertEquals("Eko S.", Store.str(eko, "full_name"));
        assertEquals("Female", Store.str(eko, "gender"));
        assertEquals("baru123", Store.str(eko, "password"));
        // The profile photo is uploaded under the user's id.
        assertTrue(StandIn.SERVER.store.uploads.containsKey("profile/5.jpg"));
        ((EditText) home.findViewById(R.id.et_pass)).setText("");
        ((EditText) home.findViewById(R.id.et_conf_pass)).setText("");
        // With both password fields blank, the update must leave the stored password as the one
        // set just before.
        update();
        assertEquals("baru123", Store.str(eko, "password"));
        home.getSupportFragmentManager().popBackStackImmediate();
        // The profile screen shown after the pop already carries the new name.
        assertEquals("Eko S.", text(R.id.tv_full_name));
    }

    @Test
    public void theToolbarsNotificationItemOpensItsScreen() {
        signIn("tenant", "tenant123");
        click(R.id.ls_profile);
        // The menu click needs the looper idled to commit its fragment, which goes into
        // content_frame3 rather than the main content frame.
        shadowOf(home).clickMenuItem(R.id.notif);
        ShadowLooper.idleMainLooper();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame3) instanceof NotificationFragment);
    }

    @Test
    public void anUnknownTokenSignsTheCustomerOut() {
        signIn("tenant", "tenant123");
        // A token the server does not know makes the next request fail; the app then opens
        // LoginActivity and clears the session.
        new SessionManager(home).saveString("token", "kedaluwarsa");
        click(R.id.ls_profile);
        click(R.id.cv_affiliate);
        StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new SessionManager(home).isLoggedIn());
    }

    @Test
    public void leavingScreensBeforeTheirAnswersKeepsTheAppUp() throws InterruptedException {
        signIn("customer", "customer123");
        click(R.id.cv_area);
        StandIn.waitFor(() -> ((Spinner) home.findViewById(R.id.s_tipe_sewa)).getCount() == 4);
        ((Spinner) home.findViewById(R.id.s_tipe_sewa)).setSelection(1);
        home.findViewById(R.id.b_cari).performClick();
        // Back is pressed before the search answer is handled; the late answer must not crash the
        // app or take it off the search form.
        backBeforeTheAnswer();
        assertTrue(current() instanceof CustSearchAreaFragment);

        ((Spinner) home.findViewById(R.id.s_tipe_sewa)).setSelection(1);
        click(R.id.b_cari);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null);
        // Clearing every token makes the detail request fail after the detail screen has already
        // been left.
        StandIn.SERVER.store.table("tokens").clear();
        row(R.id.property_list_view, 0).performClick();
        backBeforeTheAnswer();
        // the list, shown again, logs the customer out itself
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        signIn("tenant", "tenant123");
        waitText(R.id.tv_room_name, "Kamar A01");
        click(R.id.ls_profile);
        home.findViewById(R.id.ls_room).performClick();
        backBeforeTheAnswer();
        assertTrue(current() instanceof ProfileFragment);

        // My Room answers, then its detail page is left while the tenant is checked out
        home.findViewById(R.id.ls_room).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        while (StandIn.calls().runningCallsCount() > 0) Thread.sleep(20);
        // Holding the store's monitor keeps StandIn from answering until the room has been checked
        // out and Back has been pressed.
        synchronized (StandIn.SERVER.store) {
            StandIn.SERVER.store.find("cico", "cico_id", "1").addProperty("cico_status", "Check Out");
            StandIn.waitFor(() -> home.findViewById(R.id.tv_room_name) != null);
            home.onBackPressed();
        }
        settle();
        assertTrue(current() instanceof ProfileFragment);

        StandIn.SERVER.store.table("tokens").clear();
        // Again every request fails on its token while its screen is gone; the app must stay open
        // on the profile.
        home.findViewById(R.id.cv_affiliate).performClick();
        backBeforeTheAnswer();
        assertTrue(current() instanceof ProfileFragment);
        assertFalse(home.isFinishing());
    }

    @Test
    public void failedSearchAnswersLeaveAWayOn() {
        signIn("customer", "customer123");
        // a property the app cannot read makes the search fail; Retry brings the list and the filter back
        JsonObject kebonJeruk = StandIn.SERVER.store.find("properties", "property_id", "1");
        // The original element is kept so it can be put back before Retry.
        JsonElement name = kebonJeruk.get("property_name");
        // A JSON array where the app reads a name makes the search answer unreadable, so the error
        // view with Retry shows.
        kebonJeruk.add("property_name", new JsonArray());
        click(R.id.cv_area);
        StandIn.waitFor(() -> ((Spinner) home.findViewById(R.id.s_tipe_sewa)).getCount() == 4);
        ((Spinner) home.findViewById(R.id.s_tipe_sewa)).setSelection(1);
        click(R.id.b_cari);
        StandIn.waitFor(() -> home.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        kebonJeruk.add("property_name", name);
        click(R.id.btn_retry);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_layout).getVisibility());

        // The detail endpoint answers 500, so the detail screen must show its error message and
        // Retry.
        StandIn.failWith("customer/search_detail", 500);
        openRow(R.id.property_list_view, 0);
        StandIn.waitFor(() -> home.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.message_on_error).getVisibility());

        home.onBackPressed();
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null);
        home.onBackPressed();
        StandIn.waitFor(() -> ((Spinner) home.findViewById(R.id.s_tipe_sewa)).getCount() == 4);
        ((Spinner) home.findViewById(R.id.s_tipe_sewa)).setSelection(1);
        // The filter dropdowns fail to load, yet picking a date and pressing filter must still
        // open the results screen.
        StandIn.failWith("customer/search_dropdown", 500);
        click(R.id.b_cari);
        settle();
        click(R.id.tanggal);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.b_filter);
        assertTrue(current() instanceof AvailablePropertiesFragment);
    }

    @Test
    public void rotatingBeforeTheAnswersKeepsTheAppUp() {
        signIn("customer", "customer123");
        // The request is sent and the activity is recreated before its answer arrives; the search
        // screen is what remains.
        rotateBeforeTheAnswer(() -> click(R.id.cv_area));
        assertTrue(current() instanceof CustSearchFragment);
        search(1);
        openRow(R.id.property_list_view, 0);
        waitText(R.id.tv_property_name, "Homia Kebon Jeruk");
        clickInRow(R.id.list, 0, R.id.btn_book_now);
        rotateBeforeTheAnswer(() -> click(R.id.btn_book_now));
        assertTrue(current() instanceof CustSearchFragment);

        signIn("tenant", "tenant123");
        waitText(R.id.tv_room_name, "Kamar A01");
        click(R.id.ls_contact);
        rotateBeforeTheAnswer(() -> click(R.id.cv_whatsapp));
        click(R.id.ls_contact);
        click(R.id.cv_complaint);
        ((EditText) home.findViewById(R.id.et_complain)).setText("Lampu kamar mati");
        rotateBeforeTheAnswer(() -> click(R.id.b_submit));
        click(R.id.ls_profile);
        click(R.id.cv_customer);
        takePhoto(R.id.imageView_foto);
        rotateBeforeTheAnswer(() -> click(R.id.b_update));
        // After the rotated profile update, the app shows My Room.
        assertTrue(current() instanceof MyRoomFragment);
        // the new photo is kept for the profile screens all the same
        assertTrue(new java.io.File(home.getCacheDir(), "profile.jpg").exists());
        assertFalse(home.isFinishing());

        // the session has expired meanwhile: each answer is "Invalid token"
        click(R.id.ls_profile);
        click(R.id.cardView2);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.historybookingls)).getAdapter() != null);
        StandIn.SERVER.store.table("tokens").clear();
        rotateBeforeTheAnswer(() -> click(R.id.b_bayar));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        signIn("tenant", "tenant123");
        settle();
        StandIn.SERVER.store.table("tokens").clear();
        click(R.id.ls_profile);
        rotateBeforeTheAnswer(() -> click(R.id.cardView2));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        signIn("tenant", "tenant123");
        settle();
        StandIn.SERVER.store.table("tokens").clear();
        click(R.id.ls_contact);
        click(R.id.cv_emergency);
        rotateBeforeTheAnswer(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        });
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- driving helpers ----

    private void signIn(String user, String pass) {
        // setup runs the login screen through create, start and resume, so its views exist.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // forget the screens asked for before (a session still open, a logout), so the wait below sees this sign-in's
        while (shadowOf(login).getNextStartedActivity() != null) ;
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.pass)).setText(pass);
        login.findViewById(R.id.button).performClick();
        // The login answer comes off the main thread, so the test waits until the next screen has
        // been requested.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The home activity is built from the login's own intent, so it gets the extras the login
        // passed.
        host = Robolectric.buildActivity(HomeCustActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        home = host.get();
        // Runs the first screen's posted work, and resets the toast record so later waits see only
        // new toasts.
        ShadowLooper.idleMainLooper();
        ShadowToast.reset();
    }

    /** From the search tab: area "Semua Lokasi", today, the rental type at typePos; returns the result rows. */
    private List<String> search(int typePos) {
        click(R.id.cv_area);
        // Four entries mean the rental types have arrived from the server, so the position chosen
        // is a real type.
        StandIn.waitFor(() -> ((Spinner) home.findViewById(R.id.s_tipe_sewa)).getCount() == 4);
        ((Spinner) home.findViewById(R.id.s_tipe_sewa)).setSelection(typePos);
        click(R.id.b_cari);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null);
        return rows(R.id.property_list_view);
    }

    private void filter(int areaPos, int typePos, int sortPos) {
        ((Spinner) home.findViewById(R.id.area)).setSelection(areaPos);
        ((Spinner) home.findViewById(R.id.tipe_sewa)).setSelection(typePos);
        ((Spinner) home.findViewById(R.id.urutkan)).setSelection(sortPos);
        ((RecyclerView) home.findViewById(R.id.property_list_view)).setAdapter(null);
        click(R.id.b_filter);
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.property_list_view)).getAdapter() != null
                || home.findViewById(R.id.message_on_error).getVisibility() == View.VISIBLE);
    }

    /** Makes the screen change just asked for at once, presses Back before any answer is handled, then handles the answers. */
    private void backBeforeTheAnswer() {
        // Commits the pending screen change first, so Back pops the new screen and not the one
        // under it.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        settle();
    }

    /** Takes the step that sends a screen's request, turns the phone before the stand-in answers (the dialog that waits goes with the screen), then handles the answers. */
    private void rotateBeforeTheAnswer(Runnable step) {
        // While the store's monitor is held StandIn cannot answer, so the step's request is still
        // open when the activity is recreated.
        synchronized (StandIn.SERVER.store) {
            step.run();
            Dialog loading = ShadowDialog.getLatestDialog();
            // A loading dialog that was showing must be dismissed when its activity is recreated.
            boolean waiting = loading != null && loading.isShowing();
            host.recreate();
            if (waiting) assertFalse(loading.isShowing());
        }
        // The recreated activity is a new instance, so home is taken from the controller again.
        home = host.get();
        settle();
    }

    /** Waits until the stand-in has answered every call, then lets the app handle the answers. */
    private static void settle() {
        // Waits until StandIn.calls() reports no calls still running, then idles the looper so the
        // answers are handled.
        StandIn.waitFor(() -> StandIn.calls().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    private void update() {
        // Reset first, so the wait sees the toast from this update and not one from before.
        ShadowToast.reset();
        click(R.id.b_update);
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Data berhasil diubah", ShadowToast.getTextOfLatestToast());
    }

    /** Picks "Take Photo" in the photo dialog and answers the camera with a small picture. */
    private void takePhoto(int photoView) {
        click(photoView);
        // Item 0 of the photo dialog is Take Photo; it starts the camera intent read on the next
        // line.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(home).getNextStartedActivity();
        // The camera answer carries an 8 by 8 bitmap under the "data" extra, the way a thumbnail
        // comes back.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    /** Fetches the page the WebView shows, follows its pay link and hands the redirect to the WebView's client. */
    private static String payOnPage(WebView web) throws IOException {
        String url = shadowOf(web).getLastLoadedUrl();
        // Captures the first href that ends in /pay; for href="/x/pay" the group is "/x/pay",
        // which is then resolved against the page URL.
        Matcher link = Pattern.compile("href=\"([^\"]+/pay)\"").matcher(read(url));
        assertTrue(link.find());
        HttpURLConnection pay = (HttpURLConnection) new URL(new URL(url), link.group(1)).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        pay.setInstanceFollowRedirects(false);
        assertEquals(302, pay.getResponseCode());
        String finish = pay.getHeaderField("Location");
        // Hands the redirect target to the WebView's client as if the page had navigated there, so
        // the app's URL handling runs.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, finish);
        ShadowLooper.idleMainLooper();
        return finish;
    }

    private static String read(String url) throws IOException {
        // The delimiter \A makes the whole stream one token; an empty body yields "".
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private Fragment current() {
        // The main screens live in content_frame; this returns null when no fragment is there.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void waitText(int id, String expected) {
        // The view may not exist until its fragment has created it, so null is checked before
        // reading its text.
        StandIn.waitFor(() -> home.findViewById(id) != null && expected.equals(text(id)));
    }

    private void openRow(int list, int pos) {
        row(list, pos).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void clickInRow(int list, int pos, int id) {
        row(list, pos).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View row(int list, int pos) {
        // Called for its layout, since findViewByPosition only finds rows that have been laid out
        // and returns null otherwise.
        rows(list);
        return ((RecyclerView) home.findViewById(list)).getLayoutManager().findViewByPosition(pos);
    }

    /** Lays the list out and gives each row's texts joined by "|". */
    private List<String> rows(int list) {
        RecyclerView rv = home.findViewById(list);
        // At 8000 pixels tall, every row of these short lists is laid out, because RecyclerView
        // creates children only for the visible area.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    private static String texts(View v) {
        // Depth-first: a row with the texts Deluxe and 1.500.000 gives "Deluxe|1.500.000|".
        // Buttons and EditTexts are TextViews, so they count too, while other leaf views add
        // nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
