/*
 * Keeps the signed-in user's profile and API token in one private SharedPreferences file.
 * createLoginSession writes every field plus the login flag in a single commit, isLoggedIn and
 * checkLogin read that flag, getUserDetails returns the stored values as a map, and logoutUser
 * wipes the file and the cache directory. The password lives only in a static field, so it lasts
 * as long as the process, while the other fields survive restarts. saveString and saveInteger
 * write arbitrary keys into the same file, and Utils uses them for its own values.
 */
package com.selvitro.homia.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selvitro.homia.LoginActivity;
import com.selvitro.homia.model.Result;

import java.util.HashMap;

public class SessionManager {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Every instance opens this one file, so the SessionManager objects that Utils creates write
     * into the store that logoutUser clears.
     */
    private static final String PREF_NAME = "Room123_pref";

    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_NAME = "name";

    public static final String KEY_EMAIL = "email";

    public static final String KEY_GENDER = "gender";

    public static final String KEY_PHONE = "hp";

    public static final String KEY_USERNAME = "username";

    public static final String KEY_PASSWORD = "password";

    // The password is kept in memory for as long as the app runs, never in the preferences file
    private static String password;

    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_ROLE_ID = "role_id";

    public static final String KEY_PROPERTY_ID = "property_id";

    public static final String KEY_IS_ACTIVE_PENGHUNI = "is_active_penghuni";

    public static final String KEY_TOKEN = "token";

    // Constructor
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void saveInteger(String key, int value){
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public int getInteger(String key){
        // An absent key returns 0, so a stored 0 cannot be told apart from an unset value.
        return pref.getInt(key,0);
    }

    public void saveString(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key){
        return pref.getString(key,null);
    }

    public void savePassword(String value){
        password = value;
    }

    /**
     * A null field on user removes that key, since putString with null acts as remove. The active
     * flag is stored in its String.valueOf form, and nothing is written until the final commit.
     */
    public void createLoginSession(Result user, String password){
        editor.putBoolean(IS_LOGIN, true);

        editor.putString(KEY_NAME, user.getName());
        editor.putString(KEY_EMAIL, user.getEmail());
        editor.putString(KEY_GENDER, user.getGender());
        editor.putString(KEY_PHONE, user.getHp());
        editor.putString(KEY_USERNAME, user.getUsername());
        SessionManager.password = password;
        editor.putString(KEY_USER_ID, user.getUserId());
        editor.putString(KEY_ROLE_ID, user.getRoleId());
        editor.putString(KEY_PROPERTY_ID, user.getPropertyId());
        editor.putString(KEY_IS_ACTIVE_PENGHUNI, String.valueOf(user.getIs_active_penghuni()));
        editor.putString(KEY_TOKEN, user.getToken());

        editor.commit();
    }


    public void checkLogin(){
        if(!this.isLoggedIn()){
            // Runs only when the flag is missing or false. The calling screen keeps running,
            // because nothing here finishes it.
            Intent i = new Intent(_context, LoginActivity.class);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Add new Flag to start new Activity
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Staring Login Activity
            _context.startActivity(i);
        }
    }

    /**
     * Builds a fresh map on each call. Absent keys map to null, and the password entry is null
     * after a process restart even though isLoggedIn still reports true.
     */
    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_GENDER, pref.getString(KEY_GENDER, null));
        user.put(KEY_PHONE, pref.getString(KEY_PHONE, null));
        user.put(KEY_USERNAME, pref.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, password);
        user.put(KEY_USER_ID, pref.getString(KEY_USER_ID, null));
        user.put(KEY_ROLE_ID, pref.getString(KEY_ROLE_ID, null));
        user.put(KEY_IS_ACTIVE_PENGHUNI, pref.getString(KEY_IS_ACTIVE_PENGHUNI, null));
        user.put(KEY_PROPERTY_ID, pref.getString(KEY_PROPERTY_ID, null));
        user.put(KEY_TOKEN, pref.getString(KEY_TOKEN, null));

        return user;
    }

    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();
        password = null;
        Utils.deleteCache(_context);
    }

    //Checking if the user is already logged or not
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }

}
