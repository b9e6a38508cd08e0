/*
 * Exercises the round play bar on the main screen, the bar on other screens and the introduction
 * page. It uses the player helpers from PlayerTest, and PlayerTest's reset runs before each test.
 * find does a depth-first search for the first view of a type, which locates either bar. The
 * search screen serves as a screen that carries the bottom bar. Tests check each click against the
 * player's playing state and the activity the bar starts, including the login that subscribing
 * needs.
 */
package com.bj.boyu;

import static com.bj.boyu.PlayerTest.binding;
import static com.bj.boyu.PlayerTest.dialogRoot;
import static com.bj.boyu.PlayerTest.openFromList;
import static com.bj.boyu.PlayerTest.player;
import static com.bj.boyu.PlayerTest.row;
import static com.bj.boyu.PlayerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bj.boyu.widget.CPlayBarView;
import com.bj.boyu.widget.PlayBarView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mini play bars (the bar under most screens and the round one on the main screen) and the introduction page. */
@RunWith(RobolectricTestRunner.class)
public class PlayBarTest extends AppTest {

    @Before
    public void reset() throws Exception {
        // Runs PlayerTest's reset on a throwaway instance, so these tests also start with a fresh
        // player and an empty history.
        new PlayerTest().reset();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static Activity openSearch(MainActivity main) {
        // Opens the search screen from the main screen's search entry and returns the activity it
        // started.
        tap(viewWithText(main.getWindow().getDecorView(), "搜索"));
        return next(main);
    }

    @Test
    public void theRoundBarAsksForContentWhenNothingIsLoaded() {
        MainActivity main = startApp();
        // With nothing loaded, the round bar only asks for content and starts no activity.
        find(main.getWindow().getDecorView(), CPlayBarView.class).performClick();
        assertEquals("请先选择您喜欢的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theRoundBarResumesAndOpensThePlayer() {
        MainActivity main = startApp();
        // Pausing in the player first shows that a click on the round bar both resumes playback
        // and opens PlayActivity.
        binding(openFromList(main, "长安旧梦")).ivPlay.performClick();
        assertFalse(player().isPlaying());
        find(main.getWindow().getDecorView(), CPlayBarView.class).performClick();
        assertTrue(player().isPlaying());
        assertEquals(PlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMiniBarShowsTheEpisodePlaysPausesListsAndOpensThePlayer() {
        MainActivity main = startApp();
        openFromList(main, "长安旧梦");
        Activity search = openSearch(main);
        PlayBarView bar = find(search.getWindow().getDecorView(), PlayBarView.class);
        assertTrue(texts(bar).containsAll(List.of("长安旧梦", "第1集 雨夜来客")));
        // The play button toggles: one click pauses, the next resumes.
        bar.findViewById(R.id.ivPlay).performClick();
        assertFalse(player().isPlaying());
        bar.findViewById(R.id.ivPlay).performClick();
        assertTrue(player().isPlaying());

        // The list button opens the episode dialog. Choosing episode 3 switches playback to item
        // 101003, and the bar's text follows.
        bar.findViewById(R.id.ivSongList).performClick();
        tap(row(dialogRoot(), "第3集 初见"));
        waitFor("episode 3", () -> "101003".equals(player().getCurPlayItem().getId()) && player().isPlaying());
        assertTrue(texts(bar).contains("第3集 初见"));

        bar.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void subscribingFromTheMiniBarNeedsALogin() throws Exception {
        MainActivity main = startApp();
        openFromList(main, "长安旧梦");
        Activity search = openSearch(main);
        PlayBarView bar = find(search.getWindow().getDecorView(), PlayBarView.class);
        // While logged out, the subscribe button starts LoginActivity instead of subscribing.
        bar.findViewById(R.id.ivSub).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        logIn("13912012003");
        Activity again = openSearch(main);
        ImageView sub = find(again.getWindow().getDecorView(), PlayBarView.class).findViewById(R.id.ivSub);
        // Waits for pending requests so the bar has its subscription state before the click. The
        // wait then checks that the icon was created from the subscribed resource.
        waitForRequests();
        sub.performClick();
        waitFor("the subscription", () -> shadowOf(sub.getDrawable()).getCreatedFromResId() == R.mipmap.ic_play_bar_subed);
    }

    @Test
    public void theIntroductionShowsTheEpisodeAndItsCast() {
        PlayActivity play = openFromList(startApp(), "长安旧梦");
        // The introduction tab is pager page 1. The cast member's row starts AnchorDetailActivity
        // with the anchor id 201.
        tap(viewWithText(play.getWindow().getDecorView(), "简介"));
        assertEquals(1, play.getViewBinding().viewPage.getCurrentItem());
        waitFor("the cast", () -> texts(play).containsAll(List.of("长安城里一桩旧案，牵出两代人的恩怨与守望。", "李昭", "林溪", "墨白")));
        tap(row(play.getWindow().getDecorView(), "林溪"));
        Intent anchor = shadowOf(play).getNextStartedActivity();
        assertEquals(AnchorDetailActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("201", anchor.getStringExtra("id"));
    }
}
