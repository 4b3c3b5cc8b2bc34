/*
 * The start command: does Robolectric's part, the host's, and no more. It installs the stand-in
 * launcher (at the versionCode given as the system property launcher.version, or none), opens the theme package's
 * start activity and prints what the screen shows. Not a test: the default test run skips it.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.telbenex.launcher.ManagerService;
import com.telbenex.launcher.theme.base.report.ThemeReporter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ThemeStart {

    private static final String versionProperty = "launcher.version";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        @Test
        public void open() {
            String version = System.getProperty(versionProperty);
            if (version != null) {
                ManagerService.install(Integer.parseInt(version));
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> starts = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            String startClass = starts.get(0).activityInfo.name;
            System.out.println("launcher: " + (version == null ? "not installed" : version));
            System.out.println("start activity: " + startClass);
            ThemeDetailActivity activity;
            try {
                activity = (ThemeDetailActivity) Robolectric.buildActivity(
                        Class.forName(startClass).asSubclass(ThemeDetailActivity.class))
                        .setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("status: " + activity.getLauncherStatus());
            for (int id : new int[] {R.id.theme_controll, R.id.btn_apply_to_launcher,
                    R.id.btn_apply_to_locker}) {
                TextView control = activity.findViewById(id);
                System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                        + (control.getVisibility() == View.VISIBLE
                        ? "\"" + control.getText() + "\"" : "hidden"));
            }
            int previews = 0;
            for (int i = 0; activity.findViewById(R.id.theme_detail).findViewWithTag(i) != null;
                    i++) {
                previews++;
            }
            System.out.println("previews: " + previews);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ThemeReporter.TAG)) {
                System.out.println("report: " + item.msg);
            }
        }
    }
}
