/*
 * Shows the login form, and on start sends a user who is already logged in straight to the home
 * screen for their role. Pressing login shows a progress dialog and sends the username and
 * password through the API service. The callback closes the dialog, saves the user's details in
 * the session and opens the home screen for role 1, 2 or 3. The activity also starts OneSignal and
 * requests camera, storage and location permissions. An inner transformation class shows each
 * password character as an asterisk.
 */
package com.selvitro.homia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.onesignal.OneSignal;
import com.selvitro.homia.model.Login;
import com.selvitro.homia.util.BaseApiService;
import com.selvitro.homia.util.SessionManager;
import com.selvitro.homia.util.UtilsApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.username) EditText etUsername;
    @BindView(R.id.pass) EditText etPass;
    @BindView(R.id.button) Button login;
    @BindView(R.id.button2) Button register;
    SessionManager session;
    ProgressDialog loading;
    Context mContext;
    BaseApiService mApiService;
    boolean camera, gallery;
    static final int REQUEST_LOCATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // OneSignal starts before the layout is set. It shows pushes as notifications even while
        // the app is in front, and unsubscribes when notifications are turned off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        session = new SessionManager(getApplicationContext());
        etPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        // checkLogin runs before mContext and mApiService are set. Even when it finishes the
        // activity, the rest of onCreate still runs.
        checkLogin();
        mContext = this;
        mApiService = UtilsApi.getAPIService();

        // Only camera and read storage are checked, but all five permissions are requested
        // together under request code 1.
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)!=
                                                        PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)!=
                                                                PackageManager.PERMISSION_GRANTED){
            camera=false;
            gallery=false;
            ActivityCompat.requestPermissions(this,new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        }

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument makes the dialog non-cancelable, so it stays up until the
                // response or failure callback dismisses it.
                loading = ProgressDialog.show(mContext, null, "Harap Tunggu...", true, false);
                requestLogin();
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen finishes when moving to registration, so back from there does
                // not return here.
                Intent register = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(register);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog closes with the screen, so it does not outlive a rotated or finished
        // activity; a callback's later dismiss then does nothing.
        if (loading != null) loading.dismiss();
    }

    /**
     * Maps role_id "1", "2" and "3" to the central, branch and customer home screens. Any other
     * value starts nothing but still finishes this activity.
     */
    private void checkLogin(){
        if(session.isLoggedIn()){
            String role = session.getUserDetails().get("role_id");
            switch (role){
                case "1": startActivity(new Intent(getApplicationContext(), HomeCentralActivity.class));
                    break;
                case "2": startActivity(new Intent(getApplicationContext(), HomeBranchActivity.class));
                    break;
                case "3": startActivity(new Intent(getApplicationContext(), HomeCustActivity.class));
                    break;
            }
            finish();
        }
    }

    /**
     * Both fields are read when the call is made. Retrofit runs the callbacks on the main thread,
     * so they can touch views and the session directly.
     */
    private void requestLogin(){
        Login model = new Login();
        model.setUsername(etUsername.getText().toString());
        model.setPassword(etPass.getText().toString());
        mApiService.loginRequest(model).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login>call, Response<Login> response) {
                loading.dismiss();
                if(response.isSuccessful()) {
                    // A false status means the server refused the login. Its message is shown and
                    // the form stays open.
                    if (response.body().getStatus()) {
                        // The role id arrives as text and is parsed before anything is saved, so
                        // text that is not a number throws here and the session stays unchanged.
                        Integer roleId = Integer.parseInt(response.body().getResult().getRoleId());
                        // The password passed here is read from the field again at response time,
                        // not at the moment the request was made.
                        session.createLoginSession(response.body().getResult(),etPass.getText().toString());
                        session.saveString("NAME",response.body().getResult().getName());
                        session.saveString("EMAIL",response.body().getResult().getEmail());
                        session.saveString("PHONE",response.body().getResult().getHp());
                        session.saveString("GENDER",response.body().getResult().getGender());
                        session.saveString("PHOTO",response.body().getResult().getPhotoProfile());
                        session.saveInteger("PROFILE", 0);
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // Routes the same way as checkLogin: 1 opens central, 2 opens branch, 3
                        // opens customer. Other ids open nothing, but the activity still finishes.
                        if (roleId == 1) {
                            Intent central = new Intent(getApplicationContext(), HomeCentralActivity.class);
                            startActivity(central);
                        } else if (roleId == 2) {
                            Intent branch = new Intent(getApplicationContext(), HomeBranchActivity.class);
                            startActivity(branch);
                        } else if (roleId == 3) {
                            Intent cust = new Intent(getApplicationContext(), HomeCustActivity.class);
                            startActivity(cust);
                        }
                        finish();
                    } else {
                        String msg = response.body().getMessage();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Reached when the HTTP status is outside 200 to 299; the body is not read in
                    // that case.
                    Log.i("debug", "onResponse: Gagal");
                    Toast.makeText(mContext, "Gagal Login", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Login>call, Throwable t) {
                // Network errors and failed conversions end here. The dialog must be dismissed on
                // this path too, or it would stay on screen.
                loading.dismiss();
                Log.e("debug", "onFailure: ERROR > " + t.getMessage());
                Toast.makeText(mContext, "Koneksi Internet Bermasalah", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows every password character as an asterisk while keeping the length, so typing "abc"
     * displays "***".
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;
            public PasswordCharSequence(CharSequence source) {
                mSource = source; // Store char sequence
            }
            public char charAt(int index) {
                return '*'; // every character is shown as an asterisk
            }
            public int length() {
                return mSource.length(); // Return default
            }
            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end); // Return default
            }
        }
    }
}
