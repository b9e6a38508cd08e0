/*
 * Checks the listening history under the I-listen tab. History rows come from playing albums or
 * from records inserted straight into the RecordDBHelper store. The tests cover the list's
 * newest-first order, its limit of twenty albums, reading back after the store is reopened, replay
 * from a row, and deletes on the edit screen. Each test starts with a rebuilt, emptied store. The
 * static helpers reopen, touch, playFromHome, listenPage and laidOut are also used by the other
 * test classes.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.fragment.HistoryFragment;
import com.bj.boyu.fragment.MineListenFragment;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.record.RecordBean;
import com.bj.boyu.record.RecordDBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** I-listen history: the list the player fills, replay from it, and the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTest {

    @Before
    public void freshStores() throws Exception {
        reopen(RecordDBHelper.class);
        RecordDBHelper.getInstance(RuntimeEnvironment.getApplication()).deleteAll();
    }

    /**
     * Sets the class's static mInstance to null and then calls its static getInstance(Context)
     * with the application, so the class must have both members. Later callers get the freshly
     * built instance.
     */
    static void reopen(Class<?> singleton) throws Exception {
        java.lang.reflect.Field f = singleton.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        singleton.getMethod("getInstance", android.content.Context.class).invoke(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Dispatches a down event and then an up event 50 ms later at (1,1) inside the view, so touch
     * listeners run as for a real tap, which performClick does not do. The wait after it lets
     * posted work run.
     */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor("the touch", () -> true);
    }

    /**
     * Switches to the home tab, waits for a clickable list card that holds the album name, and
     * taps it. It then takes the started PlayActivity and advances the clock two seconds before
     * returning it.
     */
    static PlayActivity playFromHome(MainActivity main, String name) {
        main.getViewBinding().tab0.ll.performClick();
        waitFor(name + " in the feed", () -> card(main.getWindow().getDecorView(), name) != null);
        card(main.getWindow().getDecorView(), name).performClick();
        waitFor("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        PlayActivity play = next(main);
        advance(2000);
        return play;
    }

    /**
     * Depth-first search that skips views that are not visible and looks for a TextView whose text
     * equals name. From a match it walks up to the first clickable ancestor, which counts only if
     * its parent is a RecyclerView. Otherwise the search goes on with later siblings, so a
     * clickable label outside a list is never returned.
     */
    private static View card(View root, String name) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && name.contentEquals(((TextView) root).getText())) {
            for (View p = root; p.getParent() instanceof View; p = (View) p.getParent())
                if (p.isClickable()) return p.getParent() instanceof RecyclerView ? p : null;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = card(((ViewGroup) root).getChildAt(i), name);
                if (v != null) return v;
            }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F listenPage(MainActivity main, Class<F> cls) {
        main.getViewBinding().tab2.ll.performClick();
        waitFor("the I-listen tab", () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineListenFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return (F) c;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Measures and lays out the list at exactly 320 by 4000 pixels so that its children exist
     * without a real window. The tall height lets many rows be laid out at once.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 4000);
        return rv;
    }

    /**
     * Collects the titles of rows that have both a tvTitle and a process view, which leaves out
     * rows without a process view.
     */
    private static List<String> albumsShown(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View t = rv.getChildAt(i).findViewById(R.id.tvTitle);
            if (t instanceof TextView && rv.getChildAt(i).findViewById(R.id.process) != null) out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    /**
     * Inserts a record straight into the store, with a fixed episode name, a fixed duration and an
     * empty picture URL.
     */
    private static void record(String albumId, String album, String songId) {
        RecordBean r = new RecordBean();
        r.setColumnId(albumId);
        r.setColumnName(album);
        r.setRecordId(songId);
        r.setName("第1集");
        r.setDuration("00:06");
        r.setPicUrl("");
        RecordDBHelper.getInstance(RuntimeEnvironment.getApplication()).insert(r);
    }

    @Test
    public void eachAlbumPlayedShowsOnceNewestFirstAndPlaysAgainAfterARestart() throws Exception {
        MainActivity main = startApp();
        // Playing 长安旧梦, then 青丘引, then 长安旧梦 again gives two rows, newest first, with the repeated
        // album shown only once.
        playFromHome(main, "长安旧梦").finish();
        playFromHome(main, "青丘引").finish();
        playFromHome(main, "长安旧梦").finish();
        HistoryFragment history = listenPage(main, HistoryFragment.class);
        waitFor("two albums", () -> albumsShown(history.viewBinding.rv).size() == 2);
        assertEquals(List.of("长安旧梦", "青丘引"), albumsShown(history.viewBinding.rv));
        // At least one row shows a played share above zero percent.
        assertTrue(texts(history.viewBinding.rv).stream().anyMatch(s -> s.matches("已播放[1-9]\\d*%")));

        // The store and the activity are rebuilt, so the rows below can come only from saved
        // records.
        reopen(RecordDBHelper.class);
        MainActivity again = startApp();
        HistoryFragment restarted = listenPage(again, HistoryFragment.class);
        waitFor("the saved history", () -> albumsShown(restarted.viewBinding.rv).equals(List.of("长安旧梦", "青丘引")));
        assertTrue(texts(restarted.viewBinding.rv).contains("共2条收听记录"));
        // Child 2, after the header and 长安旧梦, is 青丘引, so the player loads album 102.
        touch(restarted.viewBinding.rv.getChildAt(2));
        waitFor("the player", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(PlayActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", BYPlayerManager.getInstance().getAlbumId());
    }

    @Test
    public void historyKeepsTheTwentyNewestAlbums() {
        // Adds twenty-one albums with ids 91 to 921 and first songs such as 91001. 专辑21 is
        // inserted last, so it is the newest.
        for (int i = 1; i <= 21; i++) record("9" + i, "专辑" + i, "9" + i + "001");
        MainActivity main = startApp();
        HistoryFragment history = listenPage(main, HistoryFragment.class);
        // Only twenty albums are kept. The newest comes first, and the oldest, 专辑1, is dropped.
        waitFor("twenty rows", () -> albumsShown(history.viewBinding.rv).size() == 20);
        assertTrue(texts(history.viewBinding.rv).contains("共20条收听记录"));
        assertEquals("专辑21", albumsShown(history.viewBinding.rv).get(0));
        assertFalse(albumsShown(history.viewBinding.rv).contains("专辑1"));
    }

    @Test
    public void editDeletesTheTickedRowsThenAll() {
        record("101", "长安旧梦", "101001");
        record("102", "青丘引", "102001");
        record("106", "晴空", "106001");
        MainActivity main = startApp();
        HistoryFragment history = listenPage(main, HistoryFragment.class);
        waitFor("three rows", () -> albumsShown(history.viewBinding.rv).size() == 3);
        history.viewBinding.rv.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        HisEditActivity edit = next(main);
        waitFor("the rows to edit", () -> albumsShown(edit.getViewBinding().rv).size() == 3);

        // Delete with nothing ticked only shows a toast.
        touch(edit.getViewBinding().delete);
        assertEquals("请先勾选您要删除的播放记录", ShadowToast.getTextOfLatestToast());

        // Rows run newest first: 晴空, 青丘引, 长安旧梦. Ticking child 1 and deleting removes 青丘引.
        touch(edit.getViewBinding().rv.getChildAt(1));
        assertTrue(texts(edit).contains("已选1/3条"));
        touch(edit.getViewBinding().delete);
        waitFor("two rows left", () -> albumsShown(edit.getViewBinding().rv).equals(List.of("晴空", "长安旧梦")));

        // Select all ticks both rows that are left, and delete then empties the list.
        touch(edit.getViewBinding().selectLayout);
        assertTrue(texts(edit).contains("已选2/2条"));
        touch(edit.getViewBinding().delete);
        waitFor("no rows", () -> albumsShown(edit.getViewBinding().rv).isEmpty());
        edit.getViewBinding().commonHeader.ivCancel.performClick();
        assertTrue(edit.isFinishing());
        // Switching tabs away and back reloads the history page, which then shows a count of zero.
        main.getViewBinding().tab0.ll.performClick();
        main.getViewBinding().tab2.ll.performClick();
        waitFor("empty history", () -> texts(laidOut(history.viewBinding.rv)).contains("共0条收听记录"));
    }
}
