/*
 * Builds a title-less dialog whose content is a caller's view with a row of buttons below it.
 * setContent puts the negative button, when there is one, before the positive button in the row.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog that shows a given view above one or two buttons.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context) {
        super(context);
        // This must come before setContent, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A negative word of -1 leaves the negative button out.
     */
    public void setContent(View view, int positiveWord, int negativeWord,
            View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // The caller's view is added as is, above the button row.
        content.addView(view);
        LinearLayout buttons = new LinearLayout(getContext());
        if (negativeWord != -1) {
            // The negative button is added first, so it sits to the left of the positive one.
            buttons.addView(newButton(negativeWord, negativeListener));
        }
        buttons.addView(newButton(positiveWord, positiveListener));
        content.addView(buttons);
        setContentView(content);
    }

    private Button newButton(int word, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(word);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the row evenly: one button fills it, two take half each.
        button.setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
