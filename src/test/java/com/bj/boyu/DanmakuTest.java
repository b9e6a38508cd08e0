/*
 * Checks the bullet comments drawn over the player. dan() finds the danmaku layout inside
 * PlayFragment's container, and shown() renders its DanmakuView into an offscreen canvas and reads
 * back the drawn texts, which is how the tests see what is on screen. Sending goes through the
 * send bar and waits for the success toast. Play time is moved by advance() on the main looper or
 * by PlayerTest.playUntil. The tests check which bullets are drawn at which positions, after
 * seeks, after episode changes and when the show switch is toggled.
 */
package com.bj.boyu;

import static com.bj.boyu.AlbumDetailTest.fragment;
import static com.bj.boyu.AlbumDetailTest.openPlayer;
import static com.bj.boyu.AlbumDetailTest.signIn;
import static com.bj.boyu.AlbumDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.databinding.SimpleDanLayoutBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.bulletChat.BulletChatBean;
import com.bj.boyu.net.viewmodel.BulletChatVM;
import com.norbenor.net.HttpCallBack;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.player.BYPlayerManager;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Danmaku over the player: loading with playback, sending, showing or hiding, tuning. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuTest extends AppTest {

    private static SimpleDanLayoutBinding dan(PlayActivity play) {
        // The danmaku layout is the first child of the fragment's container; binding it gives
        // typed access to the send bar, the control panel and the view container.
        return SimpleDanLayoutBinding.bind(fragment(play, PlayFragment.class).viewBinding.flDan.getChildAt(0));
    }

    /**
     * Draws into a new 1080x600 canvas on each call, so the list holds only the texts of this
     * frame, in the order in which ShadowCanvas recorded each text draw. A bullet that is not
     * drawn in this frame is absent.
     */
    private static List<String> shown(SimpleDanLayoutBinding d) {
        DanmakuView v = find(d.flDan);
        Canvas c = new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888));
        v.draw(c);
        ShadowCanvas sc = shadowOf(c);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < sc.getTextHistoryCount(); i++) out.add(sc.getDrawnTextEvent(i).text);
        return out;
    }

    /**
     * Depth-first search that returns the first DanmakuView found, or null when there is none.
     */
    private static DanmakuView find(View v) {
        if (v instanceof DanmakuView) return (DanmakuView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DanmakuView d = find(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        return null;
    }

    private static void drag(View bar, float at) {
        AlbumDetailTest.relayout(bar);
        // x is the fraction at of the track between the paddings: with a width of 1000 and
        // paddings of 20 each, at 0.66 gives 20 + 0.66 * 960 = 653.6.
        float x = bar.getPaddingLeft() + at * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap on the track; y 10 only has
        // to fall inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static void send(SimpleDanLayoutBinding d, String text) {
        // Clearing toasts first means the wait sees this send's toast, not an earlier one with the
        // same text.
        ShadowToast.reset();
        d.layoutSendDan.etDan.setText(text);
        tap(d.layoutSendDan.tvSend);
        waitFor("sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends the text and plays on until it shows. */
    private static void sendAndSee(SimpleDanLayoutBinding d, String text) {
        send(d, text);
        waitFor("shown", () -> {
            // Each round moves the clock by 100 ms so the danmaku view steps on and can draw the
            // new bullet.
            advance(100);
            return shown(d).contains(text);
        });
    }

    @Test
    public void aSentDanmakuShowsAtOnceAndIsStored() {
        signIn("13913000021");
        PlayActivity play = openPlayer("青丘引");
        SimpleDanLayoutBinding d = dan(play);
        tap(d.layoutSendDan.tvSend);
        assertEquals("请输入弹幕", ShadowToast.getTextOfLatestToast());
        String text = "前排" + System.nanoTime();
        sendAndSee(d, text);
        // Reads the episode's stored bullets back through the app's own view model; the success
        // callback runs on the main looper that waitFor idles.
        List<String> stored = new ArrayList<>();
        ViewModelProvider.AndroidViewModelFactory.getInstance(play.getApplication()).create(BulletChatVM.class)
                .getBulletChatInfo(BYPlayerManager.getInstance().getCurPlayItem().getId(), "song", "0")
                .observe(play, new HttpCallBack<BaseBean<List<BulletChatBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<BulletChatBean>> data) {
                        for (BulletChatBean b : data.getData()) stored.add(b.getContent());
                    }
                });
        waitFor("stored", () -> stored.contains(text));
    }

    @Test
    public void danmakuFollowPlaybackInWindowsAndASeekReloads() {
        signIn("13913000022");
        openPlayer("长安旧梦");
        PlayActivity play = openPlayer("剑心");
        String early = "早" + System.nanoTime(), late = "晚" + System.nanoTime();
        // early is sent at about 3 s of play, and late at 5 s or more.
        advance(3000);
        send(dan(play), early);
        PlayerTest.playUntil("the next window", () -> BYPlayerManager.getInstance().getCurrentPositionMill() >= 5000);
        send(dan(play), late);
        openPlayer("长安旧梦");
        PlayActivity again = openPlayer("剑心");
        SimpleDanLayoutBinding r = dan(again);
        tap(fragment(again, PlayFragment.class).viewBinding.ivForward15s);
        waitFor("first window", () -> {
            advance(200);
            return shown(r).contains(early);
        });
        // late must not be drawn while early is, since the test expects the two to load in
        // separate windows.
        assertFalse(shown(r).contains(late));
        // The progress of 5 is where 0.66 of this bar lands.
        drag(fragment(again, PlayFragment.class).viewBinding.progressBar, 0.66f);
        assertEquals(5, fragment(again, PlayFragment.class).viewBinding.progressBar.getProgress());
        // A condition that is already true skips the loop but still idles the main looper once,
        // which lets the seek's work run.
        waitFor("the seek", () -> true);
        // After the seek, the earlier window's bullet is no longer drawn, before late appears.
        assertFalse(shown(r).contains(early));
        waitFor("second window", () -> {
            advance(100);
            return shown(r).contains(late);
        });
    }

    @Test
    public void aSongChangeClearsThePreviousEpisodesBulletsAndShowsTheNewOnesAtTheirTimes() {
        signIn("13913000024");
        PlayActivity play = openPlayer("剑心");
        SimpleDanLayoutBinding d = dan(play);
        FragmentPlayBinding b = fragment(play, PlayFragment.class).viewBinding;
        tap(b.ivPlayNext);
        // This bullet is sent about one second into episode 2, so it is stored at that time in
        // that episode.
        PlayerTest.playUntil("a second into episode 2", () -> BYPlayerManager.getInstance().getCurrentPositionMill() >= 1000);
        String second = "一秒" + System.nanoTime();
        send(d, second);
        // Play runs past the end of episode 2 into episode 3, and the two previous taps below go
        // back to episode 1.
        PlayerTest.playUntil("episode 3 at the end of 2", () -> "109003".equals(PlayerTest.playing()));
        tap(b.ivPlayPre);
        tap(b.ivPlayPre);
        String text = "换集" + System.nanoTime();
        sendAndSee(d, text);
        // Episode 1 plays past 6 s before the next tap, so its bullet has been drawn before the
        // change.
        PlayerTest.playUntil("late in episode 1", () -> BYPlayerManager.getInstance().getCurrentPositionMill() > 6000);
        tap(b.ivPlayNext);
        // Right after the change, neither episode 1's bullet nor episode 2's one-second bullet is
        // drawn. The latter appears only as playback reaches its time, which the final check puts
        // at 900 ms or more.
        assertFalse(shown(d).contains(text));
        assertFalse(shown(d).contains(second));
        waitFor("episode 2's bullet at its time", () -> {
            advance(100);
            return shown(d).contains(second);
        });
        assertEquals("109002", PlayerTest.playing());
        assertTrue(BYPlayerManager.getInstance().getCurrentPositionMill() >= 900);
    }

    @Test
    public void danmakuCanBeHiddenAndShownAgain() {
        signIn("13913000023");
        PlayActivity play = openPlayer("剑心");
        SimpleDanLayoutBinding d = dan(play);
        String text = "开关" + System.nanoTime();
        sendAndSee(d, text);
        tap(d.layoutSendDan.ivSwitchShow);
        // Hiding leaves nothing drawn, and showing again draws the earlier bullet at once, without
        // advancing time.
        assertTrue(shown(d).isEmpty());
        tap(d.layoutSendDan.ivSwitchShow);
        assertTrue(shown(d).contains(text));
    }

    @Test
    public void theControlPanelTunesSpeedDensityTransparencyAndSize() {
        PlayActivity play = openPlayer("剑心");
        SimpleDanLayoutBinding d = dan(play);
        assertEquals(View.GONE, d.layoutDanControl.getRoot().getVisibility());
        tap(d.layoutSendDan.ivDanControl);
        assertEquals(View.VISIBLE, d.layoutDanControl.getRoot().getVisibility());
        // Each setProgress updates its label at once, and the expected texts come from the app's
        // mapping of bar values: for example, speed 8 reads as 5.0 seconds and density 29 as 30%.
        d.layoutDanControl.sbSpeed.setProgress(8);
        assertEquals("5.0秒", d.layoutDanControl.tvSpeed.getText().toString());
        d.layoutDanControl.sbDensity.setProgress(29);
        assertEquals("30%", d.layoutDanControl.tvDensity.getText().toString());
        d.layoutDanControl.sbAlpha.setProgress(50);
        assertEquals("60%", d.layoutDanControl.tvAlpha.getText().toString());
        d.layoutDanControl.pbSize.setProgress(100);
        assertEquals("150.0%", d.layoutDanControl.tvSizeP.getText().toString());
        // Tapping the danmaku area closes the control panel.
        tap(d.flDan);
        assertEquals(View.GONE, d.layoutDanControl.getRoot().getVisibility());
    }
}
