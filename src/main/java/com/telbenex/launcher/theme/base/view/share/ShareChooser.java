package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Lets the user pick one of the apps that take a share intent.
 */
public class ShareChooser {

    private final Intent shareIntent;
    private final CharSequence title;

    public ShareChooser(Context context, Intent shareIntent, CharSequence title) {
        this.shareIntent = shareIntent;
        this.title = title;
    }

    public void show(Activity activity) {
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }
}
