/*
 * Runs on a worker thread: downloads the file at url into the storage directory, then switches to
 * the UI thread to start the installer or show a failure toast.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.telbenex.common.util.ResourceUtils;

import java.io.File;

/**
 * Downloads the launcher APK into the storage directory and hands it to the package installer,
 * unless the task was cancelled meanwhile.
 */
class DownloadTask implements Runnable {

    private static final String apkMimeType = "application/vnd.android.package-archive";

    private final ThemeDetailActivity activity;
    private final String url;
    /**
     * cancel is called on one thread and the flag is read on the UI thread, so volatile makes the
     * write visible there.
     */
    private volatile boolean cancelled = false;

    DownloadTask(ThemeDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        // The file takes the URL's last path segment as its name; for example, a URL ending in
        // "/files/launcher.apk" is saved as launcher.apk.
        final File apk = new File(ResourceUtils.getStorageDir(activity),
                Uri.parse(url).getLastPathSegment());
        // This call blocks the worker thread until the download ends; the result is kept final for
        // the runnable below.
        final boolean downloaded = ThemeDetailActivity.downloadFile(url, apk);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is checked only after the download, so a cancel during the download
                // still stops the install; the downloaded file stays.
                if (cancelled) {
                    return;
                }
                if (downloaded) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(apk), apkMimeType);
                    // NEW_TASK starts the installer in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
