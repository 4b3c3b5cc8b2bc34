package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.common.util.PackageUtils;

/**
 * Opens the launcher's page in the preferred market app.
 */
final class MarketOpener {

    private static final String launcherPageUrl = "market://details?id="
            + ThemeDetailActivity.launcherPackage;

    private MarketOpener() {
    }

    /**
     * Returns false when no activity of the preferred market takes the page.
     */
    static boolean openLauncherPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launcherPageUrl));
        intent.setPackage(PackageUtils.getPreferredMarket());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
