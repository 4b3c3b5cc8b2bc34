package com.telbenex.launcher.theme.base;

/**
 * Hands the launcher's answer to the main thread.
 */
class DownloadCallback {

    private final ThemeDetailActivity activity;

    DownloadCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    void onResult(boolean applied) {
        activity.handler.sendEmptyMessage(applied ? UiHandler.MSG_APPLIED
                : UiHandler.MSG_APPLY_FAILED);
    }
}
