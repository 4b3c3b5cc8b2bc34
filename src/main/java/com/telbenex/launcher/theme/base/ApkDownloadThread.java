package com.telbenex.launcher.theme.base;

import android.os.RemoteException;

/**
 * Asks the launcher's manager service to apply the theme off the main thread. The "url" is the
 * theme id that startApplyDownload passes.
 */
class ApkDownloadThread extends Thread {

    private final ThemeDetailActivity activity;
    private final String url;
    private final DownloadCallback callback;

    ApkDownloadThread(ThemeDetailActivity activity, String url, DownloadCallback callback) {
        this.activity = activity;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean applied = false;
        try {
            applied = activity.launcherService.applyTheme(url);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        callback.onResult(applied);
    }
}
