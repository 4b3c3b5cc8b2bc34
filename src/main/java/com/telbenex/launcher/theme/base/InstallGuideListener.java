package com.telbenex.launcher.theme.base;

import android.app.Dialog;
import android.view.View;

/**
 * The install guide's button: closes the guide and leads to the launcher's store page. The page is
 * the same for an install and an update.
 */
class InstallGuideListener implements View.OnClickListener {

    private final ThemeDetailActivity activity;
    private final Dialog dialog;

    InstallGuideListener(ThemeDetailActivity activity, boolean update, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.onLauncherInstallClick();
    }
}
