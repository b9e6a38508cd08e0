/*
 * Robolectric tests that open an album page or the player, press share, tap a platform label in
 * ShareDialog, and check what reaches the system share sheet or the clipboard. shareAlbum and
 * playEpisode2 reach the screen through the PayTest and UnlockTest helpers. shared then digs the
 * ACTION_SEND intent out of the chooser that the activity started. The album tests check the text
 * built from the album's title, description and link, and the player tests check the text built
 * from the current episode.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import com.bj.boyu.dialog.MoreDialog;
import com.bj.boyu.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** I1, I2: sharing an album or the playing episode goes to Android's share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareTest extends AppTest {

    /**
     * Opens album "115" from a freshly launched main screen and shares it through the given label;
     * the album is returned so the caller can read the intents it started.
     */
    static Activity shareAlbum(String platform) {
        Activity album = UnlockTest.album(PayTest.launch(), "115");
        // Share is pressed only once the album's title is on screen, so the text checked is built
        // from the loaded album.
        waitFor("the album", () -> texts(album).contains("白塔下"));
        album.findViewById(R.id.ivShare).performClick();
        PayTest.tap(PayTest.shown(ShareDialog.class), platform);
        return album;
    }

    static Intent shared(Activity activity) {
        // Started activities are queued, so intents started before the share are read and skipped
        // until the chooser appears; if none is found, chooser ends null and the next line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser only wraps the real request, which it carries as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** The player on 小镇来信's second episode, opened from its album page. */
    static Activity playEpisode2() {
        // Album "126" opened from a new main screen; tapping the "第2集 暗流" row starts the player on
        // that episode.
        Activity album = UnlockTest.album(PayTest.launch(), "126");
        UnlockTest.tapRow(album, "第2集 暗流");
        return PayTest.open(album, PlayActivity.class);
    }

    @Test
    public void anAlbumIsSharedWithItsTitleAndLink() {
        Activity album = shareAlbum("微信");
        // The default text is three lines: title, description, then the link.
        assertEquals("白塔下\n校园白塔下埋着一个被遗忘的名字。\nhttps://www.baidu.com/",
                shared(album).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(" 分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weiboGetsItsOwnText() {
        Activity album = shareAlbum("微博");
        // This label gets a one-line template that wraps the title in 《》 and ends with the link.
        assertEquals("#播鱼#这个节目《白塔下》很不错 ，推荐你来一起听一听！ https://www.baidu.com/",
                shared(album).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyingTheLinkPutsItOnTheClipboard() {
        Activity album = shareAlbum("复制链接");
        // Copying shows its own toast and starts no chooser, so only the clipboard is read.
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = album.getSystemService(ClipboardManager.class);
        assertEquals("https://www.baidu.com/", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePlayingEpisodeIsSharedFromThePlayer() {
        Activity play = playEpisode2();
        play.findViewById(R.id.ivShare).performClick();
        PayTest.tap(PayTest.shown(ShareDialog.class), "QQ");
        Intent send = shared(play);
        // From the player, the album title goes into EXTRA_SUBJECT and the text adds the episode
        // title between the album title and the link.
        assertEquals("小镇来信", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("小镇来信\n第2集 暗流\nhttps://www.baidu.com/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMoreSheetSharesThePlayingEpisodeAsThePlayerDoes() {
        Activity play = playEpisode2();
        play.findViewById(R.id.tvMore).performClick();
        PayTest.tap(PayTest.shown(MoreDialog.class), "分享");
        PayTest.tap(PayTest.shown(ShareDialog.class), "QQ");
        assertEquals("小镇来信\n第2集 暗流\nhttps://www.baidu.com/", shared(play).getStringExtra(Intent.EXTRA_TEXT));
        // The second round taps the More sheet again without pressing tvMore, so the sheet is
        // still found as shown after the first share.
        PayTest.tap(PayTest.shown(MoreDialog.class), "分享");
        PayTest.tap(PayTest.shown(ShareDialog.class), "复制链接");
        ClipboardManager cm = play.getSystemService(ClipboardManager.class);
        assertEquals("https://www.baidu.com/", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
