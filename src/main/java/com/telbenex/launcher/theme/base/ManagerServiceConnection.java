/*
 * Holds the bound manager interface on the activity and can defer an apply. A caller that finds no
 * service calls setApplyOnConnected; when onServiceConnected later sets launcherService, it starts
 * the apply.
 */
package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.remote.ThemeManager;

/**
 * The connection to the launcher's manager service. An apply asked for before the service was
 * connected starts once it connects.
 */
class ManagerServiceConnection implements ServiceConnection {

    private final ThemeDetailActivity activity;
    /**
     * Set from outside when an apply has to wait, and cleared once that apply starts.
     */
    private boolean applyOnConnected = false;

    ManagerServiceConnection(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    void setApplyOnConnected() {
        applyOnConnected = true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.launcherService = ThemeManager.Stub.asInterface(service);
        if (applyOnConnected && activity.launcherService != null) {
            // The flag is cleared before the apply starts, so a later reconnect does not apply
            // again. A null interface leaves the flag set for the next connect.
            applyOnConnected = false;
            activity.startApplyDownload();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Code that uses launcherService must handle null after a disconnect.
        activity.launcherService = null;
    }
}
