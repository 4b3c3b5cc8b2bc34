/*
 * Handles keys on the quit dialog: a released Back closes it, returns to the launcher, and
 * finishes the screen.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the quit dialog leaves as its negative button does.
 */
class QuitDialogKeyListener implements DialogInterface.OnKeyListener {

    private final ThemeDetailActivity activity;

    QuitDialogKeyListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP keeps the press and release of Back from firing twice. Other
        // keys return false and are left to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.returnToLauncher();
            activity.finish();
            return true;
        }
        return false;
    }
}
