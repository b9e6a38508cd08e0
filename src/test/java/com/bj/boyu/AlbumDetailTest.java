/*
 * Robolectric tests of the album page reached from the player. 长安旧梦 has 45 episodes served in
 * ranges of 20. openPlayer taps an album in the home feed and waits until BYPlayerManager plays
 * it, and openAlbum then taps the player's album cover. Lists are read by forcing a fixed layout
 * with relayout and collecting texts. Player steps are checked by song id, as in 101025, through
 * PlayerTest.playing.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.databinding.FragmentPlaySongListBinding;
import com.bj.boyu.dialog.AgreementDialog;
import com.bj.boyu.fragment.MineListenFragment;
import com.bj.boyu.fragment.MySubFragment;
import com.bj.boyu.fragment.PlayCommentFragment;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.fragment.PlaySongListFragment;
import com.bj.boyu.net.bean.album.SongInfoBean;
import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Album detail page from the player: header, episodes, ranges, order, play; subscribing. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailTest extends AppTest {

    /**
     * Climbs from the given view to the nearest ancestor that has a click listener or is
     * clickable, and clicks it. It then idles the main looper so that work posted by the click
     * finishes before the test goes on.
     */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of visible views for a TextView whose text equals text. Later matches
     * overwrite earlier ones, so the last in child order wins. A hidden view skips its whole
     * subtree, and no match gives null.
     */
    static View last(View root, String text) {
        View found = null;
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) found = root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = last(((ViewGroup) root).getChildAt(i), text);
                if (v != null) found = v;
            }
        return found;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (F) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Logs in, then dismisses the latest dialog if there is one.
     */
    static void signIn(String phone) {
        logIn(phone);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
    }

    static MainActivity launch() {
        return startApp();
    }

    /**
     * Waits until the album title appears inside a RecyclerView, taps it, waits for an activity
     * start, then waits for the player to report that album as playing.
     */
    static PlayActivity openPlayer(String album) {
        MainActivity main = launch();
        waitFor("home feed", () -> inList(last(main.getWindow().getDecorView(), album)));
        tap(last(main.getWindow().getDecorView(), album));
        waitFor("player", () -> shadowOf(main).peekNextStartedActivity() != null);
        PlayActivity play = next(main);
        waitFor("playing", () -> album.equals(BYPlayerManager.getInstance().getAlbumName()) && BYPlayerManager.getInstance().isPlaying());
        return play;
    }

    private static boolean inList(View v) {
        while (v != null && !(v instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null;
    }

    static void relayout(View v) {
        // An exact 1080x1920 measure and layout gives the views a size, so a RecyclerView binds
        // the rows that fit and texts can read them.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static AlbumDetailActivity openAlbum(String album) {
        PlayActivity play = openPlayer(album);
        advance(1500);
        tap(fragment(play, PlayFragment.class).viewBinding.ivPlayAlbum);
        return next(play);
    }

    /**
     * Lays the list out again on every call, so rows added since the last read are bound before
     * their texts are collected.
     */
    private static List<String> rows(AlbumDetailActivity ad) {
        RecyclerView rv = fragment(ad, PlaySongListFragment.class).viewBinding.rv;
        relayout(rv);
        return texts(rv);
    }

    /** Opens the 选集 popup of the album page, its ranges laid out. */
    private static PopupWindow ranges(FragmentPlaySongListBinding b) {
        tap(b.batchShow);
        // Robolectric's application shadow records the latest popup shown, which is the ranges
        // popup just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        relayout(pop.getContentView());
        return pop;
    }

    /** Pulls the list down and waits until the page above has loaded. */
    private static void pullDown(FragmentPlaySongListBinding b, int rowsBefore) {
        b.rv.scrollToPosition(0);
        // Zero close durations let the header close at once, so isRefreshing can turn false
        // without waiting out an animation.
        b.ptrFrameLayout.setDurationToClose(0);
        b.ptrFrameLayout.setDurationToCloseHeader(0);
        b.ptrFrameLayout.autoRefresh();
        waitFor("the page above", () -> {
            // Each poll advances the clock by 100 ms so that timed work can run. The wait ends
            // when rows exceed rowsBefore and refreshing has stopped.
            advance(100);
            return b.rv.getAdapter().getItemCount() > rowsBefore && !b.ptrFrameLayout.isRefreshing();
        });
    }

    @Test
    public void albumPageShowsHeaderAndEpisodesWithProgress() {
        AlbumDetailActivity ad = openAlbum("长安旧梦");
        waitFor("episodes", () -> rows(ad).contains("第2集 旧信"));
        List<String> t = texts(ad);
        assertTrue(t.toString(), t.containsAll(List.of("长安旧梦", "长安城里一桩旧案，牵出两代人的恩怨与守望。")));
        List<String> rows = rows(ad);
        assertTrue(rows.toString(), rows.contains("第19集 远方"));
        assertTrue(rows.stream().anyMatch(s -> s.matches("00:0\\d")));
        assertTrue(rows.stream().anyMatch(s -> s.startsWith("已播")));
    }

    @Test
    public void rangesLoadAPageScrollingLoadsTheNextAndPullingThePrevious() {
        AlbumDetailActivity ad = openAlbum("长安旧梦");
        FragmentPlaySongListBinding b = fragment(ad, PlaySongListFragment.class).viewBinding;
        waitFor("episodes", () -> rows(ad).contains("第1集 雨夜来客"));
        PopupWindow pop = ranges(b);
        assertEquals(List.of("1-20", "21-40", "41-45"), texts(pop.getContentView()));
        tap(viewWithText(pop.getContentView(), "21-40"));
        assertFalse(pop.isShowing());
        waitFor("page 2", () -> rows(ad).contains("第21集 雨夜来客"));
        assertFalse(rows(ad).contains("第1集 雨夜来客"));
        waitFor("page 3 below", () -> {
            relayout(b.rv);
            // Each poll lays the list out and scrolls 10000 px toward the end until row 45
            // appears.
            b.rv.scrollBy(0, 10000);
            return rows(ad).contains("第45集 重逢");
        });
        pullDown(b, 25);
        assertEquals(45, b.rv.getAdapter().getItemCount());
        b.rv.scrollToPosition(0);
        assertEquals("第1集 雨夜来客", rows(ad).get(0));
    }

    @Test
    public void reversingTheOrderReloadsFromTheLastEpisode() {
        AlbumDetailActivity ad = openAlbum("青丘引");
        FragmentPlaySongListBinding b = fragment(ad, PlaySongListFragment.class).viewBinding;
        waitFor("episodes", () -> rows(ad).contains("第1集 旧信"));
        assertEquals("正序", b.tvSort.getText().toString());
        tap(b.tvSort);
        waitFor("reversed", () -> rows(ad).get(1).equals("第8集 离别"));
        assertEquals("倒序", b.tvSort.getText().toString());
    }

    @Test
    public void aRowPlaysThatEpisodeAndContinueResumes() {
        AlbumDetailActivity ad = openAlbum("青丘引");
        waitFor("episodes", () -> rows(ad).contains("第3集 误会"));
        tap(last(fragment(ad, PlaySongListFragment.class).viewBinding.rv, "第3集 误会"));
        assertEquals(PlayActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        waitFor("third episode", () -> "第3集 误会".equals(BYPlayerManager.getInstance().getCurPlayItem().getName()));
        BYPlayerManager.getInstance().pause(true);
        tap(fragment(ad, PlaySongListFragment.class).viewBinding.toContinue);
        waitFor("resumed", () -> BYPlayerManager.getInstance().isPlaying());
        assertEquals(null, shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void aRowOfTwoLoadedPagesPlaysWithinThemAndNextLoadsThePageAfter() {
        AlbumDetailActivity ad = openAlbum("长安旧梦");
        RecyclerView rv = fragment(ad, PlaySongListFragment.class).viewBinding.rv;
        waitFor("40 rows", () -> {
            relayout(rv);
            // Scrolling happens only while fewer than 40 rows are present, so the wait does no
            // further scrolling once page 2 is in.
            if (rv.getAdapter().getItemCount() < 40) rv.scrollBy(0, 10000);
            return rv.getAdapter().getItemCount() == 40;
        });
        rv.scrollToPosition(24);
        relayout(rv);
        tap(last(rv, "第25集 重逢"));
        FragmentPlayBinding b = PlayerTest.binding(next(ad));
        waitFor("episode 25", () -> "101025".equals(PlayerTest.playing()));
        for (int i = 0; i < 15; i++) b.ivPlayNext.performClick();
        assertEquals("101040", PlayerTest.playing());
        b.ivPlayNext.performClick();
        waitFor("episode 41 from page 3", () -> "101041".equals(PlayerTest.playing()));
        List<SongInfoBean> list = BYPlayerManager.getInstance().getPlayListData();
        assertEquals(45, list.size());
        assertEquals(45, list.stream().map(SongInfoBean::getSongId).distinct().count());
        for (int i = 0; i < 40; i++) b.ivPlayPre.performClick();
        assertEquals("101001", PlayerTest.playing());
        b.ivPlayPre.performClick();
        assertEquals("没有上一首了", ShadowToast.getTextOfLatestToast());
        assertEquals("101001", PlayerTest.playing());
    }

    @Test
    public void theAlbumPageOfTheAlbumOnLoadsOnlyThePagesThatThePlayerLacks() throws Exception {
        AlbumDetailActivity ad = openAlbum("长安旧梦");
        FragmentPlaySongListBinding b = fragment(ad, PlaySongListFragment.class).viewBinding;
        waitFor("episodes", () -> rows(ad).contains("第1集 雨夜来客"));
        PopupWindow pop = ranges(b);
        tap(viewWithText(pop.getContentView(), "41-45"));
        waitFor("page 3", () -> rows(ad).contains("第41集 雨夜来客"));
        tap(last(b.rv, "第41集 雨夜来客"));
        PlayActivity play = next(ad);
        waitFor("episode 41", () -> "101041".equals(PlayerTest.playing()));
        PlayerTest.binding(play).ivPlayPre.performClick();
        waitFor("episode 40 from page 2", () -> "101040".equals(PlayerTest.playing()));
        advance(1500);
        tap(fragment(play, PlayFragment.class).viewBinding.ivPlayAlbum);
        AlbumDetailActivity again = next(play);
        FragmentPlaySongListBinding list = fragment(again, PlaySongListFragment.class).viewBinding;
        relayout(list.rv);
        list.rv.scrollBy(0, 10000);
        relayout(list.rv);
        // Any load caused by the scroll finishes before counting, so 25 rows shows that no page
        // below was fetched.
        waitForRequests();
        assertEquals(25, list.rv.getAdapter().getItemCount());
        pullDown(list, 25);
        assertEquals(45, list.rv.getAdapter().getItemCount());
        list.rv.scrollToPosition(4);
        relayout(list.rv);
        tap(last(list.rv, "第5集 重逢"));
        FragmentPlayBinding pb = PlayerTest.binding(next(again));
        waitFor("episode 5", () -> "101005".equals(PlayerTest.playing()));
        for (int i = 0; i < 40; i++) pb.ivPlayNext.performClick();
        assertEquals("101045", PlayerTest.playing());
        pb.ivPlayNext.performClick();
        assertEquals("没有下一首了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribingInThePlayerShowsInTheSubscriptions() throws Exception {
        signIn("13913000001");
        PlayActivity play = openPlayer("剑心");
        PlayFragment pf = fragment(play, PlayFragment.class);
        waitFor("not subscribed", () -> "追更".contentEquals(pf.viewBinding.tvOrder.getText()));
        waitForRequests();
        tap(pf.viewBinding.tvOrder);
        waitFor("subscribed", () -> "已追更".contentEquals(pf.viewBinding.tvOrder.getText()));
        ImageView sub = fragment(play, PlayCommentFragment.class).viewBinding.playBarView.findViewById(R.id.ivSub);
        // getCreatedFromResId reports which mipmap the ImageView's current drawable was loaded
        // from.
        assertEquals(R.mipmap.ic_play_bar_subed, shadowOf(sub.getDrawable()).getCreatedFromResId());
        MainActivity main = launch();
        tap(last(main.getWindow().getDecorView(), "我听"));
        tap(last(main.getWindow().getDecorView(), "订阅"));
        // MySubFragment is a child of MineListenFragment, so the top-level fragment helper would
        // not find it.
        View list = fragment(main, MineListenFragment.class).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MySubFragment).findFirst().get().getView();
        waitFor("in the list", () -> {
            relayout(list);
            return last(list, "剑心") != null;
        });
        waitForRequests();
        tap(sub);
        waitFor("unsubscribed", () -> "追更".contentEquals(pf.viewBinding.tvOrder.getText()));
        assertEquals(R.mipmap.ic_play_bar_sub, shadowOf(sub.getDrawable()).getCreatedFromResId());
        waitFor("out of the list", () -> {
            relayout(list);
            return last(list, "剑心") == null;
        });
    }
}
