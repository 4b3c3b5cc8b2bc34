package com.telbenex.launcher.theme.base.view;

/**
 * What the theme views ask of the screen that shows them.
 */
public interface ThemeActionListener {

    /**
     * The user wants the launcher installed or updated.
     */
    void onLauncherInstallClick();
}
