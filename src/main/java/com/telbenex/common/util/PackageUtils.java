package com.telbenex.common.util;

import android.content.Context;

public final class PackageUtils {

    /**
     * The market app that the theme falls back to when the Play Store can't be opened.
     */
    private static final String preferredMarket = "com.sec.android.app.samsungapps";

    private PackageUtils() {
    }

    /**
     * Any error counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getPreferredMarket() {
        return preferredMarket;
    }
}
