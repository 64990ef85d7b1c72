/*
 * Static access to one private SharedPreferences file, fetched through the application singleton
 * on every call. It keeps a device token, a logged-in flag, a login type flag and the Login object
 * stored as Gson JSON. Writes use apply, so they reach disk asynchronously, while a later read in
 * the same process already sees the new value.
 */
package com.melvetix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvetix.app.MelvetixApplication;
import com.melvetix.feature.login.model.Login;

public class Prefs {
    private static final String PREFS_APP = "prefs_app";
    private static final String DEVICE_TOKEN = "device_token";
    //Check log in
    private static final String IS_LOGIN = "is_login";
    //Save login
    private static final String LOGIN = "login";
    //Save login type
    private static final String LOGIN_TYPE = "login_type";

    private Prefs() {
    }

    private static SharedPreferences getSharedPreferences(String name) {
        return MelvetixApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    //Save device token
    public static void setDeviceToken(String deviceToken) {
        getSharedPreferences(PREFS_APP).edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }

    //Get device token
    public static String getDeviceToken() {
        // Before any token is saved, this returns an empty string.
        return getSharedPreferences(PREFS_APP).getString(DEVICE_TOKEN, "");
    }

    //Set IS_LOGIN preference
    public static void setLogin(boolean isLogin) {
        getSharedPreferences(PREFS_APP).edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    //Check IS_LOGIN
    public static boolean isLogin() {
        return getSharedPreferences(PREFS_APP).getBoolean(IS_LOGIN, false);
    }

    //Save Login
    public static void setLogin(Login login) {
        Gson gson = new Gson();
        String loginJson = gson.toJson(login);
        // The whole Login is replaced by its JSON text; setLogin(boolean) writes a different key,
        // so the two overloads do not clash.
        getSharedPreferences(PREFS_APP).edit().putString(LOGIN, loginJson).apply();
    }

    //Get Login
    public static Login getLogin() {
        Gson gson = new Gson();
        // With nothing saved, the empty default makes Gson return null, so callers must handle a
        // missing login.
        return gson.fromJson(getSharedPreferences(PREFS_APP).getString(LOGIN, ""), Login.class);
    }

    //Set Login type
    public static void setLoginType(boolean loginType) {
        getSharedPreferences(PREFS_APP).edit().putBoolean(LOGIN_TYPE, loginType).apply();
    }

    //Get Login type
    public static boolean getLoginType() {
        return getSharedPreferences(PREFS_APP).getBoolean(LOGIN_TYPE, false);
    }
}
