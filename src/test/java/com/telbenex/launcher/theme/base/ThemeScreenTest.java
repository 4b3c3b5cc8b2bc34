/*
 * Robolectric tests of ThemeActivity's opening state and how it tracks the launcher. They check
 * the status and control label for several installed version codes, the locker and the big-theme
 * pending flag. They also cover the preview guide view, the reaction to a package-added broadcast,
 * the finish on a null theme list, and the daily reminder alarm with its notification. Statuses
 * are read straight from getLauncherStatus, so one activity can be checked against several
 * installs in turn.
 */
package com.telbenex.launcher.theme.base;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cm.config.ThemeSettings;
import com.telbenex.launcher.ManagerService;
import com.telbenex.launcher.theme.base.report.ThemeReporter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.telbenex.launcher.theme.base.ScreenHelper.installLocker;
import static com.telbenex.launcher.theme.base.ScreenHelper.open;
import static com.telbenex.launcher.theme.base.ScreenHelper.themeId;
import static com.telbenex.launcher.theme.base.ScreenHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {

    /**
     * The label on the main apply control, which follows the launcher status.
     */
    private static String controlText(ThemeDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.theme_controll)).getText().toString();
    }

    @Test
    public void opensWithTheLauncherAbsentAndInstalled() {
        ThemeActivity absent = open();
        assertEquals(LauncherStatus.UnInstall, absent.getLauncherStatus());
        assertEquals("Install launcher", controlText(absent));
        // The views tagged 0 and 1 in themeDetail are the previews clicked in the guide test
        // below.
        assertNotNull(absent.themeDetail.findViewWithTag(0));
        assertNotNull(absent.themeDetail.findViewWithTag(1));
        assertNotNull(absent.themeDetail.getBackground());
        boolean opened = false;
        // Any log line under the reporter tag that starts with this open event counts; it must
        // report cmlinstalled=0 while no launcher is installed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ThemeReporter.TAG)) {
            opened |= item.msg.startsWith("beautify_theme_open action=1 inlet=2 cmlinstalled=0");
        }
        assertTrue(opened);

        ManagerService.install(60000);
        installLocker();
        ThemeActivity installed = open();
        assertEquals(LauncherStatus.CanApply, installed.getLauncherStatus());
        assertEquals("Apply", controlText(installed));
        assertNotNull(installed.launcherService);
    }

    @Test
    public void statusFollowsTheLauncherVersionThePendingFlagAndTheLocker() {
        ThemeActivity activity = open();
        ManagerService.install(11900);
        // The thresholds pinned here: 11900 needs an update, 11901 gives the big-theme update
        // while the pending flag is set, and 50000 can apply but recommends the locker, since none
        // is installed.
        assertEquals(LauncherStatus.NeedUpdate, activity.getLauncherStatus());
        ManagerService.install(11901);
        assertEquals(LauncherStatus.BigThemeNeedUpdate, activity.getLauncherStatus());
        ManagerService.install(50000);
        assertEquals(LauncherStatus.CanApplyWithRecommendLocker, activity.getLauncherStatus());
        // At 49999 with the pending flag cleared, the big-theme status no longer holds; installing
        // the locker then turns the status into CanApply.
        ManagerService.install(49999);
        ThemeSettings.getInstance(activity).setBigThemeUpdatePending(false);
        assertEquals(LauncherStatus.CanApplyWithRecommendLocker, activity.getLauncherStatus());
        installLocker();
        assertEquals(LauncherStatus.CanApply, activity.getLauncherStatus());
    }

    public static class NoThemeListActivity extends ThemeActivity {
        @Override
        protected List provideThemeList() {
            return null;
        }
    }

    @Test
    public void aNullThemeListFinishes() {
        // Only create is run, and the screen must already be finishing by then.
        NoThemeListActivity activity = Robolectric.buildActivity(NoThemeListActivity.class)
                .create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPreviewOpensTheGuideBackClosesItAndItsImageApplies() {
        ThemeActivity activity = open();
        FrameLayout container = (FrameLayout) activity.findViewById(R.id.container);
        // Clicking preview 1 adds a GuideView as the container's second child and hides the apply
        // control. Back removes it and shows the control again, without opening the quit dialog.
        activity.themeDetail.findViewWithTag(1).performClick();
        assertTrue(activity.hasGuideView());
        assertTrue(container.getChildAt(1) instanceof GuideView);
        assertFalse(activity.findViewById(R.id.theme_controll).isShown());
        activity.onBackPressed();
        assertFalse(activity.hasGuideView());
        assertEquals(1, container.getChildCount());
        assertTrue(activity.findViewById(R.id.theme_controll).isShown());
        assertNull(ShadowDialog.getLatestDialog());

        activity.themeDetail.findViewWithTag(0).performClick();
        ((GuideView) container.getChildAt(1)).getChildAt(0).performClick();
        assertFalse(activity.hasGuideView());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void aPackageChangeUpdatesTheShownStatus() {
        ThemeActivity activity = open();
        // The launcher is installed after opening, so only the package-added broadcast tells the
        // screen, and version 11000 maps to the update label.
        ManagerService.install(11000);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.parse("package:" + ManagerService.PACKAGE)));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Update launcher", controlText(activity));
    }

    @Test
    public void withAutoApplyAStatusTurningToCanApplyClicksTheApplyControl() throws Exception {
        ThemeActivity activity = open();
        // The launcher becomes applicable after the screen opened, and the broadcast alone must
        // trigger the apply, with no click from the test.
        final ManagerService launcher = ManagerService.install(60000);
        installLocker();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.parse("package:" + ManagerService.PACKAGE)));
        waitFor(() -> !launcher.appliedThemeIds.isEmpty());
        assertEquals(Arrays.asList(themeId), launcher.appliedThemeIds);
    }

    @Test
    public void theDailyAlarmIsSetAtOpenAndRemindsOfTheTheme() throws Exception {
        long before = System.currentTimeMillis();
        open();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(
                Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The first trigger comes at least 30 minutes (1,800,000 ms) after opening, and the alarm
        // repeats every 24 hours (86,400,000 ms).
        assertTrue(alarm.triggerAtTime >= before + 30 * 60 * 1000);
        assertEquals(24 * 60 * 60 * 1000, alarm.interval);

        // Firing the alarm's PendingIntent and idling posts one notification whose tap opens
        // ThemeActivity again.
        alarm.operation.send();
        shadowOf(app.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ThemeActivity.class.getName(), opens.getComponent().getClassName());
    }
}
