package com.telbenex.launcher.cmbase.utils;

import com.telbenex.launcher.theme.base.report.ThemeReporter;

/**
 * The app's one-time set-up, run first by the start screen.
 */
public final class AppInitializer {

    private static boolean initialized = false;

    private AppInitializer() {
    }

    /**
     * Tags every report with the build's channel. Later calls do nothing.
     */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        ThemeReporter.setChannel(ChannelUtils.getChannel(null));
    }
}
