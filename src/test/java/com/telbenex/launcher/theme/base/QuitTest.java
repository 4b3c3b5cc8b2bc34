/*
 * Robolectric tests of the quit dialog that the first back press on ThemeActivity shows.
 * backToQuitDialog opens it and asserts it is showing. The tests then press its negative or
 * positive button, send it a back key, or press back a second time. They check the header size,
 * that the question text fits, which activity starts and that the screen finishes.
 */
package com.telbenex.launcher.theme.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.ManagerService;
import com.telbenex.launcher.theme.base.view.QuitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.telbenex.launcher.theme.base.ScreenHelper.installLocker;
import static com.telbenex.launcher.theme.base.ScreenHelper.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {

    private static Dialog backToQuitDialog(ThemeActivity activity) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuitDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Leaving means a home intent aimed at the launcher package, the dialog closed and the screen
     * finishing.
     */
    private static void assertWentHomeAndFinished(ThemeActivity activity, Dialog dialog) {
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ManagerService.PACKAGE, home.getPackage());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackShowsTheQuitDialogWithItsHeaderAtNinetyPercentWidth() {
        ThemeActivity activity = open();
        Dialog dialog = backToQuitDialog(activity);
        ViewGroup.LayoutParams header = dialog.findViewById(R.id.header_layout)
                .getLayoutParams();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width times 0.9, cut to an int. Height keeps a 150:300 ratio in
        // integer math, multiplying first, so a 289-pixel width gives 43350 / 300 = 144.
        assertEquals((int) (screenWidth * 0.9f), header.width);
        assertEquals(150 * header.width / 300, header.height);

        dialog.findViewById(R.id.btn_negative).performClick();
        assertWentHomeAndFinished(activity, dialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQuitDialogShowsItsWholeQuestion() {
        Dialog dialog = backToQuitDialog(open());
        // NATIVE graphics mode gives real text measurement, and idling lets the dialog lay out
        // before the heights are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) dialog.findViewById(R.id.header_layout).getParent();
        // The question is the second child of the header's parent; its height must cover the whole
        // text layout plus padding, so no line is cut off.
        TextView question = (TextView) root.getChildAt(1);
        assertTrue(question.getHeight() >= question.getLayout().getHeight()
                + question.getTotalPaddingTop() + question.getTotalPaddingBottom());
    }

    @Test
    public void backOnTheQuitDialogLeavesAsItsNegativeButtonDoes() {
        ThemeActivity activity = open();
        Dialog dialog = backToQuitDialog(activity);
        // A full back press, down then up, sent to the dialog itself.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertWentHomeAndFinished(activity, dialog);
    }

    @Test
    public void thePositiveButtonOpensPersonalizationOrTheThemeList() {
        // Without the launcher, the positive button opens the theme-list web page; with the
        // launcher and locker installed, it opens the personalization activity. Either way the
        // screen finishes.
        ThemeActivity absent = open();
        backToQuitDialog(absent).findViewById(R.id.btn_positive).performClick();
        assertEquals("http://themes.example/themelist/?f=themequit",
                shadowOf(absent).getNextStartedActivity().getDataString());
        assertTrue(absent.isFinishing());

        ManagerService.install(60000);
        installLocker();
        ThemeActivity installed = open();
        backToQuitDialog(installed).findViewById(R.id.btn_positive).performClick();
        assertEquals("com.telbenex.launcher.wallpaper.PersonalizationActivity",
                shadowOf(installed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(installed.isFinishing());
    }

    @Test
    public void aSecondBackFinishesWithoutTheDialog() {
        ThemeActivity activity = open();
        Dialog dialog = backToQuitDialog(activity);
        // Once the dialog is dismissed, the next back finishes the screen and no second dialog is
        // shown.
        dialog.dismiss();
        activity.onBackPressed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(activity.isFinishing());
    }
}
