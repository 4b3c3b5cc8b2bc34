/*
 * Stand-in for the launcher app (package com.telbenex.launcher), another program and this theme's
 * host: its theme manager service, and the code that installs it into Robolectric's package
 * manager. The real launcher applies the theme to the home screen; this one keeps the ids it was
 * asked to apply.
 */
package com.telbenex.launcher;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.telbenex.launcher.theme.remote.ThemeManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class ManagerService extends Service {

    public static final String PACKAGE = "com.telbenex.launcher";
    public static final String ACTION = "android.service.theme.ManagerService";

    /** The ids that the launcher was asked to apply, in order. */
    public final List<String> appliedThemeIds = new CopyOnWriteArrayList<String>();

    private final ThemeManager.Stub binder = new ThemeManager.Stub() {
        @Override
        public boolean applyTheme(String themeId) {
            appliedThemeIds.add(themeId);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Installs the launcher at the given versionCode: its package, this service behind ACTION,
     * and this service's binder as the answer to bindService. Returns the running service.
     */
    public static ManagerService install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(PACKAGE, ManagerService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter(ACTION));
        ManagerService service = Robolectric.setupService(ManagerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(ACTION)));
        return service;
    }
}
