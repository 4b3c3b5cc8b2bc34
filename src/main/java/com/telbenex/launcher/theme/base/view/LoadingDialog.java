/*
 * Builds in code a title-less dialog with a spinner and a message beside it. The message starts as
 * the apply text and setMessage can change it.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * A small dialog with a progress spinner and a message.
 */
public class LoadingDialog extends Dialog {

    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // At density 2.0 this gives 32 px of padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        message = new TextView(context);
        // Left padding only, to keep the text apart from the spinner in the horizontal row.
        message.setPadding(padding, 0, 0, 0);
        // Shown until setMessage replaces it.
        message.setText(R.string.apply_loading);
        content.addView(message);
        setContentView(content);
    }

    public void setMessage(String text) {
        message.setText(text);
    }
}
