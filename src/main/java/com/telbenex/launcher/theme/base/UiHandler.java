/*
 * Gets the apply results that DownloadCallback and DownloadTimeoutTask post, and handles them on
 * the main thread.
 */
package com.telbenex.launcher.theme.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * The main-thread end of the apply flow: the launcher's answer or the timeout lands here.
 */
class UiHandler extends Handler {

    static final int MSG_APPLIED = 1;
    static final int MSG_APPLY_FAILED = 2;
    static final int MSG_TIMEOUT = 3;

    private final ThemeDetailActivity activity;

    UiHandler(ThemeDetailActivity activity) {
        // Binding to the main looper makes messages sent from worker and timer threads run on the
        // UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A timeout arrives from the timer itself, so only the launcher's answers need to cancel
        // it.
        if (msg.what != MSG_TIMEOUT && activity.timer != null) {
            activity.timer.cancel();
        }
        activity.dismissApplyDialog();
        if (msg.what == MSG_APPLIED) {
            activity.goToLauncherHome();
            activity.finish();
        } else {
            Toast.makeText(activity, msg.what == MSG_TIMEOUT ? R.string.apply_timeout
                    : R.string.apply_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
