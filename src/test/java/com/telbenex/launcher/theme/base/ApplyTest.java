/*
 * Robolectric tests of applying the theme to the launcher from the theme screen. Each test
 * installs the launcher service at a version code, sometimes with the locker app, opens
 * ThemeActivity and clicks an apply control. It then checks the dialog shown, the theme ids the
 * launcher recorded, the toast and the home intent. SlowLauncher holds its answer on a latch, so a
 * test can look at the screen while the apply call is still in flight.
 */
package com.telbenex.launcher.theme.base;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import com.telbenex.launcher.ManagerService;
import com.telbenex.launcher.theme.base.view.BigThemeUpdateDialog;
import com.telbenex.launcher.theme.base.view.LoadingDialog;
import com.telbenex.launcher.theme.remote.ThemeManager;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telbenex.launcher.theme.base.ScreenHelper.click;
import static com.telbenex.launcher.theme.base.ScreenHelper.find;
import static com.telbenex.launcher.theme.base.ScreenHelper.installLocker;
import static com.telbenex.launcher.theme.base.ScreenHelper.open;
import static com.telbenex.launcher.theme.base.ScreenHelper.themeId;
import static com.telbenex.launcher.theme.base.ScreenHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    /** A launcher service whose answer waits for the test. */
    private static class SlowLauncher extends ThemeManager.Stub {
        /**
         * One count, so a single countDown releases the blocked applyTheme call and every later
         * one.
         */
        final CountDownLatch answer = new CountDownLatch(1);
        final boolean applies;

        SlowLauncher(boolean applies) {
            this.applies = applies;
        }

        /**
         * Blocks its caller until the test releases the latch, then answers with the fixed result.
         */
        @Override
        public boolean applyTheme(String id) {
            try {
                answer.await();
            } catch (InterruptedException e) {
            }
            return applies;
        }
    }

    private static SlowLauncher installSlowLauncher(boolean applies) {
        ManagerService.install(60000);
        installLocker();
        SlowLauncher launcher = new SlowLauncher(applies);
        // Order matters: install registered the real service's binder for this component, and this
        // call replaces that binding, so bindService hands back the SlowLauncher.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(ManagerService.PACKAGE, ManagerService.class.getName()),
                launcher);
        return launcher;
    }

    @Test
    public void theApplyControlHasTheLauncherApplyThisThemeThenGoesHome() throws Exception {
        // Version 60000 with the locker installed is the status in which the control applies
        // directly.
        final ManagerService launcher = ManagerService.install(60000);
        installLocker();
        final ThemeActivity activity = open();
        click(activity, R.id.theme_controll);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        // waitFor idles the main looper until the screen finishes after applying.
        waitFor(() -> activity.isFinishing());
        assertEquals(Arrays.asList(themeId), launcher.appliedThemeIds);
        assertNull(activity.applyDialog);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ManagerService.PACKAGE, home.getPackage());
    }

    @Test
    public void withNoLiveServiceTheClickBindsAndAppliesOnceConnected() throws Exception {
        final ThemeActivity activity = open();
        // The screen opens before the launcher exists, so nothing is bound, and the click must
        // bind after the install and apply once connected.
        assertNull(activity.launcherService);
        final ManagerService launcher = ManagerService.install(60000);
        click(activity, R.id.btn_apply_to_launcher);
        waitFor(() -> activity.isFinishing());
        assertEquals(Arrays.asList(themeId), launcher.appliedThemeIds);
    }

    @Test
    public void aRefusedApplyAndTheTimeoutCloseTheDialog() throws Exception {
        SlowLauncher refusing = installSlowLauncher(false);
        final ThemeActivity activity = open();
        click(activity, R.id.theme_controll);
        // Releasing the latch lets applyTheme return false, the refused case.
        refusing.answer.countDown();
        waitFor(() -> activity.applyDialog == null);
        assertEquals("The theme could not be applied.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Second screen: the launcher accepts but holds its answer, so the loading dialog stays up
        // for the timeout.
        SlowLauncher silent = installSlowLauncher(true);
        ThemeActivity waiting = open();
        click(waiting, R.id.theme_controll);
        Dialog dialog = waiting.applyDialog;
        assertTrue(dialog.isShowing());
        // The screen's own timer is cancelled and its timeout task is run by hand, so the test
        // need not wait out the real delay. Idling then runs whatever the task posted to the main
        // looper.
        waiting.timer.cancel();
        new DownloadTimeoutTask(waiting).run();
        shadowOf(waiting.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Applying the theme took too long.", ShadowToast.getTextOfLatestToast());
        // Frees the apply call still blocked in the second SlowLauncher.
        silent.answer.countDown();
    }

    @Test
    public void thePendingBigThemeUpdateShowsItsDialogOnceAndLeadsToTheStore() {
        // Version 12000 is above 11901, which ThemeScreenTest maps to the big-theme-update status
        // while the pending flag is set.
        ManagerService.install(12000);
        ThemeActivity activity = open();
        click(activity, R.id.theme_controll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BigThemeUpdateDialog);
        // The dialog's first Button opens the store page and closes the dialog.
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());

        // A second apply click must not show the dialog again: of all the dialogs shown, exactly
        // one is a BigThemeUpdateDialog.
        click(activity, R.id.btn_apply_to_launcher);
        int shown = 0;
        for (Dialog each : ShadowDialog.getShownDialogs()) {
            shown += each instanceof BigThemeUpdateDialog ? 1 : 0;
        }
        assertEquals(1, shown);
    }
}
