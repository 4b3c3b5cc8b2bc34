package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

/**
 * Fires when the launcher has not answered the apply in time.
 */
class DownloadTimeoutTask extends TimerTask {

    private final ThemeDetailActivity activity;

    DownloadTimeoutTask(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(UiHandler.MSG_TIMEOUT);
    }
}
