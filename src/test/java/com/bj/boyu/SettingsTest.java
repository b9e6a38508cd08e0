/*
 * Covers the Mine tab's settings rows on a 2000dp-tall screen: clearing the image cache, help,
 * about pages, V certification dialogs, the download network rule and in-app web links. Most
 * screens are started through PayTest's launch, tap, open and shown helpers. Local helpers seed a
 * cache file, read the cache size row, switch the reported network, and fake a main-frame web
 * request. The cache-clearing test listens for ClearCacheEvent on the default EventBus to know
 * when clearing is done.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.bj.boyu.dialog.AddvDialog;
import com.bj.boyu.dialog.ClearCacheDialog;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.download.DownloadTask;
import com.bj.boyu.event.ClearCacheEvent;
import com.bumptech.glide.Glide;
import com.norbenor.glide.GlideUtils;
import com.norbenor.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** J1-J5, J7: the Mine tab's settings rows, in-app web links and the download network policy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsTest extends AppTest {

    /**
     * Launches through PayTest and taps tab3, then advances 100 ms before the settings rows are
     * searched.
     */
    static MainActivity mine() {
        MainActivity main = PayTest.launch();
        main.getViewBinding().tab3.ll.performClick();
        advance(100);
        return main;
    }

    /**
     * Writes 2048 zero bytes as a file in Glide's photo cache folder, so the cache size shown is
     * not "0B".
     */
    static File cachedImage(Activity activity) throws Exception {
        File f = new File(Glide.getPhotoCacheDir(activity), "cover.0");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        return f;
    }

    /**
     * Finds the view labelled "清除缓存", then reads the tvDes size text from its parent row.
     */
    static String cacheSize(MainActivity main) {
        View row = (View) viewWithText(main.getWindow().getDecorView(), "清除缓存").getParent();
        return ((TextView) row.findViewById(R.id.tvDes)).getText().toString();
    }

    @Test
    public void clearingTheImageCacheRefreshesItsSize() throws Exception {
        MainActivity main = PayTest.launch();
        cachedImage(main);
        main.getViewBinding().tab3.ll.performClick();
        advance(100);
        String size = cacheSize(main);
        assertFalse("0B".equals(size));
        PayTest.tap(main.getWindow().getDecorView(), "清除缓存");
        ClearCacheDialog dialog = PayTest.shown(ClearCacheDialog.class);
        // The subscriber is registered before confirming and unregistered afterwards, so it does
        // not receive events in later tests. The row must then show the size freshly computed and
        // formatted the same way.
        Cleared cleared = new Cleared();
        EventBus.getDefault().register(cleared);
        PayTest.tap(dialog, "图片缓存（" + size + "）");
        PayTest.tap(dialog, "确定");
        waitFor("the cleared cache", () -> cleared.done);
        EventBus.getDefault().unregister(cleared);
        assertFalse(dialog.isShowing());
        assertEquals(StringUtils.getFormatSize(GlideUtils.getCacheSize(main)), cacheSize(main));
    }

    public static class Cleared {
        /**
         * volatile so a write made on whatever thread posts the event is seen by the test thread
         * that polls it.
         */
        volatile boolean done;

        @Subscribe
        public void onEvent(ClearCacheEvent event) {
            done = true;
        }
    }

    @Test
    public void confirmingWithNothingChosenClearsNothing() throws Exception {
        MainActivity main = PayTest.launch();
        File image = cachedImage(main);
        main.getViewBinding().tab3.ll.performClick();
        PayTest.tap(main.getWindow().getDecorView(), "清除缓存");
        Dialog dialog = PayTest.shown(ClearCacheDialog.class);
        PayTest.tap(dialog, "确定");
        advance(500);
        assertFalse(dialog.isShowing());
        assertTrue(image.exists());
    }

    @Test
    public void helpShowsHowToReachUs() {
        MainActivity main = mine();
        PayTest.tap(main.getWindow().getDecorView(), "帮助与反馈");
        HelpActivity help = PayTest.open(main, HelpActivity.class);
        assertTrue(texts(help).contains(help.getString(R.string.help2)));
    }

    @Test
    public void aboutOpensTheAgreementPrivacyAndAboutUs() {
        MainActivity main = mine();
        PayTest.tap(main.getWindow().getDecorView(), "关于我们");
        AboutActivity about = PayTest.open(main, AboutActivity.class);
        assertTrue(texts(about).contains("版本 1.0"));
        about.getViewBinding().tv1.performClick();
        WebActivity agreement = PayTest.open(about, WebActivity.class);
        assertTrue(texts(agreement).contains("用户服务协议"));
        // The agreement opens WebActivity titled 用户服务协议 and loads the agreement page into its
        // WebView.
        assertEquals("https://app.example/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());
        about.getViewBinding().tv2.performClick();
        assertTrue(texts(PayTest.open(about, WebActivity.class)).contains("隐私政策"));
        about.getViewBinding().tv3.performClick();
        assertTrue(texts(PayTest.open(about, AboutUsActivity.class)).contains("广播剧1.0(Android)"));
    }

    @Test
    public void vCertificationExplainsEachKind() {
        MainActivity main = mine();
        PayTest.tap(main.getWindow().getDecorView(), "申请加V");
        Activity addV = PayTest.open(main, addVActivity.class);
        click(addV, "个人认证");
        Dialog dialog = PayTest.shown(AddvDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of(
                "申请个人认证", addV.getString(R.string.add_v4))));
        PayTest.tap(dialog, "我知道了");
        assertFalse(dialog.isShowing());
        // Lets a dismissal settle before the second kind of certification is opened.
        advance(700);
        click(addV, "机构认证");
        assertTrue(texts(PayTest.shown(AddvDialog.class).getWindow().getDecorView()).contains("申请机构认证"));
    }

    @Test
    public void downloadsWaitOnMobileDataAndGoOnWifi() {
        MainActivity main = PayTest.launch();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // Starting with no active network; the download tap must still report a start and set the
        // task to state 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity album = UnlockTest.album(main, "127");
        waitFor("the episodes", () -> viewWithText(album.getWindow().getDecorView(), "第1集 暗流") != null);
        View row = viewWithText(album.getWindow().getDecorView(), "第1集 暗流");
        while (row.findViewById(R.id.ivDownload) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivDownload).performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        DownloadTask task = DownloadService.getInstance().getTask("127001", "127");
        assertEquals(1, task.getState());
        // Switching to mobile data shows the stop toast and moves the task to state 2, and WiFi
        // later takes it on to state 4.
        network(main, ConnectivityManager.TYPE_MOBILE);
        assertEquals("当前无WiFi，已为您停止下载", ShadowToast.getTextOfLatestToast());
        assertEquals(2, task.getState());
        network(main, ConnectivityManager.TYPE_WIFI);
        waitFor("the download", () -> task.getState() == 4);
    }

    @Test
    public void anInAppLinkOpensInTheWebPageAndReloadsAfterAFailure() {
        MainActivity main = PayTest.launch();
        JumpUtils.JumpInLink(main, "app.example/act/2021");
        MusicHtmlActivity page = PayTest.open(main, MusicHtmlActivity.class);
        WebView web = page.getViewBinding().html;
        assertEquals("http://app.example/act/2021", shadowOf(web).getLastLoadedUrl());
        View fail = page.getViewBinding().loadFailLly;
        assertEquals(View.GONE, fail.getVisibility());
        // A main-frame error shows loadFailLly; clicking it hides the view and calls reload
        // exactly once.
        shadowOf(web).getWebViewClient().onReceivedError(web, new MainFrame(), null);
        assertEquals(View.VISIBLE, fail.getVisibility());
        fail.performClick();
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    /**
     * A WebResourceRequest for the error callback, reporting a main-frame GET of the page's URL
     * with no headers.
     */
    static class MainFrame implements WebResourceRequest {
        public Uri getUrl() { return Uri.parse("http://app.example/act/2021"); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return true; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return Map.of(); }
    }

    /**
     * Reports a connected network of the given type, broadcasts CONNECTIVITY_ACTION so the app's
     * receivers react, then advances 100 ms to let them run.
     */
    static void network(Activity activity, int type) {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(100);
    }
}
