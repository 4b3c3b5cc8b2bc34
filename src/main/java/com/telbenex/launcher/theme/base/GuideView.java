package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * One preview of the theme list shown full size over the detail screen.
 */
public class GuideView extends FrameLayout {

    private final ImageView image;

    public GuideView(Context context) {
        super(context);
        setBackgroundColor(0xE0000000);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image);
    }

    /**
     * The theme list holds the previews' drawable ids.
     */
    public void setData(int position, List themeList) {
        image.setImageResource((Integer) themeList.get(position));
    }

    public void setImageClickLinstener(View.OnClickListener listener) {
        image.setOnClickListener(listener);
    }
}
