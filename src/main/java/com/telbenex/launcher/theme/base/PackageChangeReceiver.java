package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A package added or removed may be the launcher: the open screen shows the status anew.
 */
class PackageChangeReceiver extends BroadcastReceiver {

    private final ThemeDetailActivity activity;

    PackageChangeReceiver(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.themeDetail.setLauncherStatus(activity.getLauncherStatus());
    }
}
