package com.aldavex.cambodia2023.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldavex.cambodia2023.managers.LocaleManager;
import com.aldavex.cambodia2023.models.UserModel;
import com.google.gson.Gson;

/**
 * The app's stored settings, tokens and signed-in profile, in one SharedPreferences file.
 */
public class AppSharePreference {
    /**
     * Renaming the file or any key drops what is already stored on installed devices.
     */
    private static final String PREF_NAME = "sg_fan_app_pref";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_PUBLIC_TOKEN = "public_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_PROFILE = "user_profile";
    private static final String KEY_LOAD_FROM_WEB = "load_from_web";
    private static final String KEY_CONTACT = "contact";
    private static final String KEY_SKIP_VERSION = "skip_version";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String KEY_PUSH_STATUS = "push_status";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private final SharedPreferences preferences;

    public AppSharePreference(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The platform caches the preferences file, so a new wrapper per call is cheap. */
    public static AppSharePreference getInstance(Context context) {
        return new AppSharePreference(context);
    }

    /** "en", "km", or the phone's language until one is chosen. */
    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, LocaleManager.OPTION_PHONE_LANGUAGE);
    }

    public void setLanguage(String language) {
        // apply writes to disk in the background, but reads on this file see the new value at
        // once.
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    /** Null until the token chain has stored one. */
    public String getPublicToken() {
        return preferences.getString(KEY_PUBLIC_TOKEN, null);
    }

    public void setPublicToken(String token) {
        // Null removes the key, so getPublicToken then gives null again.
        preferences.edit().putString(KEY_PUBLIC_TOKEN, token).apply();
    }

    /** Empty when nobody is signed in. */
    public String getAccessToken() {
        // The default is "", not null, so callers check for empty.
        return preferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String token) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply();
    }

    /** Null when nobody is signed in. */
    public UserModel getUserProfile() {
        String json = preferences.getString(KEY_USER_PROFILE, null);
        // A stored "null" text also reads back as null.
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }

    public void setUserProfile(UserModel userProfile) {
        // A null profile is written as the text "null", which getUserProfile turns back into null.
        preferences.edit().putString(KEY_USER_PROFILE, new Gson().toJson(userProfile)).apply();
    }

    public boolean isLoadFromWeb() {
        // Defaults to true until set.
        return preferences.getBoolean(KEY_LOAD_FROM_WEB, true);
    }

    public boolean getLoadFromWeb() {
        return isLoadFromWeb();
    }

    public void setLoadFromWeb(boolean loadFromWeb) {
        preferences.edit().putBoolean(KEY_LOAD_FROM_WEB, loadFromWeb).apply();
    }

    /** The contact list as JSON array text. */
    public String getContact() {
        return preferences.getString(KEY_CONTACT, "[]");
    }

    public void setContact(String contact) {
        preferences.edit().putString(KEY_CONTACT, contact).apply();
    }

    public String getSkipVersion() {
        return preferences.getString(KEY_SKIP_VERSION, "");
    }

    public void setSkipVersion(String version) {
        preferences.edit().putString(KEY_SKIP_VERSION, version).apply();
    }

    /** True until the first language choice is made. */
    public boolean getFirstInstall() {
        // Defaults to true; nothing here sets it back once it is false.
        return preferences.getBoolean(KEY_FIRST_INSTALL, true);
    }

    /**
     * Only ever writes false. clear() keeps this key.
     */
    public void setFirstInstall() {
        preferences.edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
    }

    public boolean getPushStatus() {
        // Defaults to false.
        return preferences.getBoolean(KEY_PUSH_STATUS, false);
    }

    public void setPushStatus(boolean pushStatus) {
        preferences.edit().putBoolean(KEY_PUSH_STATUS, pushStatus).apply();
    }

    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String token) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply();
    }

    /** Signs out: drops the user's token, profile and push state; app settings stay. */
    public void clear() {
        // The language, public token, contact, skip version, first-install and device-token
        // entries stay after this.
        preferences.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_USER_PROFILE).remove(KEY_PUSH_STATUS).apply();
    }
}
