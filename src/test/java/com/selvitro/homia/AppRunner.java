package com.selvitro.homia;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, against the in-process API stand-in: launches
 * LoginActivity, signs in with -Dhomia.user / -Dhomia.pass and prints the activity and the screen
 * reached. Run with: mvn -B test -Dtest=AppRunner -Dhomia.user=tenant -Dhomia.pass=tenant123
 * (not a test: surefire's default patterns do not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String user = System.getProperty("homia.user", "customer");
        String pass = System.getProperty("homia.pass", "customer123");
        StandIn.reset();
        // the host starts the manifest's providers (Picasso.get() needs this one); the user has granted the permissions asked
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.out.println("API stand-in at " + StandIn.SERVER.baseUrl());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.pass)).setText(pass);
        login.findViewById(R.id.button).performClick();
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        String toast = ShadowToast.getLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            System.out.println("Sign-in of " + user + " failed: \"" + toast + "\"; still on LoginActivity");
            return;
        }

        Class<? extends AppCompatActivity> type = Class.forName(next.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity home = Robolectric.buildActivity(type, next).setup().get();
        StandIn.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        // Lets the first screen's requests come back before it is described.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        TextView title = home.findViewById(R.id.toolbar_title);
        System.out.println("Signed in as " + user + " (\"" + toast + "\")");
        System.out.println("Activity: " + type.getSimpleName());
        System.out.println("Screen:   " + screen.getClass().getSimpleName()
                + (title == null ? "" : ", toolbar title \"" + title.getText() + "\""));
    }
}
