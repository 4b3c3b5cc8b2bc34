/*
 * Stores one flag in a private preferences file: whether the big-theme update dialog is still to
 * be shown. Each getInstance call builds a new object, but all of them read and write the same
 * file, so a value set through one is seen by the others.
 */
package com.cm.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme's settings, kept in the app's preferences.
 */
public class ThemeSettings {

    private static final String prefsName = "theme_settings";
    private static final String keyBigThemeUpdatePending = "big_theme_update_pending";

    private final SharedPreferences preferences;

    private ThemeSettings(Context context) {
        // The application context from getInstance is used here, so no activity is held by the
        // object.
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static ThemeSettings getInstance(Context context) {
        return new ThemeSettings(context.getApplicationContext());
    }

    /**
     * Pending until the big-theme update dialog has been shown.
     */
    public boolean isBigThemeUpdatePending() {
        // True is the default, so on a first run, before any set call, the update counts as
        // pending.
        return preferences.getBoolean(keyBigThemeUpdatePending, true);
    }

    public void setBigThemeUpdatePending(boolean pending) {
        preferences.edit().putBoolean(keyBigThemeUpdatePending, pending).apply();
    }
}
