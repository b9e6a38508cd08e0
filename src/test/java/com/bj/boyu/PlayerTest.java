/*
 * Tests the player screen against the shared BYPlayerManager: starting from lists, play and pause,
 * next and previous, seeking, resuming from history, sleep timer, speed, the more sheet, and paid
 * or locked items. reset runs before each test and goes through freshPlayer, then swaps the
 * RecordDBHelper singleton for a new one and deletes its records. row finds a text inside a list,
 * scrolling visible lists until it appears. openFromList taps that row and waits for PlayActivity
 * and playback, and binding reaches the PlayFragment views the assertions read. Time moves through
 * advance, and playUntil keeps advancing it so whole episodes can play out.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.net.viewmodel.SongVM;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.factory.PlayListControlFactory;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.playlist.AlbumPlayListControl;
import com.bj.boyu.player.playlist.IPlayListControl;
import com.bj.boyu.player.playlist.InteractivePlayListControl;
import com.bj.boyu.record.RecordDBHelper;
import com.norbenor.net.HttpCallBack;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player screen: start, play/pause, next/previous, seek, resume, timer, speed, more, paid items. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTest {

    @Before
    public void reset() throws Exception {
        Thread.sleep(300);
        resetPlayer();
        // Clears the RecordDBHelper singleton by reflection so getInstance builds a new one for
        // this test's application. Its records are then deleted.
        Field r = RecordDBHelper.class.getDeclaredField("mInstance");
        r.setAccessible(true);
        r.set(null, null);
        RecordDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteAll();
    }

    /**
     * Tests call this mid-test, before startApp, to imitate a relaunch and check what the app
     * restores.
     */
    static void resetPlayer() throws Exception {
        freshPlayer();
    }

    static BYPlayerManager player() {
        return BYPlayerManager.getInstance();
    }

    static void tap(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        waitFor("idle", () -> true);
    }

    private static View listText(View root, String text, boolean inList) {
        // Skips any branch whose root is not visible. A TextView matches only when its whole text
        // equals the given text and it lies below a RecyclerView: inList turns true on entering
        // one and stays true for all deeper views.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (inList && root instanceof TextView && text.contentEquals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = listText(((ViewGroup) root).getChildAt(i), text, inList || root instanceof RecyclerView);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void scrollLists(View root) {
        if (root.getVisibility() != View.VISIBLE) return;
        // Scrolls every visible RecyclerView, nested ones included, down by 200 px while it can
        // still scroll.
        if (root instanceof RecyclerView && root.canScrollVertically(1)) root.scrollBy(0, 200);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scrollLists(((ViewGroup) root).getChildAt(i));
        }
    }

    static View row(View root, String text) {
        View[] hit = {null};
        // Retries the list search under waitFor and scrolls all lists after each miss, so rows
        // further down are reached step by step. The one-element array carries the hit out of the
        // lambda.
        waitFor(text, () -> {
            hit[0] = listText(root, text, false);
            if (hit[0] == null) scrollLists(root);
            return hit[0] != null;
        });
        return hit[0];
    }

    static View dialogRoot() {
        // Root view of the latest shown dialog, used for rows in the episode, timer and speed
        // dialogs.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void playUntil(String what, BooleanSupplier condition) {
        // Unlike waitFor, each round advances the clock 100 ms and sleeps 5 ms of real time, for
        // up to 20 s of real time. A 6 s episode takes about 60 rounds.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            advance(100);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrows an interrupt unchecked so the helper needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    static PlayActivity openFromList(Activity from, String name) {
        tap(row(from.getWindow().getDecorView(), name));
        // Waits until the tap has started an activity, builds it through next, and returns once
        // the shared player reports playing.
        waitFor("the player", () -> shadowOf(from).peekNextStartedActivity() != null);
        PlayActivity play = next(from);
        waitFor("playing", () -> player().isPlaying());
        return play;
    }

    static FragmentPlayBinding binding(PlayActivity play) {
        // Returns the binding of the first PlayFragment among the activity's fragments, and fails
        // when none is attached.
        for (androidx.fragment.app.Fragment f : play.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayFragment) return ((PlayFragment) f).viewBinding;
        }
        throw new AssertionError("no PlayFragment");
    }

    static String title(FragmentPlayBinding b) {
        return b.tvTitle.getText().toString();
    }

    static void drag(SeekBar bar, float fraction) {
        // x is the fraction of the track between the paddings, offset by the left padding. For
        // width 300, paddings 20 and 20 and fraction 0.5, x = 20 + 130 = 150. A down and an up 50
        // ms later, both at mid-height, make the seek.
        int x = bar.getPaddingLeft() + (int) ((bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        waitFor("idle", () -> true);
    }

    private static int plays(LifecycleOwner owner, String songId) {
        // Fetches the episode's listen count through SongVM, observed with the given owner. -1
        // means no answer yet, and the wait ends when onSuccess stores the count.
        int[] n = {-1};
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance()).create(SongVM.class)
                .getSongInfoById(songId).observe(owner, new HttpCallBack<BaseBean<SongInfoBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SongInfoBean> bean) {
                        n[0] = bean.getData().getListenNum();
                    }
                });
        waitFor("the play count", () -> n[0] >= 0);
        return n[0];
    }

    @Test
    public void anAlbumFromTheHomeFeedPlaysAndIsRecorded() {
        MainActivity main = startApp();
        // Reading the count before and after proves that starting the episode adds exactly one
        // listen.
        int before = plays(main, "101001");
        PlayActivity play = openFromList(main, "长安旧梦");
        FragmentPlayBinding b = binding(play);
        assertEquals("第1集 雨夜来客", title(b));
        assertEquals("长安旧梦", b.tvAlbumName.getText().toString());
        assertEquals("45集", b.tvAlbumSongCount.getText().toString());
        // After 2 s of the 6 s episode the bar shows 2 of 6, so progress counts whole seconds.
        advance(2000);
        assertEquals(2, b.progressBar.getProgress());
        assertEquals(6, b.progressBar.getMax());
        assertEquals(before + 1, plays(play, "101001"));
        // The history tab on the main screen then lists the episode.
        tap(viewWithText(main.getWindow().getDecorView(), "我听"));
        waitFor("history", () -> texts(main).contains("第1集 雨夜来客"));
    }

    @Test
    public void playAndPauseFromThePlayer() {
        FragmentPlayBinding b = binding(openFromList(startApp(), "长安旧梦"));
        // While paused, the position holds within 100 ms over 2 s. After resuming, it moves at
        // least 1000 ms per 1000 ms of clock.
        b.ivPlay.performClick();
        assertEquals(BYPlayerManager.PLAY_STATUS_PAUSE, player().getState());
        long at = player().getCurrentPositionMill();
        advance(2000);
        assertEquals(at, player().getCurrentPositionMill(), 100);
        b.ivPlay.performClick();
        assertTrue(player().isPlaying());
        advance(1000);
        assertTrue(player().getCurrentPositionMill() >= at + 1000);
    }

    @Test
    public void nextPreviousAndOnToTheNextAtTheEnd() {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        FragmentPlayBinding b = binding(play);
        // On the first episode, previous only shows a toast. Next and previous move between
        // episodes 1 and 2, and letting episode 1 play out moves on to 101002.
        b.ivPlayPre.performClick();
        assertEquals("没有上一首了", ShadowToast.getTextOfLatestToast());
        b.ivPlayNext.performClick();
        assertEquals("第2集 旧信", title(b));
        waitFor("playing", () -> player().isPlaying());
        b.ivPlayPre.performClick();
        assertEquals("第1集 雨夜来客", title(b));
        waitFor("playing", () -> player().isPlaying());
        playUntil("the next episode", () -> title(b).equals("第2集 旧信") && player().isPlaying());
        assertEquals("101002", player().getCurPlayItem().getId());
    }

    @Test
    public void seekByDraggingAndBy15Seconds() {
        FragmentPlayBinding b = binding(openFromList(startApp(), "长安旧梦"));
        // The bar max is 6, so dragging to the middle gives progress 3 and a position near 3000
        // ms.
        advance(1000);
        assertEquals(6, b.progressBar.getMax());
        drag(b.progressBar, 0.5f);
        waitFor("the seek", () -> player().isPlaying());
        assertEquals(3, b.progressBar.getProgress());
        assertEquals(3000, player().getCurrentPositionMill(), 100);
        advance(1000);
        // ivForward15s moves back 15 s, so from about 4000 ms it clamps to 0. ivNext15s jumps past
        // the 6 s end, and playback moves on to episode 2.
        b.ivForward15s.performClick();
        waitFor("the seek back", () -> player().isPlaying());
        assertEquals(0, player().getCurrentPositionMill(), 100);
        b.ivNext15s.performClick();
        playUntil("past the end", () -> "101002".equals(player().getCurPlayItem().getId()) && player().isPlaying());
        assertEquals("第2集 旧信", title(b));
    }

    @Test
    public void anEpisodeResumesWhereItWasLeftAndTheNextStartLoadsTheLastOne() throws Exception {
        FragmentPlayBinding b = binding(openFromList(startApp(), "长安旧梦"));
        // Episode 2 starts at 0. Returning to episode 1 after leaving it at 3 s resumes it at 3000
        // ms or later, not at 0.
        advance(3000);
        b.ivPlayNext.performClick();
        waitFor("episode 2", () -> player().isPlaying() && player().getCurrentPositionMill() == 0);
        b.ivPlayPre.performClick();
        waitFor("episode 1 again", () -> player().isPlaying() && "101001".equals(player().getCurPlayItem().getId()));
        waitFor("the seek", () -> player().getCurrentPositionMill() >= 3000);

        // After the simulated relaunch, the last history item is loaded but paused, and the search
        // screen's bar shows it.
        resetPlayer();
        MainActivity main = startApp();
        waitFor("the last history item", () -> "101001".equals(player().getCurPlayItem().getId()));
        assertFalse(player().isPlaying());
        tap(viewWithText(main.getWindow().getDecorView(), "搜索"));
        Activity search = next(main);
        assertTrue(texts(search).containsAll(java.util.List.of("长安旧梦", "第1集 雨夜来客")));
        assertFalse(player().isPlaying());
    }

    static String playing() {
        return player().getCurPlayItem().getId();
    }

    @Test
    public void nextAndPreviousLoadTheNeighbouringPagesAndTheRoundBarResumesTheLastEpisode() throws Exception {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        FragmentPlayBinding b = binding(play);
        // Nineteen nexts from episode 1 reach 101020. Its end then loads 101021 from the next
        // page, and that record becomes the first in history.
        for (int i = 0; i < 19; i++) b.ivPlayNext.performClick();
        assertEquals("101020", playing());
        playUntil("episode 21 at the end of 20", () -> "101021".equals(playing()) && player().isPlaying());
        waitFor("the history", () -> "101021".equals(RecordDBHelper.getInstance(play).findAll().get(0).getRecordId()));

        resetPlayer();
        MainActivity main = startApp();
        waitFor("the restored episode", () -> "101021".equals(playing()));
        assertFalse(player().isPlaying());
        // After the relaunch, the round bar resumes 101021. Previous has to load the page before
        // it to reach 101020, and next then finds 101021 still in the list.
        main.findViewById(R.id.playBarView).performClick();
        FragmentPlayBinding again = binding(next(main));
        waitFor("episode 21 again", () -> player().isPlaying());
        again.ivPlayPre.performClick();
        waitFor("episode 20 from page 1", () -> "101020".equals(playing()) && player().isPlaying());
        again.ivPlayNext.performClick();
        // Page 2 stays in the list after page 1 is loaded in front of it.
        assertEquals("101021", playing());
        waitFor("episode 21 from page 2", () -> "101021".equals(playing()) && player().isPlaying());
    }

    private static void mode(PlayActivity play, FragmentPlayBinding b, String name) {
        // Advances 700 ms before opening the more sheet and tapping the named mode.
        advance(700);
        b.tvMore.performClick();
        click(play, name);
    }

    @Test
    public void playModesFromTheMoreSheetSteerNextPreviousAndTheEnd() throws Exception {
        PlayActivity play = AlbumDetailTest.openPlayer("剑心");
        FragmentPlayBinding b = binding(play);
        // The album runs from 109001 to 109006. Five nexts reach the last episode, and in default
        // order one more next only shows a toast.
        for (int i = 0; i < 5; i++) b.ivPlayNext.performClick();
        assertEquals("109006", playing());
        b.ivPlayNext.performClick();
        assertEquals("没有下一首了", ShadowToast.getTextOfLatestToast());
        // List loop wraps both ways: next from 109006 gives 109001 and previous gives 109006 back.
        // Reverse order then steps next from 109006 to 109005.
        mode(play, b, "列表循环");
        b.ivPlayNext.performClick();
        assertEquals("109001", playing());
        b.ivPlayPre.performClick();
        assertEquals("109006", playing());
        mode(play, b, "倒序播放");
        b.ivPlayNext.performClick();
        assertEquals("109005", playing());
        // In single loop, next restarts 109005 from its start, and its end replays 109005 instead
        // of moving on.
        mode(play, b, "单集循环");
        waitFor("playing", () -> player().isPlaying());
        advance(2000);
        b.ivPlayNext.performClick();
        waitFor("episode 5 from its start", () -> player().isPlaying() && player().getCurrentPositionMill() < 1000);
        playUntil("near the end", () -> player().getCurrentPositionMill() > 5000);
        playUntil("episode 5 again", () -> player().isPlaying() && player().getCurrentPositionMill() < 1000);
        assertEquals("109005", playing());
        // Random picks an episode other than 109005. List loop is set last because the mode is
        // checked again after the reset below.
        mode(play, b, "随机播放");
        b.ivPlayNext.performClick();
        assertFalse("109005".equals(playing()));
        mode(play, b, "列表循环");

        resetPlayer();
        FragmentPlayBinding again = binding(AlbumDetailTest.openPlayer("剑心"));
        // The stored list loop survives the reset: from 109006, next wraps to 109001.
        for (int i = 0; i < 5 && !"109006".equals(playing()); i++) again.ivPlayNext.performClick();
        again.ivPlayNext.performClick();
        assertEquals("109001", playing());
    }

    @Test
    public void sleepTimerByMinutesAndByEpisodes() {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        FragmentPlayBinding b = binding(play);
        b.tvAlarm.performClick();
        // Choosing 10 minutes shows 10:00, and 3 s of playback counts it down to 09:57. While
        // paused, the countdown holds.
        tap(row(dialogRoot(), "10"));
        assertEquals("10:00", b.tvAlarm.getText().toString());
        advance(3000);
        assertEquals("09:57", b.tvAlarm.getText().toString());
        b.ivPlay.performClick();
        advance(3000);
        assertEquals("09:57", b.tvAlarm.getText().toString());
        // Turning the timer off brings back the plain label. The same dialog's episode list then
        // sets a one-episode timer.
        click(play, "不开启");
        assertEquals("定时", b.tvAlarm.getText().toString());

        RecyclerView episodes = dialogRoot().findViewById(R.id.recyclerview_ji_select);
        tap(episodes.getChildAt(0));
        assertEquals("1集", b.tvAlarm.getText().toString());
        // Resumes playback under the one-episode timer. At the episode's end the player pauses
        // instead of moving on: still 101001, and the label is reset.
        b.ivPlay.performClick();
        playUntil("the end of the episode", () -> !player().isPlaying());
        assertEquals(BYPlayerManager.PLAY_STATUS_PAUSE, player().getState());
        assertEquals("101001", player().getCurPlayItem().getId());
        assertEquals("定时", b.tvAlarm.getText().toString());
    }

    @Test
    public void speedReachesThePlayerIsKeptAndShows() throws Exception {
        FragmentPlayBinding b = binding(openFromList(startApp(), "长安旧梦"));
        // At 1.5x speed, 2 s of clock move the position 3000 ms. The icon shows the 1.5 drawable,
        // and the speed is still 1.5 after resetPlayer.
        b.tvSpeed.performClick();
        tap(row(dialogRoot(), "1.5"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        long at = player().getCurrentPositionMill();
        advance(2000);
        assertEquals(at + 3000, player().getCurrentPositionMill(), 100);
        assertEquals(R.mipmap.ic_play_speed_1_5, shadowOf(b.tvSpeed.getCompoundDrawables()[1]).getCreatedFromResId());
        resetPlayer();
        assertEquals(1.5f, player().getSpeed(), 0);
    }

    @Test
    public void moreDialogVolumeFollowsTheMusicStreamAndPlayModeIsStored() {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        FragmentPlayBinding b = binding(play);
        AudioManager am = (AudioManager) play.getSystemService(Context.AUDIO_SERVICE);
        // The volume bar follows the music stream: it opens at 4 and moves to 9 after the
        // volume-changed broadcast. Dragging to 0.2 writes its progress back to the stream.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        b.tvMore.performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        SeekBar volume = more.findViewById(R.id.seekBar);
        assertEquals(4, volume.getProgress());
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        play.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        waitFor("the volume bar", () -> volume.getProgress() == 9);
        drag(volume, 0.2f);
        assertEquals(volume.getProgress(), am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(volume.getProgress() < 9);

        // Picking single loop closes the sheet. Once reopened, that option shows the selected
        // color.
        click(play, "单集循环");
        assertFalse(more.isShowing());
        advance(1000);
        b.tvMore.performClick();
        TextView one = ShadowDialog.getLatestDialog().findViewById(R.id.tvCircleOne);
        assertEquals(Color.parseColor("#136329"), one.getCurrentTextColor());
    }

    @Test
    public void thePlayerLeadsToTheAlbumAndTheAnchorAndTheCoverTogglesTheTitle() {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        FragmentPlayBinding b = binding(play);
        // The title group hides after 2 s, and taps on the cover toggle it. The album button
        // starts album 101 and the subtitle starts anchor 201.
        assertEquals(View.VISIBLE, b.titleGroup.getVisibility());
        advance(2000);
        assertEquals(View.GONE, b.titleGroup.getVisibility());
        b.ivBgLogo.performClick();
        assertEquals(View.VISIBLE, b.titleGroup.getVisibility());
        b.ivBgLogo.performClick();
        assertEquals(View.GONE, b.titleGroup.getVisibility());

        b.ivPlayAlbum.performClick();
        Intent album = shadowOf(play).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("101", album.getStringExtra("id"));
        b.tvSubTitle.performClick();
        Intent anchor = shadowOf(play).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("201", anchor.getStringExtra("id"));
    }

    @Test
    public void aPaidAlbumIsStoppedAndOffersBuying() {
        MainActivity main = startApp();
        logIn("13912012001");
        // A paid album opened from search is stopped before playing. The first started activity is
        // PlayActivity, and the next is an intent with check set to true, which is delivered by
        // hand through onNewIntent.
        tap(viewWithText(main.getWindow().getDecorView(), "搜索"));
        Activity search = next(main);
        ((TextView) search.findViewById(R.id.etSearch)).setText("雾港");
        search.findViewById(R.id.tvSearch).performClick();
        tap(row(search.findViewById(R.id.flContent), "雾港"));
        waitFor("the intercept", () -> "解锁后收听更多精彩".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(player().isPlaying());
        PlayActivity play = next(search);
        Intent check = shadowOf(search).getNextStartedActivity();
        assertTrue(check.getBooleanExtra("check", false));
        play.onNewIntent(check);
        // Delivering the check asks for payment in coins, and with none the dialog offers a
        // recharge.
        assertEquals("请鱼币购买", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(dialogRoot()).contains("余额不足，请充值"));
        assertFalse(player().isPlaying());
    }

    @Test
    public void aLockedEpisodeIsStoppedInThePlayerAndOffersUnlocking() {
        MainActivity main = startApp();
        logIn("13912012002");
        click(main, "悬疑");
        PlayActivity play = openFromList(main, "第七封信");
        FragmentPlayBinding b = binding(play);
        // Three nexts reach episode 4, which is locked. Playback stops and a check intent is
        // started, which opens the unlock dialog, and unlocking without a code only asks for one.
        b.ivPlayNext.performClick();
        b.ivPlayNext.performClick();
        b.ivPlayNext.performClick();
        assertEquals("第4集 秘密", title(b));
        assertFalse(player().isPlaying());
        Intent check = shadowOf(play).getNextStartedActivity();
        assertTrue(check.getBooleanExtra("check", false));
        play.onNewIntent(check);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        click(play, "解锁");
        assertEquals("请输入解锁码", ShadowToast.getTextOfLatestToast());
    }
}
