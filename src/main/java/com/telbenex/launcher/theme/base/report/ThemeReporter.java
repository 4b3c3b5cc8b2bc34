package com.telbenex.launcher.theme.base.report;

import android.util.Log;

/**
 * Writes each report to the log as one line: the event, then its key=value pairs.
 */
public final class ThemeReporter {

    public static final String TAG = "ThemeReporter";

    private static String channel = null;

    private ThemeReporter() {
    }

    /**
     * Every later report carries the build's channel, when there is one.
     */
    public static void setChannel(String buildChannel) {
        channel = buildChannel;
    }

    /**
     * An instant report is logged at info level, the others at debug level.
     */
    public static void report(boolean instant, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        if (channel != null) {
            line.append(" channel=").append(channel);
        }
        if (instant) {
            Log.i(TAG, line.toString());
        } else {
            Log.d(TAG, line.toString());
        }
    }
}
