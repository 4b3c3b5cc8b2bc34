package com.telbenex.launcher.theme.base;

import java.util.Arrays;
import java.util.List;

/**
 * The theme package's start screen: this theme's previews, id and directory.
 */
public class ThemeActivity extends ThemeDetailActivity {

    @Override
    protected List provideThemeList() {
        return Arrays.asList(R.drawable.launcher_preview1, R.drawable.launcher_preview2);
    }

    @Override
    protected String provideThemeId() {
        return getString(R.string.theme_id);
    }

    @Override
    protected String provideThemeDir() {
        return getFilesDir().getAbsolutePath();
    }
}
