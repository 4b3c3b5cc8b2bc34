/*
 * Builds in code a title-less dialog with a message and one update button. The button calls the
 * listener set through setActionListener, then closes the dialog.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * Tells the user that this theme needs a newer launcher; its button leads to the update.
 */
public class BigThemeUpdateDialog extends Dialog {

    /**
     * Null until setActionListener is called; it may stay null.
     */
    private ThemeActionListener actionListener;

    public BigThemeUpdateDialog(Context context) {
        super(context);
        // This call must come before setContentView below, since a window feature cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels; at density 2.0 this is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView word = new TextView(context);
        word.setText(R.string.big_theme_update_word);
        content.addView(word);
        Button update = new Button(context);
        update.setText(R.string.theme_detail_btn_update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button only closes the dialog.
                if (actionListener != null) {
                    actionListener.onLauncherInstallClick();
                }
                // The dialog closes after the listener runs, even if no listener is set.
                dismiss();
            }
        });
        content.addView(update);
        setContentView(content);
    }

    public void setActionListener(ThemeActionListener listener) {
        actionListener = listener;
    }
}
