package com.telbenex.launcher.theme.base;

import android.view.View;

/**
 * A tap on the guide view's image closes the guide and applies as the apply control does.
 */
class ApplyClickListener implements View.OnClickListener {

    private final ThemeDetailActivity activity;

    ApplyClickListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.removeGuideView();
        activity.onClick(activity.themeDetail.findViewById(R.id.theme_controll));
    }
}
