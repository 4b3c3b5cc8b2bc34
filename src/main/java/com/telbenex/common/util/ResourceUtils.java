package com.telbenex.common.util;

import android.content.Context;

import java.io.File;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Returns 0 when the app has no resource of that name and type.
     */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The app's own external files directory, or its internal one when there is no external
     * storage.
     */
    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
