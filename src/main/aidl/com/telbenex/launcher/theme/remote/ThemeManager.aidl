package com.telbenex.launcher.theme.remote;

/** The launcher's theme manager service, as the theme package sees it. */
interface ThemeManager {
    /** Applies the theme with the given id; true when the launcher applied it. */
    boolean applyTheme(String themeId);
}
