/*
 * Drives customer sign-in, sign-up and sign-out under Robolectric against StandIn's in-process
 * server. Each test types into LoginActivity or RegisterActivity, taps a button, then polls with
 * StandIn.waitFor until a started activity or a toast appears, since replies come back off the
 * main thread. typeAndLogin and home work as a pair: the first leaves LoginActivity with its next
 * Intent pending, and the second takes that Intent, checks that it targets HomeCustActivity,
 * builds it and waits for a fragment in content_frame. Tests that hold StandIn.SERVER.store's lock
 * delay the server's answer so the screen can be recreated mid-request.
 */
package com.selvitro.homia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.selvitro.homia.FragmentRoleCust.CustSearchFragment;
import com.selvitro.homia.FragmentRoleCust.MyRoomFragment;
import com.selvitro.homia.util.SessionManager;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, sign-up and sign-out of a customer, driven through LoginActivity and RegisterActivity. */
@RunWith(RobolectricTestRunner.class)
public class CustomerLoginTest {

    /**
     * Runs before every test. StandIn.reset() restores the seeded accounts, so a user registered
     * by one test is gone in the next.
     */
    @Before
    public void fresh() {
        StandIn.reset();
        // the host starts the manifest's providers (Picasso.get() needs this one); the user has granted the permissions asked
        Robolectric.setupContentProvider(PicassoProvider.class);
        // With these granted, the Intent that follows sign-in is the home screen rather than a
        // permission prompt. The permission test revokes some of them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Types the account into LoginActivity, taps Login and waits for the next screen or a toast. */
    private static LoginActivity typeAndLogin(String user, String pass) {
        // Clears earlier toasts so a leftover one cannot end the wait below.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.pass)).setText(pass);
        login.findViewById(R.id.button).performClick();
        // peekNextStartedActivity leaves the Intent queued so home() can still take it.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return login;
    }

    private static HomeCustActivity home(LoginActivity login) {
        // getNextStartedActivity removes the Intent from the queue, so home() works once per
        // sign-in.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeCustActivity.class.getName(), next.getComponent().getClassName());
        HomeCustActivity home = Robolectric.buildActivity(HomeCustActivity.class, next).setup().get();
        // setup() can return before the first fragment is attached, so this polls for it.
        StandIn.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        return home;
    }

    @Test
    public void aCustomerSignsInToTheSearchScreen() {
        LoginActivity login = typeAndLogin("customer", "customer123");
        HomeCustActivity home = home(login);

        assertTrue(login.isFinishing());
        assertEquals("Login berhasil", ShadowToast.getTextOfLatestToast());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CustSearchFragment);
        // For this account the session holds the string "false", not a boolean, under
        // is_active_penghuni.
        assertEquals("false", new SessionManager(home).getUserDetails().get("is_active_penghuni"));
        // the password serves this run (profile edit) but is not written to the preferences file
        assertEquals("customer123", new SessionManager(home).getUserDetails().get("password"));
        // Reads the preferences file directly under its name with mode 0 (MODE_PRIVATE) to show
        // the password never reaches disk, while SessionManager still returns it.
        assertNull(home.getSharedPreferences("Room123_pref", 0).getString("password", null));
    }

    @Test
    public void missingPermissionsAreAskedForAndARefusalIsNotAskedAgainAtOnce() {
        // Only storage and location are denied; the camera stays granted from fresh(), so
        // LoginActivity has something left to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = typeAndLogin("tenant", "tenant123");
        // the camera is granted, storage and location are not: LoginActivity asks for them first
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // A one-element array lets the lambda keep the Intent it finds. A prompt Intent has no
        // component, so the wait below passes over it.
        Intent[] next = new Intent[1];
        // skips the permission prompt
        StandIn.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        HomeCustActivity home = Robolectric.buildActivity(HomeCustActivity.class, next[0]).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // HomeCustActivity asks again with request code 1. The denial below arrives with code 2
        // and must not cause a new request.
        assertEquals(1, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        // the user refuses the location: the app goes on without asking again
        home.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame on the same PermissionsRequest object proves no request was made after the
        // denial.
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void aTenantSignsInToMyRoomThoughTheScreenTurnsBeforeTheAnswer() {
        // The controller is kept because recreate() needs it.
        ActivityController<LoginActivity> turning = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = turning.get();
        ((EditText) login.findViewById(R.id.username)).setText("tenant");
        ((EditText) login.findViewById(R.id.pass)).setText("tenant123");
        // Holding the store's monitor holds back the server's answer until the block ends, so the
        // sign-in request is still in flight when the activity is recreated.
        synchronized (StandIn.SERVER.store) {
            login.findViewById(R.id.button).performClick();
            turning.recreate();
            // the dialog that waits for the answer goes with the screen
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Waits only for a started activity, since this sign-in is expected to succeed once the
        // lock is released.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeCustActivity home = home(login);

        // A tenant lands on MyRoomFragment, where a customer lands on CustSearchFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MyRoomFragment);
    }

    @Test
    public void aWrongPasswordStaysOnLoginWithTheServersMessage() {
        LoginActivity login = typeAndLogin("customer", "salah");

        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        // No started activity means the failed sign-in led nowhere.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStoredSessionOpensTheHomeAtOnce() {
        // The first sign-in stores the session. A new LoginActivity then forwards at once, without
        // any typing.
        home(typeAndLogin("tenant", "tenant123"));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(HomeCustActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void registerThenSignInWithTheNewAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // button2 opens RegisterActivity; its Intent is taken from the login shadow and used to
        // build it.
        login.findViewById(R.id.button2).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(register, R.id.et_name, "Intan Sari");
        type(register, R.id.et_username, "intan");
        type(register, R.id.et_email, "intan@mail.example");
        type(register, R.id.et_phone, "081200000099");
        ((Spinner) register.findViewById(R.id.spinner)).setSelection(0);
        // The spinner choice just above is position 0; its value is not asserted.
        type(register, R.id.et_pass, "intan123");
        type(register, R.id.et_conf_pass, "intan123");
        register.findViewById(R.id.b_register).performClick();
        // Success shows as a started activity, which the next lines check is LoginActivity.
        StandIn.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals("Registrasi berhasil, silahkan login", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
        // Signing in with the new credentials shows the server stored the account. The session's
        // NAME then carries the full name typed at registration.
        HomeCustActivity home = home(typeAndLogin("intan", "intan123"));
        assertEquals("Intan Sari", new SessionManager(home).getString("NAME"));
    }

    @Test
    public void aTakenUsernameKeepsTheRegisterForm() {
        // Only the username and matching passwords are typed. With "customer" already taken, the
        // reply's message is toasted and the form stays open.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_username, "customer");
        type(register, R.id.et_pass, "x1");
        type(register, R.id.et_conf_pass, "x1");
        register.findViewById(R.id.b_register).performClick();
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Username sudah digunakan", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void backFromRegisterReturnsToLogin() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Back starts LoginActivity explicitly instead of only finishing.
        register.onBackPressed();

        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLoginWithTheSessionCleared() {
        HomeCustActivity home = home(typeAndLogin("customer", "customer123"));
        home.findViewById(R.id.ls_profile).performClick();
        // The logout card exists only once the profile fragment's view is built, hence the wait.
        StandIn.waitFor(() -> home.findViewById(R.id.cv_logout) != null);
        home.findViewById(R.id.cv_logout).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // A new SessionManager on the application context reads the stored state, not anything
        // held by the finished activity.
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    /**
     * Assumes the view with that id is an EditText; otherwise the cast throws.
     */
    private static void type(RegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
