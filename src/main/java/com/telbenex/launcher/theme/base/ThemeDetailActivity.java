/*
 * Shows a theme's detail screen and gets the theme applied through the app in launcherPackage, or
 * sends the user to install or update that app. Subclasses supply the theme list, id and
 * directory; onCreate stores the id, directory and application context in static fields, binds the
 * manager service, sends the open report and registers for package changes and a daily alarm.
 * getLauncherStatus resolves the service's package and version code, and that status drives the
 * detail view and onClick: apply through the bound service (binding first if needed), show the
 * update dialog, or open the Play Store with a direct APK fallback. Back presses close the guide
 * overlay first, then show the quit dialog once, then leave.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cm.config.ThemeSettings;
import com.telbenex.common.util.IoUtils;
import com.telbenex.common.util.PackageUtils;
import com.telbenex.common.util.ResourceUtils;
import com.telbenex.launcher.cmbase.utils.AppInitializer;
import com.telbenex.launcher.cmbase.utils.ChannelUtils;
import com.telbenex.launcher.notify.ThemeAlarmReceiver;
import com.telbenex.launcher.theme.base.report.ThemeReporter;
import com.telbenex.launcher.theme.base.view.BigThemeUpdateDialog;
import com.telbenex.launcher.theme.base.view.GuideDialog;
import com.telbenex.launcher.theme.base.view.HighlightTextView;
import com.telbenex.launcher.theme.base.view.LoadingDialog;
import com.telbenex.launcher.theme.base.view.QuitDialog;
import com.telbenex.launcher.theme.base.view.ThemeActionListener;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.base.view.share.ShareChooser;
import com.telbenex.launcher.theme.base.view.share.ShareIntentBuilder;
import com.telbenex.launcher.theme.remote.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Acts as the click listener for the detail view, the guide overlay and the quit dialog buttons,
 * and as the ThemeActionListener for the update dialog, so onClick branches on view ids.
 */
public abstract class ThemeDetailActivity extends Activity implements
        View.OnClickListener, ThemeActionListener {

    /**
     * Counts as installed when the package has at least one resolvable activity, through
     * isPackageInstalled.
     */
    private boolean isWallpaperMarketInstalled() {
        return isPackageInstalled(wallpaperMarketPackage);
    }

    private boolean isLockerInstalled() {
        return isPackageInstalled(lockerPackage);
    }

    /**
     * Target of every explicit home, personalization and service intent here, and the package
     * getLauncherStatus prefers when several packages offer the manager service.
     */
    public static final String launcherPackage = "com.telbenex.launcher";
    private static final String cheetahPlayUrl = "https://play.google.com/"
            + "store/apps/details?id=theme.lock.cheetah&referrer=utm_source%3Dbigtheme";
    private static final String wallpaperMarketPackage = "com.telbenex.wallpaper.market";
    private static final String cheetahPackage = "theme.lock.cheetah";
    /**
     * Ends with an open referrer parameter; getPlayStoreUrl appends the theme's "theme_id" string
     * resource so it becomes the referrer source value.
     */
    private static final String playStoreUrl = "https://play.google.com/"
            + "store/apps/details?id=" + launcherPackage + "&referrer=utm_source%3D";
    private static final String lockerPackage = "com.cmcm.locker";
    private static final String prefLaunched = "pref_launched";

    private static final String EXTRA_MOVE_TO_DEFAULT = "Theme_moveToDefault";
    private static final String TAG = "ThemeBaseActivity";
    /**
     * getLauncherStatus returns NeedUpdate for any resolved service package whose versionCode is
     * below this.
     */
    private static final int minThemeVersion = 11901;
    /**
     * BigThemeNeedUpdate is only returned for versionCodes below this, and only while the
     * ThemeSettings pending flag is set.
     */
    private static final int bigThemeMaxVersion = 50000;
    private static final String defaultApkUrl
            = "https://apk-mirror.example/launcher/apk/launcher-10033.apk";
    private static final String operaApkUrl
            = "https://apk-mirror.example/launcher/apk/launcher-10034_opera.apk";
    private static final String operaChannel = "ibd_apk_opera";
    private static final String samsungApkUrl
            = "https://apk-mirror.example/launcher/apk/launcher-10035_samsung.apk";
    private static final String samsungChannel = "ibd_apk_samsung";
    private static final String managerServiceAction = "android.service.theme.ManagerService";
    private static final String emptyString = "";
    /**
     * 60000 ms, so the DownloadTimeoutTask scheduled by startDownload runs one minute after the
     * download thread starts.
     */
    private static final long timeoutMillis = 60000;
    private static final boolean debug = false;

    private static final String fromCmlKey = "from_cml";

    private static final String fromCmlThemeKey = "from_cml_theme";

    private static final int packageInfoFlags = 0;
    private static final int defaultMode = 1;
    private static final int levelTwo = 2;

    /**
     * Only the latest APK download is tracked; startApkDownload cancels this one before replacing
     * it.
     */
    private DownloadTask downloadTask;
    private PackageChangeReceiver packageReceiver;
    private QuitDialog quitDialog;
    private List themeList;
    /**
     * Lets onBackPressed show the quit dialog at most once per activity; both that dialog and any
     * apply-button click clear it.
     */
    private boolean showQuitDialog = true;
    String packageName;
    private FrameLayout container;
    private GuideView guideView;
    /**
     * Built with the field so it is ready when onCreate schedules the repeating alarm.
     */
    private ThemeAlarmReceiver alarmReceiver = new ThemeAlarmReceiver();
    protected ThemeDetail themeDetail;
    Handler handler;
    private ManagerServiceConnection serviceConnection;
    ThemeManager launcherService;
    /**
     * Set as soon as bindService is called, not on connection, so onDestroy unbinds even if the
     * service never connected.
     */
    private boolean serviceBound = false;
    LoadingDialog applyDialog;
    Timer timer;
    private BigThemeUpdateDialog lockerDialog;
    /**
     * Default sizes hold until updateScreenSize runs in onCreate; they are static, so the last
     * activity measured wins.
     */
    private static int screenShortSide = 480;
    private static int screenLongSide = 800;

    /**
     * Static copies written in onCreate so the static getters can serve code without an activity
     * reference; they stay null until some instance has run onCreate.
     */
    private static String themeId = null;
    private static String themeDir = null;
    private static Application application = null;
    static Context appContext = null;
    /**
     * Persists between getLauncherStatus calls, so a package found once is still used when a later
     * query returns nothing; bindManagerService also reads it.
     */
    private String resolvedPackage;

    /**
     * True when the starting intent carries fromCmlKey; returnToLauncher then does nothing, since
     * the launcher is already underneath.
     */
    private boolean fromLauncher = false;
    private boolean fromCmlTheme = false;

    private static final String prefShareImgUrl = "pref_share_img_url";
    private static final String cmlPackageUrl = "http://theme-api.example/Theme/getUrlByPackage?package=";
    private static final String shareUrl = "https://goo.gl/XGthJ0";

    /**
     * The connection and handler get this activity at construction, so they exist before onCreate
     * binds the service.
     */
    public ThemeDetailActivity() {
        serviceConnection = new ManagerServiceConnection(this);
        handler = new UiHandler(this);
    }

    /**
     * Unlike returnToLauncher, always fires and adds no EXTRA_MOVE_TO_DEFAULT extra; any failure
     * to start, such as the package being absent, is ignored.
     */
    final void goToLauncherHome() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        i.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            i.setPackage(launcherPackage);
            startActivity(i);
        } catch (Exception ex) {
        }
    }

    /**
     * Tells the detail view first, then detaches and drops the overlay so hasGuideView and
     * onBackPressed see it as gone.
     */
    final void removeGuideView() {
        themeDetail.onGuideHidden();
        container.removeView(guideView);
        guideView = null;
    }

    /**
     * Opens the theme list web page in whatever handles the view intent; with no handler the
     * exception is swallowed and nothing happens.
     */
    private void openThemeListPage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String url = "http://themes.example/themelist/?f=themequit";
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * The home intent is restricted to launcherPackage, so it cannot resolve to another home app;
     * the empty EXTRA_MOVE_TO_DEFAULT extra is only a marker key.
     */
    final void returnToLauncher() {
        if (!fromLauncher) {
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launcherIntent.putExtra(EXTRA_MOVE_TO_DEFAULT, "");
            try {
                launcherIntent.setPackage(launcherPackage);
                startActivity(launcherIntent);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Named after this theme's package so each theme keeps its own preview file in the shared
     * storage directory.
     */
    private File getPreviewFile() {
        return new File(ResourceUtils.getStorageDir(this), getPackageName() + ".preview.jpg");
    }

    public static String getThemeDir() {
        return themeDir;
    }

    /**
     * True only when IoUtils.download returns 0 for this url and hash; any other code counts as no
     * match.
     */
    private boolean isFileMatchingHash(String hash, String url) {
        int result = IoUtils.download(url, hash);
        return 0 == result;
    }

    /**
     * getIdentifier returns 0 for a missing drawable, so a theme without "launcher_preview1"
     * writes nothing.
     */
    private void saveDefaultPreview(File outFile) {
        int resId = getResources().getIdentifier("launcher_preview1", "drawable", getPackageName());
        if (resId > 0) {
            InputStream fin = getResources().openRawResource(resId);
            IoUtils.saveStream(outFile.getAbsolutePath(), fin);
            if (null != fin) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Fetches the share image URL only when none is cached, and caches it synchronously with
     * commit. Returns true only when a URL is known and isFileMatchingHash passes; otherwise it
     * makes sure the local preview file exists from the default drawable and returns false.
     */
    private boolean prepareShareImage(String md5) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String url = pref.getString(prefShareImgUrl, null);
        if (null == url) {
            url = fetchShareImageUrl();
            if (null != url) {
                pref.edit().putString(prefShareImgUrl, url).commit();
            }
        }

        if (null == url || !isFileMatchingHash(md5, url)) {
            File out = getPreviewFile();
            if (!out.exists()) {
                saveDefaultPreview(out);
            }
            return false;
        }
        return true;
    }

    /**
     * Asks the theme API for this package and reads "image_url"; a failed fetch, bad JSON or
     * missing key all return null.
     */
    private String fetchShareImageUrl() {
        String json = IoUtils.fetchString(cmlPackageUrl + getPackageName());
        if (null != json) {
            try {
                JSONObject pkgObj = new JSONObject(json);
                return pkgObj.getString("image_url");
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * The share message is the localized text with shareUrl appended directly, so any separator
     * must be in the string resource.
     */
    private void shareTheme(String md5) {
        String shareMsg = getString(R.string.share_theme_msg) + shareUrl;

        Intent shareIntent = ShareIntentBuilder.build(null, md5,
                getString(R.string.share_title), shareMsg, null);

        ShareChooser chooser = new ShareChooser(this, shareIntent, null);
        chooser.show(this);
    }

    private void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the browser. Returns false only
     * when no activity handles the URL.
     */
    private boolean openUrlInBrowser(Context context, String url) {
        boolean bSuccess = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            bSuccess = true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            bSuccess = false;
        }
        return bSuccess;
    }

    /**
     * Restricted to the Play Store package, so on a device without it startActivity throws
     * ActivityNotFoundException rather than offering another app.
     */
    @NonNull
    private Intent buildMarketIntent(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Tries the Play Store first. If that throws, it uses the preferred market when installed, and
     * otherwise downloads the APK directly. Returns false for a null context or url, or when the
     * preferred market can't open the page. The direct-download branch returns true because the
     * download runs on its own thread.
     */
    private boolean openAppStoreOrFallback(Context context, String url,
            boolean isFromCmlTheme) {
        boolean bSuccess = true;
        if (context == null || url == null)
            return false;
        Intent intent = buildMarketIntent(url);
        try {
            context.startActivity(intent);
            ThemeReporter.report(false, "beautify_theme_detail",
                    "click", isFromCmlTheme ? "8" : "6", "inlet", "2",
                    "context", "1");
            bSuccess = true;
        } catch (Exception e) {
            // Channel picks the APK: operaChannel gives operaApkUrl, samsungChannel gives
            // samsungApkUrl, anything else, including no channel (null), keeps defaultApkUrl;
            // equals on the constant makes null harmless.
            String downloadUrl = defaultApkUrl;
            String channel = null;
            if (ChannelUtils.hasChannel()) {
                channel = ChannelUtils.getChannel(context);
            }
            if (operaChannel.equals(channel)) {
                downloadUrl = operaApkUrl;
            } else if (samsungChannel.equals(channel)) {
                downloadUrl = samsungApkUrl;
            }
            // The channel URL is computed before this check but only used by the direct-download
            // branch.
            if (PackageUtils.isPackageInstalled(this,
                    PackageUtils.getPreferredMarket())) {
                bSuccess = MarketOpener.openLauncherPage(this);
                ThemeReporter.report(false, "beautify_theme_detail",
                        "click", "12", "inlet", "2",
                        "context", "1");
            } else {
                startApkDownload(downloadUrl);
                ThemeReporter.report(false, "beautify_theme_detail",
                        "click", "11", "inlet", "2",
                        "context", "1");
            }
        }
        return bSuccess;
    }

    /**
     * Creates missing parent directories, then streams the response body to outFile. Returns true
     * only after the whole body is copied; any exception returns false, and both streams are
     * closed in finally whatever happened.
     */
    public static boolean downloadFile(String url, File outFile) {
        if (!outFile.exists()) {
            outFile.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        InputStream content = null;
        boolean bSuccess = false;
        try {
            HttpGet request = new HttpGet(url);
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = httpclient.execute(request);
            content = response.getEntity().getContent();
            fos = new FileOutputStream(outFile);
            byte[] buf = new byte[1028];
            int len = 0;
            while ((len = content.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            bSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (content != null) {
                try {
                    content.close();
                } catch (IOException ex) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                }
            }
        }
        return bSuccess;
    }

    /**
     * cmllaunched is "1" when the launcher counts as installed, "2" otherwise; onBackPressed
     * passes entranceId "1" when it shows the quit dialog and "3" when it exits.
     */
    final void reportBackClick(String cmllaunched, String entranceId) {
        String evdId = "beautify_theme_back_click";
        ThemeReporter.report(false, evdId,
                "cminstalled", cmllaunched, "click", entranceId);
    }

    /**
     * The three lock-guide reports share one event and differ only in action: 1 on every resume, 2
     * for the apply-to-launcher button, 3 for the apply-to-locker button.
     */
    private void reportLockGuide() {
        String evdId = "beautify_theme_lock_guide";
        ThemeReporter.report(true, evdId, "action", "1");
    }

    private void reportApplyToLauncher() {
        String evdId = "beautify_theme_lock_guide";
        ThemeReporter.report(true, evdId, "action", "2");
    }

    private void reportLockerGuide() {
        String evdId = "beautify_theme_lock_guide";
        ThemeReporter.report(true, evdId, "action", "3");
    }

    /**
     * Order matters: an open guide overlay is closed first; otherwise the quit dialog is shown
     * once unless the activity was opened from the CML theme; every later press reports, returns
     * to the launcher and finishes.
     */
    @Override
    public void onBackPressed() {
        if (guideView != null) {
            removeGuideView();
        } else if (showQuitDialog && !fromCmlTheme) {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "1");

            Drawable img = this.getResources().getDrawable(R.drawable.theme_quit_dialog_img);
            quitDialog = new QuitDialog(this);
            quitDialog.setContentView(R.layout.custom_alert_dialog);
            quitDialog.setCanceledOnTouchOutside(false);
            quitDialog.findViewById(R.id.btn_negative).setOnClickListener(this);
            quitDialog.findViewById(R.id.btn_positive).setOnClickListener(this);
            quitDialog.setOnKeyListener(new QuitDialogKeyListener(this));
            int imgWidth = img.getIntrinsicWidth();
            int imgHeight = img.getIntrinsicHeight();
            int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            // Scales the header to 90% of screen width keeping the image's aspect ratio with
            // integer math: on a 1080 px wide screen maxWidth is 972, and a 600x300 image gives
            // 300*972/600 = 486 px high.
            int needHeight = imgHeight * maxWidth / imgWidth;
            View headerLayout = quitDialog.findViewById(R.id.header_layout);
            ViewGroup.LayoutParams headerLayoutLp = headerLayout.getLayoutParams();
            headerLayoutLp.width = maxWidth;
            headerLayoutLp.height = needHeight;
            headerLayout.setLayoutParams(headerLayoutLp);

            quitDialog.show();
            ThemeReporter.report(false, "beautify_theme_detail",
                    "click", "15", "inlet", "2",
                    "context", "1");
            // Cleared after showing, so the next back press takes the exit branch even if the
            // dialog was dismissed without a choice.
            showQuitDialog = false;
        } else {
            reportBackClick(isLauncherInstalled() ? "1" : "2", "3");
            returnToLauncher();
            finish();
        }
    }

    /**
     * Reports click "7" for an update and "5" for a first install. Any failure while building the
     * content is swallowed, yet the dialog is still shown.
     */
    private void showInstallGuide(boolean bUpdate) {
        ThemeReporter.report(false, "beautify_theme_detail",
                "click", bUpdate ? "7" : "5", "inlet", "2",
                "context", "1");
        final GuideDialog dialog = new GuideDialog(this);
        InstallGuideListener onClick = new InstallGuideListener(this,
                bUpdate, dialog);

        try {
            View guideV = LayoutInflater.from(this).inflate(R.layout.launcher_guide_install_layout, null);
            TextView title = guideV.findViewById(R.id.guide_word_title);
            title.getPaint().setFakeBoldText(true);

            String content = this.getString(bUpdate ? R.string.laucher_guide_uninstall_word
                    : R.string.laucher_guide_content_word);
            try {
                // Newlines in the string resource are removed, joining its lines with no space
                // between them.
                Pattern pattern = Pattern.compile("\n");
                Matcher matcher = pattern.matcher(content);
                content = matcher.replaceAll("");
            } catch (Exception e) {
                // nothing to do
            }
            ((TextView) guideV.findViewById(R.id.guide_word_content)).setText(content);

            dialog.setContent(guideV,
                    bUpdate ? R.string.launcher_guide_install : R.string.theme_detail_btn_update, -1,
                    onClick, null);
        } catch (Throwable e) {
        }
        dialog.show();
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5, and 10.5 dp at density 2 gives 21.5, which truncates to 21.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (0.5f + dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Calls onGuideHidden on the detail view, which removeGuideView also does when the overlay
     * closes.
     */
    public void onDetailRefresh() {
        themeDetail.onGuideHidden();
    }

    protected void refreshDetail() {
        themeDetail.onGuideShown();
    }

    /**
     * A missing "theme_id" resource gives id 0, for which getString throws; every theme package
     * must define it.
     */
    public static String getPlayStoreUrl(Context context) {
        int nResid = context.getResources().getIdentifier("theme_id", "string", context.getPackageName());
        return playStoreUrl + context.getResources().getString(nResid);
    }

    /**
     * Queries every service handling managerServiceAction and keeps launcherPackage if present,
     * otherwise the last non-empty package listed. Then the version decides: below minThemeVersion
     * is NeedUpdate, e.g. 11900; below bigThemeMaxVersion with the pending flag set is
     * BigThemeNeedUpdate, e.g. 20000; both previews on KitKat or later without cheetahPackage is
     * CanApplyWithRecommendLocker; else CanApply.
     */
    final LauncherStatus getLauncherStatus() {
        PackageManager pMgr = getPackageManager();
        if (pMgr == null) {
            return LauncherStatus.UnInstall;
        }

        Intent serviceIntent = new Intent(managerServiceAction);
        List<ResolveInfo> resolveInfoList = null;
        try {
            resolveInfoList = getPackageManager().queryIntentServices(serviceIntent,
                    PackageManager.GET_SERVICES);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (resolveInfoList != null) {

            // Null entries or entries without serviceInfo are skipped rather than ending the
            // search.
            for (ResolveInfo ri : resolveInfoList) {
                if (ri == null || ri.serviceInfo == null)
                    continue;
                String pkgName = ri.serviceInfo.packageName;
                if (!TextUtils.isEmpty(pkgName)) {
                    if (launcherPackage.equals(pkgName)) {
                        resolvedPackage = launcherPackage;
                        break;
                    } else {
                        resolvedPackage = pkgName;
                    }
                }
            }
        }
        // Also covers a package kept from an earlier call; if its PackageInfo can't be read the
        // result falls through to UnInstall.
        if (!TextUtils.isEmpty(resolvedPackage)) {
            PackageInfo pInfo = null;
            try {
                pInfo = pMgr.getPackageInfo(resolvedPackage, packageInfoFlags);
            } catch (Exception e) {
            }
            if (null != pInfo) {
                if (pInfo.versionCode < minThemeVersion) {
                    return LauncherStatus.NeedUpdate;
                } else if (ThemeSettings.getInstance(this).isBigThemeUpdatePending()
                        && pInfo.versionCode < bigThemeMaxVersion) {
                    return LauncherStatus.BigThemeNeedUpdate;
                } else if (hasBothPreviews()
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        && !isCheetahInstalled()) {
                    // prompt install cheetah
                    return LauncherStatus.CanApplyWithRecommendLocker;
                } else {
                    return LauncherStatus.CanApply;
                }
            }
        }
        return LauncherStatus.UnInstall;
    }

    /**
     * Apply clicks route by status: BigThemeNeedUpdate opens the update dialog, CanApply and
     * CanApplyWithRecommendLocker apply, and NeedUpdate or UnInstall go to the store. The quit
     * dialog buttons, the locker button and tagged theme thumbnails have their own branches.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.theme_controll
                || view.getId() == R.id.btn_apply_to_launcher) {
            LauncherStatus status = getLauncherStatus();
            boolean bUninstall = false;
            if (LauncherStatus.BigThemeNeedUpdate == status) {
                showBigThemeUpdate();
            } else if (LauncherStatus.CanApply == status || LauncherStatus.CanApplyWithRecommendLocker == status) {
                if (view instanceof HighlightTextView) {
                    ((HighlightTextView) view).cancelHighlight();
                }

                // Without a live service the connection is told to apply once connected, so the
                // download starts from the connection callback instead of here.
                if (launcherService != null) {
                    startApplyDownload();
                } else {
                    serviceConnection.setApplyOnConnected();
                    bindManagerService();
                }
            } else {
                // Only UnInstall passes true, which makes the store report use click "8" instead
                // of "6".
                if (LauncherStatus.UnInstall == status) {
                    bUninstall = true;
                }
                openAppStoreOrFallback(this, getPlayStoreUrl(this),
                        bUninstall);
            }
            if (view.getId() == R.id.btn_apply_to_launcher) {
                reportApplyToLauncher();
            }
            showQuitDialog = false;
        } else if (view.getId() == R.id.btn_negative) {
            ThemeReporter.report(false, "beautify_theme_detail",
                    "click", "17", "inlet", "2",
                    "context", "1");
            dismissDialog(quitDialog);
            returnToLauncher();
            finish();
        } else if (view.getId() == R.id.btn_positive) {
            ThemeReporter.report(false, "beautify_theme_detail",
                    "click", "16", "inlet", "2",
                    "context", "1");
            // Status is read again at click time; only CanApply and NeedUpdate open
            // personalization, while UnInstall, BigThemeNeedUpdate and CanApplyWithRecommendLocker
            // open the web theme list.
            LauncherStatus status = getLauncherStatus();
            if (LauncherStatus.CanApply == status
                    || LauncherStatus.NeedUpdate == status) {
                openPersonalization();
            } else {
                openThemeListPage();
            }
            dismissDialog(quitDialog);
            finish();
        } else if (view.getId() == R.id.btn_apply_to_locker) {
            openCheetahStore();
            reportLockerGuide();
        } else {
            // Thumbnail views carry their list position as an Integer tag; the guide overlay shows
            // that entry of themeList and routes its image clicks to ApplyClickListener.
            Object tag = view.getTag();
            if (tag != null) {
                ThemeReporter.report(false, "beautify_theme_detail",
                        "click", "4", "inlet", "2",
                        "context", "1");
                int position = (Integer) tag;
                guideView = new GuideView(this);
                guideView.setData(position, themeList);
                guideView.setImageClickLinstener(new ApplyClickListener(this));
                themeDetail.onGuideShown();
                container.addView(guideView);
            }
        }
    }

    /**
     * Explicit component inside launcherPackage, with extras selecting the page and entry; if the
     * activity can't be started the exception is swallowed.
     */
    private void openPersonalization() {
        Intent i = new Intent();
        i.setClassName(launcherPackage,
                "com.telbenex.launcher.wallpaper.PersonalizationActivity");
        i.putExtra("target", 2);
        i.putExtra("TARGET_PAGE", 1);
        i.putExtra("inlet", "22");
        try {
            startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the cheetahPackage store page through buildMarketIntent.
     */
    private void openCheetahStore() {
        if (!TextUtils.isEmpty(cheetahPlayUrl)) {
            Intent intent = buildMarketIntent(cheetahPlayUrl);
            startActivity(intent);
        }
    }

    /**
     * Width or height depending on orientation, as last measured by updateScreenSize; 480 and 800
     * until then.
     */
    public static int getScreenShortSide() {
        return screenShortSide;
    }

    public static int getScreenLongSide() {
        return screenLongSide;
    }

    /**
     * Binds through the application context so the binding can outlive the window.
     * BIND_AUTO_CREATE keeps the service created for as long as the binding exists. Until a
     * package is resolved the intent targets launcherPackage, as a service intent must be explicit.
     */
    private void bindManagerService() {
        Intent i = new Intent(managerServiceAction);
        i.setPackage(TextUtils.isEmpty(resolvedPackage) ? launcherPackage : resolvedPackage);
        getApplicationContext().bindService(i, serviceConnection,
                bindDefault);
        serviceBound = true;
    }

    /**
     * bindDefault therefore equals BIND_AUTO_CREATE alone.
     */
    private static final int noFlags = 0;
    private static final int bindDefault = noFlags | Context.BIND_AUTO_CREATE;

    /**
     * An intent with only a package set matches any of that package's exported activities, so one
     * result is enough to count it as installed. Query failures are logged and give false.
     */
    private boolean isPackageInstalled(String packageName) {
        boolean bInstalled = false;
        if (getPackageManager() != null) {

            Intent intent = new Intent();
            intent.setPackage(packageName);
            try {
                List<ResolveInfo> resolveInfoList = getPackageManager()
                        .queryIntentActivities(intent,
                                PackageManager.GET_ACTIVITIES);
                bInstalled = resolveInfoList != null && resolveInfoList.size() > 0;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return bInstalled;
    }

    /**
     * Opens a loading dialog with an empty message that can't be closed by tapping outside.
     */
    private void showApplyDialog() {
        applyDialog = new LoadingDialog(this);
        applyDialog.setMessage("");
        applyDialog.setCanceledOnTouchOutside(false);
        applyDialog.show();
    }

    /**
     * Runs DownloadTask on a new plain thread; a task already running is cancelled first, so at
     * most one is tracked.
     */
    public void startApkDownload(String url) {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        downloadTask = new DownloadTask(this, url);
        new Thread(downloadTask).start();
    }

    /**
     * Starts the download thread with a DownloadCallback, then arms a one-minute
     * DownloadTimeoutTask on a new Timer stored in timer.
     */
    private void startDownload(String themeId) {
        ThemeReporter.report(false, "beautify_theme_detail",
                "click", "2", "inlet", "2",
                "context", "1");
        DownloadCallback listener = new DownloadCallback(this);
        ApkDownloadThread t = new ApkDownloadThread(this, themeId, listener);
        t.start();

        timer = new Timer();
        timer.schedule(new DownloadTimeoutTask(this), timeoutMillis);
    }

    /**
     * Any earlier loading dialog is dismissed before a new one replaces the field, so only one
     * stays on screen while the download runs.
     */
    void startApplyDownload() {
        dismissDialog(applyDialog);
        applyDialog = new LoadingDialog(this);
        applyDialog.setCanceledOnTouchOutside(false);
        applyDialog.show();

        startDownload(provideThemeId());
    }

    /**
     * Only dismisses when showing; a dismiss that fails because the window is gone is ignored.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {// window lost
            }
        }
    }

    /**
     * Also clears the field, which dismissDialog does not, so later callers see no dialog.
     */
    void dismissApplyDialog() {
        if (applyDialog != null) {
            applyDialog.dismiss();
            applyDialog = null;
        }
    }

    /**
     * Clears the pending flag once shown, so getLauncherStatus stops returning BigThemeNeedUpdate
     * until something sets it again.
     */
    private void showBigThemeUpdate() {
        lockerDialog = new BigThemeUpdateDialog(this);
        lockerDialog.setActionListener(this);
        lockerDialog.setCanceledOnTouchOutside(false);
        lockerDialog.show();
        ThemeSettings.getInstance(this).setBigThemeUpdatePending(false);
    }

    /**
     * False when the package is missing, since getPackageInfo then throws and the exception is
     * swallowed.
     */
    private boolean isLauncherVersionAtLeast(int versionCode) {
        boolean bSuc = false;
        try {
            PackageInfo pckInfo = getPackageManager().getPackageInfo(launcherPackage,
                    packageInfoFlags);
            if (pckInfo.versionCode >= versionCode) {
                bSuc = true;
            }
        } catch (Exception e) {

        }
        return bSuc;
    }

    private boolean isCheetahInstalled() {
        return isPackageInstalled(cheetahPackage);
    }

    public boolean isFromCmlTheme() {
        return fromCmlTheme;
    }

    /**
     * Static context, theme id and directory are stored before anything else so helpers reading
     * the static getters see them. If the subclass returns a null theme list the activity finishes
     * before any views, receiver or binding are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.init();
        appContext = getApplicationContext();
        application = getApplication();
        themeId = provideThemeId();
        themeDir = provideThemeDir();

        // Window flags go on before setContentView, so the first layout already draws edge to edge
        // and full screen.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setFullScreen(true);

        Intent savedIntent = getIntent();
        fromLauncher = savedIntent.getBooleanExtra(fromCmlKey, false);
        fromCmlTheme = savedIntent.getBooleanExtra(fromCmlThemeKey, false);

        setContentView(R.layout.theme_main_activity);

        updateScreenSize(this);
        themeList = provideThemeList();
        if (themeList == null) {
            finish();
            return;
        }
        themeDetail = findViewById(R.id.theme_detail);
        container = findViewById(R.id.container);
        themeDetail.setIsAutoApply(true);
        themeDetail.setOnThemeClickListener(this);
        themeDetail.setApplyToLockerClickListener(this);
        themeDetail.setApplyToLauncherBtnClickListener(this);
        // The status computed here feeds both the open report and the detail view, so it is read
        // once before the report.
        LauncherStatus status = getLauncherStatus();
        boolean bLockerInstalled = isLockerInstalled();
        // The wallpaper market check is reported as hdinstalled.
        boolean bWallpaperMarketInstalled = isWallpaperMarketInstalled();
        bindManagerService();
        ThemeReporter.report(false, "beautify_theme_detail",
                "click", "0", "inlet", "2", "context", "1");

        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The open report sends action 1 on the first launch and 2 afterwards.
        boolean launchedBefore = preferences.getBoolean(prefLaunched, false);
        if (!launchedBefore) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(prefLaunched, true).apply();
        }

        int contactsPreviewRes = ResourceUtils.getResourceId(this,
                "contacts_preview", "drawable");
        int lockscreenPreviewRes = ResourceUtils.getResourceId(this,
                "lockscreen_new_preview", "drawable");
        // Encodes which previews exist: 1 both, 3 only contacts, 2 only lock screen, 0 neither.
        int bigThemeState = 0;
        if (contactsPreviewRes > 0 && lockscreenPreviewRes > 0) {
            bigThemeState = 1;
        } else if (contactsPreviewRes > 0 && lockscreenPreviewRes <= 0) {
            bigThemeState = 3;
        } else if (contactsPreviewRes <= 0 && lockscreenPreviewRes > 0) {
            bigThemeState = 2;
        }
        ThemeReporter.report(true, "beautify_theme_open", "action",
                launchedBefore ? "2" : "1", "inlet", fromCmlTheme ? "1" : "2",
                "cmlinstalled", status == LauncherStatus.UnInstall ? "0" : "1",
                "lockerinstalled", bLockerInstalled ? "1" : "0", "context", "1",
                "hdinstalled", bWallpaperMarketInstalled ? "1" : "0", "bigtheme",
                "" + bigThemeState);

        themeDetail.setLauncherStatus(status);
        Drawable background = getBlurBackground();
        themeDetail.setBlurBackground(background);

        packageReceiver = new PackageChangeReceiver(this);
        IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentToReceiveFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package added and removed broadcasts carry package: URIs, so without this data scheme
        // the filter would match none of them.
        intentToReceiveFilter.addDataScheme("package");
        registerReceiver(packageReceiver, intentToReceiveFilter);

        Intent receiverIntent = alarmReceiver.buildAlarmIntent(this);
        // First alarm 30 minutes from now (1,800,000 ms), repeating every 86,400,000 ms (24
        // hours); the product fits in an int before widening to long.
        long triggerAtMillis = System.currentTimeMillis() + 30 * 60 * 1000;
        long period = 24 * 60 * 60 * 1000;
        alarmReceiver.scheduleRepeating(this, receiverIntent, triggerAtMillis, period);
    }

    /**
     * Optional per-theme drawable; a theme without "blur_wallpaper" gives null.
     */
    public Drawable getBlurBackground() {
        int blurId = getResources().getIdentifier("blur_wallpaper",
                "drawable", getPackageName());
        if (blurId != 0) {
            return getResources().getDrawable(blurId);
        }
        return null;
    }

    /**
     * Same resource test as bigThemeState value 1 in onCreate.
     */
    public boolean hasBothPreviews() {
        int contactsPreviewRes = ResourceUtils.getResourceId(this,
                "contacts_preview", "drawable");
        int lockscreenPreviewRes = ResourceUtils.getResourceId(this,
                "lockscreen_new_preview", "drawable");
        return (contactsPreviewRes > 0 && lockscreenPreviewRes > 0);
    }

    /**
     * Any status other than UnInstall counts, including NeedUpdate and BigThemeNeedUpdate.
     */
    public boolean isLauncherInstalled() {
        return getLauncherStatus() != LauncherStatus.UnInstall;
    }

    protected boolean isBackPressAllowed() {
        return true;
    }

    /**
     * Dialogs are dismissed before the window goes away; the receiver is only unregistered when
     * onCreate got far enough to register it.
     */
    @Override
    protected void onDestroy() {
        // A binding is released whether or not the service ever connected.
        if (serviceBound) {
            // Unbound through the application context because bindManagerService bound through it.
            getApplicationContext().unbindService(serviceConnection);
        }
        dismissDialog(applyDialog);
        dismissDialog(quitDialog);
        dismissDialog(lockerDialog);
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }
        super.onDestroy();
    }

    /**
     * Null check covers the case where onCreate finished early before themeDetail was found.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (themeDetail != null) {
            themeDetail.pause();
        }
    }

    @Override
    protected void onResume() {
        if (themeDetail != null) {
            themeDetail.resume();
        }
        // Status is refreshed on each resume, since the launcher may have been installed or
        // updated from the store meanwhile.
        LauncherStatus status = getLauncherStatus();
        themeDetail.setLauncherStatus(status);
        reportLockGuide();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public boolean hasGuideView() {
        return guideView != null;
    }

    public static String getThemeId() {
        return themeId;
    }

    public static Application getApplicationInstance() {
        return application;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Replaces the stored context for every reader of getAppContext, including ones set up by
     * another activity instance.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Called back by the update dialog; passes false so the store report uses click "6".
     */
    @Override
    public void onLauncherInstallClick() {
        openAppStoreOrFallback(this, getPlayStoreUrl(this), false);
    }

    /**
     * Long and short side come from the metrics according to orientation: a 1080x1920 portrait
     * screen gives long 1920 and short 1080, and the same device in landscape gives the same pair.
     */
    public static void updateScreenSize(Activity activity) {
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        final int orientation = activity.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenLongSide = dm.widthPixels;
            screenShortSide = dm.heightPixels;
        } else {
            screenLongSide = dm.heightPixels;
            screenShortSide = dm.widthPixels;
        }
    }

    /**
     * Must return non-null, or onCreate finishes the activity; the elements feed GuideView and the
     * detail view.
     */
    protected abstract List provideThemeList();

    protected abstract String provideThemeId();

    protected abstract String provideThemeDir();

    /**
     * Passing false adds FLAG_FORCE_NOT_FULLSCREEN but leaves FLAG_FULLSCREEN set.
     */
    public void setFullScreen(boolean flag) {
        if (flag) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }
}
