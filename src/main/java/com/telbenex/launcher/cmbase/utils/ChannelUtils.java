package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 * The build's channel: the "channel" entry of channel.properties, which a channel build puts on
 * the app's class path. The default build has none.
 */
public final class ChannelUtils {

    private static final String channelFile = "channel.properties";

    private ChannelUtils() {
    }

    public static boolean hasChannel() {
        return !TextUtils.isEmpty(readChannel());
    }

    /**
     * Returns null when the build has no channel; the context is not needed to read it.
     */
    public static String getChannel(Context context) {
        return readChannel();
    }

    private static String readChannel() {
        InputStream in = ChannelUtils.class.getClassLoader().getResourceAsStream(channelFile);
        if (in == null) {
            return null;
        }
        try {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("channel");
        } catch (Exception e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }
}
