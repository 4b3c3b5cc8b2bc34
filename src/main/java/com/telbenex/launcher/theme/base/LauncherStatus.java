package com.telbenex.launcher.theme.base;

/**
 * What the installed launcher allows for this theme, as getLauncherStatus decides it.
 */
public enum LauncherStatus {
    UnInstall,
    NeedUpdate,
    BigThemeNeedUpdate,
    CanApply,
    CanApplyWithRecommendLocker
}
