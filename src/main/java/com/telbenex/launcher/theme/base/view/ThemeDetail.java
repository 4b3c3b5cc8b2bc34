/*
 * Lays out the theme's previews and apply controls and changes them to match the launcher status.
 * onFinishInflate finds the child views, so the setters work only after inflation.
 * setLauncherStatus sets the control's text and can fire an auto-apply. updateControls makes
 * visible either the single control or the two apply buttons, and hides them all while the guide
 * is shown.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telbenex.launcher.theme.base.LauncherStatus;
import com.telbenex.launcher.theme.base.R;

/**
 * The theme's detail: its preview thumbnails and the controls that apply it. Each thumbnail is
 * tagged with its Integer index into the theme list.
 */
public class ThemeDetail extends LinearLayout {

    private ViewGroup previews;
    private HighlightTextView themeControll;
    private View applyToLauncherBtn;
    private View applyToLockerBtn;
    /**
     * Null until the first setLauncherStatus; null shows the single control.
     */
    private LauncherStatus status;
    private boolean autoApply = false;
    /**
     * While true, updateControls hides every apply control.
     */
    private boolean guideShown = false;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be the ViewGroup of preview thumbnails. Each thumbnail is tagged
        // with its index: 0, 1, and so on.
        previews = (ViewGroup) getChildAt(0);
        for (int i = 0; i < previews.getChildCount(); i++) {
            previews.getChildAt(i).setTag(i);
        }
        themeControll = findViewById(R.id.theme_controll);
        applyToLauncherBtn = findViewById(R.id.btn_apply_to_launcher);
        applyToLockerBtn = findViewById(R.id.btn_apply_to_locker);
        // status is still null here, so the single control shows and the two buttons are hidden.
        updateControls();
    }

    public void setOnThemeClickListener(View.OnClickListener listener) {
        for (int i = 0; i < previews.getChildCount(); i++) {
            previews.getChildAt(i).setOnClickListener(listener);
        }
    }

    public void setApplyToLauncherBtnClickListener(View.OnClickListener listener) {
        // One listener serves both the single control and the launcher button, so both apply the
        // same way.
        themeControll.setOnClickListener(listener);
        applyToLauncherBtn.setOnClickListener(listener);
    }

    public void setApplyToLockerClickListener(View.OnClickListener listener) {
        applyToLockerBtn.setOnClickListener(listener);
    }

    public void setIsAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    /**
     * With auto-apply set, a launcher that has just become able to apply applies the theme.
     */
    public void setLauncherStatus(LauncherStatus newStatus) {
        LauncherStatus oldStatus = status;
        status = newStatus;
        if (newStatus == LauncherStatus.UnInstall) {
            themeControll.setText(R.string.launcher_guide_install);
        } else if (newStatus == LauncherStatus.NeedUpdate
                || newStatus == LauncherStatus.BigThemeNeedUpdate) {
            themeControll.setText(R.string.theme_detail_btn_update);
        } else {
            themeControll.setText(R.string.theme_detail_btn_apply);
        }
        // Visibility is updated before a possible auto-click below, so the click lands on a
        // control in its new state.
        updateControls();
        // Only UnInstall and NeedUpdate count as unable to apply; null on the first call, or
        // BigThemeNeedUpdate, never triggers an auto-apply.
        boolean couldNotApply = oldStatus == LauncherStatus.UnInstall
                || oldStatus == LauncherStatus.NeedUpdate;
        boolean canApply = newStatus == LauncherStatus.CanApply
                || newStatus == LauncherStatus.CanApplyWithRecommendLocker;
        if (autoApply && couldNotApply && canApply) {
            // For example, with autoApply on, going from NeedUpdate to CanApply clicks the
            // control, while going from CanApply to CanApply does nothing.
            themeControll.performClick();
        }
    }

    public void setBlurBackground(Drawable background) {
        if (background != null) {
            // A null background keeps whatever background the view already has.
            setBackgroundDrawable(background);
        }
    }

    public void onGuideShown() {
        guideShown = true;
        updateControls();
    }

    public void onGuideHidden() {
        guideShown = false;
        updateControls();
    }

    public void pause() {
        themeControll.stopHighlight();
    }

    public void resume() {
        // Does nothing once cancelHighlight has been called on the control.
        themeControll.startHighlight();
    }

    /**
     * CanApplyWithRecommendLocker shows the two apply buttons in place of the apply control.
     */
    private void updateControls() {
        boolean twoButtons = status == LauncherStatus.CanApplyWithRecommendLocker;
        // For example, status CanApplyWithRecommendLocker with the guide hidden shows the two
        // buttons and hides the control; with the guide shown, all three are hidden.
        themeControll.setVisibility(!guideShown && !twoButtons ? VISIBLE : GONE);
        applyToLauncherBtn.setVisibility(!guideShown && twoButtons ? VISIBLE : GONE);
        applyToLockerBtn.setVisibility(!guideShown && twoButtons ? VISIBLE : GONE);
    }
}
