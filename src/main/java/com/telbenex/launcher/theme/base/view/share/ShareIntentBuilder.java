package com.telbenex.launcher.theme.base.view.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.common.util.ResourceUtils;

import java.io.File;

/**
 * Builds the send intent that shares a theme.
 */
public final class ShareIntentBuilder {

    private ShareIntentBuilder() {
    }

    /**
     * The image saved in the storage directory under the md5 goes along when a context is given
     * and the file is there; a target package, when given, limits the intent to that app.
     */
    public static Intent build(Context context, String md5, String title, String text,
            String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        if (context != null && md5 != null) {
            File image = new File(ResourceUtils.getStorageDir(context), md5);
            if (image.exists()) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
                intent.setType("image/*");
            }
        }
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        }
        return intent;
    }
}
