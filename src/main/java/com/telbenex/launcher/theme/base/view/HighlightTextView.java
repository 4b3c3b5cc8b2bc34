/*
 * Fades the text's alpha in and out to draw the eye. startHighlight and stopHighlight can run any
 * number of times, but after cancelHighlight, startHighlight does nothing.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A text control that pulses to draw the eye until cancelHighlight is called.
 */
public class HighlightTextView extends TextView {

    private static final long pulseMillis = 800;

    /**
     * Set only by cancelHighlight and never cleared, so a cancel lasts for the view's life.
     */
    private boolean cancelled = false;

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startHighlight() {
        if (!cancelled) {
            // Alpha goes from 1 to 0.5 in 800 ms and back, forever, so one full pulse takes 1.6 s.
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.5f);
            pulse.setDuration(pulseMillis);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            startAnimation(pulse);
        }
    }

    public void stopHighlight() {
        // Stops the pulse but leaves cancelled unset, so a later startHighlight begins again.
        clearAnimation();
    }

    public void cancelHighlight() {
        cancelled = true;
        stopHighlight();
    }
}
