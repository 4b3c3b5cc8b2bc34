/*
 * Robolectric tests of where the apply controls send the user when the launcher is missing: the
 * store page, a preferred market app, or a direct APK download whose URL depends on a channel
 * file. DownloadRecordingActivity captures the download URL, so those tests need no network. One
 * test runs the real download against a local HTTP server. storeCannotOpen makes the store intent
 * fail, so the fallbacks are reached.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.common.util.PackageUtils;
import com.telbenex.launcher.ManagerService;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.telbenex.launcher.theme.base.ScreenHelper.click;
import static com.telbenex.launcher.theme.base.ScreenHelper.installApp;
import static com.telbenex.launcher.theme.base.ScreenHelper.open;
import static com.telbenex.launcher.theme.base.ScreenHelper.themeId;
import static com.telbenex.launcher.theme.base.ScreenHelper.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** Keeps the URL of the APK download instead of starting it. */
    public static class DownloadRecordingActivity extends ThemeActivity {
        /**
         * Null until startApkDownload is called; holds the last URL asked for.
         */
        String downloadUrl;

        @Override
        public void startApkDownload(String url) {
            downloadUrl = url;
        }
    }

    private static void storeCannotOpen() {
        // With activity checking on, starting an activity that no installed app resolves fails, so
        // the store intent cannot open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void withTheLauncherAbsentTheApplyControlOpensTheStorePage() {
        ThemeActivity activity = open();
        click(activity, R.id.theme_controll);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        // The referrer carries the theme id, URL-encoded as utm_source%3D followed by the id.
        assertEquals("https://play.google.com/store/apps/details?id=com.telbenex.launcher"
                + "&referrer=utm_source%3D" + themeId, store.getDataString());
    }

    @Test
    public void withoutTheStoreThePreferredMarketOpensTheLauncherPage() {
        // The market app registers for VIEW intents with the market scheme, so only this fallback
        // can resolve.
        installApp(PackageUtils.getPreferredMarket(), Intent.ACTION_VIEW, "market");
        storeCannotOpen();
        DownloadRecordingActivity activity = open(DownloadRecordingActivity.class);
        click(activity, R.id.theme_controll);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageUtils.getPreferredMarket(), market.getPackage());
        assertEquals("market://details?id=com.telbenex.launcher", market.getDataString());
        // Opening the market must stop the flow before any APK download.
        assertNull(activity.downloadUrl);
    }

    @Test
    public void withoutAnyMarketTheChannelPicksTheApkUrl() throws Exception {
        storeCannotOpen();
        DownloadRecordingActivity activity = open(DownloadRecordingActivity.class);
        // The channel file sits beside robolectric.properties in the test resources, and the
        // finally block deletes it so later tests see no channel.
        File channelFile = new File(new File(getClass().getResource("/robolectric.properties")
                .toURI()).getParentFile(), "channel.properties");
        // The first case runs before any file is written, so having no channel gives the default
        // APK. An unknown channel falls back to that same default.
        String[][] cases = {
            {null, "launcher-10033.apk"},
            {"ibd_apk_opera", "launcher-10034_opera.apk"},
            {"ibd_apk_samsung", "launcher-10035_samsung.apk"},
            {"ibd_apk_other", "launcher-10033.apk"},
        };
        try {
            for (String[] each : cases) {
                if (each[0] != null) {
                    FileWriter writer = new FileWriter(channelFile);
                    writer.write("channel=" + each[0] + "\n");
                    writer.close();
                }
                click(activity, R.id.theme_controll);
                assertEquals("https://apk-mirror.example/launcher/apk/" + each[1],
                        activity.downloadUrl);
            }
        } finally {
            channelFile.delete();
        }
    }

    @Test
    public void theApkIsSavedAndHandedToTheInstallerAndALaterDownloadCancelsTheFirst()
            throws Exception {
        // Holds the answer for first.apk until the test releases it, so the second download
        // completes first.
        final CountDownLatch firstMayAnswer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each response body is the request path, so a saved file's contents show which URL
        // produced it.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                if (path.endsWith("first.apk")) {
                    firstMayAnswer.await();
                }
            } catch (InterruptedException e) {
            }
            byte[] body = path.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        // A cached pool lets the second request be served while the first is still blocked.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            final ThemeActivity activity = open();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            activity.startApkDownload(base + "/apk/first.apk");
            // The second download starts while the first is pending and is expected to cancel it.
            activity.startApkDownload(base + "/apk/second.apk");
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent installer = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            File apk = new File(installer.getData().getPath());
            assertEquals("second.apk", apk.getName());
            assertArrayEquals("/apk/second.apk".getBytes("UTF-8"),
                    Files.readAllBytes(apk.toPath()));

            firstMayAnswer.countDown();
            final File first = new File(apk.getParentFile(), "first.apk");
            // Waits until first.apk holds all 14 bytes of its path, allows 200 ms more and idles
            // the looper. No installer intent may follow, because the first download was
            // cancelled.
            waitFor(() -> first.length() == "/apk/first.apk".length());
            Thread.sleep(200);
            shadowOf(activity.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void applyToLockerOpensTheLockersStorePage() {
        // The launcher is installed without the locker, so apply to locker opens the locker's
        // store page with the bigtheme referrer.
        ManagerService.install(60000);
        ThemeActivity activity = open();
        click(activity, R.id.btn_apply_to_locker);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=theme.lock.cheetah"
                + "&referrer=utm_source%3Dbigtheme", store.getDataString());
    }
}
