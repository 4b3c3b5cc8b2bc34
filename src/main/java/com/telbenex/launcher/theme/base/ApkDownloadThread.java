/*
 * Runs the blocking applyTheme call on its own thread and passes the result to DownloadCallback,
 * which posts it to the main thread.
 */
package com.telbenex.launcher.theme.base;

import android.os.RemoteException;

/**
 * Asks the launcher's manager service to apply the theme off the main thread.
 */
class ApkDownloadThread extends Thread {

    private final ThemeDetailActivity activity;
    private final String themeId;
    private final DownloadCallback callback;

    ApkDownloadThread(ThemeDetailActivity activity, String themeId, DownloadCallback callback) {
        this.activity = activity;
        this.themeId = themeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean applied = false;
        try {
            // launcherService is read when the thread runs, not when it was created. A
            // RemoteException leaves applied false, so the callback still reports a failure.
            applied = activity.launcherService.applyTheme(themeId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        callback.onResult(applied);
    }
}
