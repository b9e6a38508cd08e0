/*
 * Drives the anchor detail screen against the stub server, reaching it from the player's subtitle
 * line through openAnchor or from the profile entry on the main screen. Its helpers for opening,
 * tapping, relayout and waiting come from AlbumDetailTest and AppTest. Each check first waits on
 * the main looper until the views that network replies fill have content. The follow tests open a
 * second activity for the same anchor, so a newly loaded page must show what the first one
 * changed.
 */
package com.bj.boyu;

import static com.bj.boyu.AlbumDetailTest.fragment;
import static com.bj.boyu.AlbumDetailTest.last;
import static com.bj.boyu.AlbumDetailTest.launch;
import static com.bj.boyu.AlbumDetailTest.openPlayer;
import static com.bj.boyu.AlbumDetailTest.relayout;
import static com.bj.boyu.AlbumDetailTest.signIn;
import static com.bj.boyu.AlbumDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bj.boyu.databinding.ActivityAnchorDetailBinding;
import com.bj.boyu.fragment.AnchorDetailWorkFragment;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Anchor page from the player's cast line: header, profile, works; following; the own page. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest extends AppTest {

    /**
     * Tapping the player's subtitle starts the anchor page, and next() builds that started
     * activity. The wait for a non-empty name means the header reply has been handled, so callers
     * can read the header fields at once.
     */
    private static AnchorDetailActivity openAnchor(String album) {
        PlayActivity play = openPlayer(album);
        tap(fragment(play, PlayFragment.class).viewBinding.tvSubTitle);
        AnchorDetailActivity a = next(play);
        waitFor("anchor", () -> a.getViewBinding().tvName.getText().length() > 0);
        return a;
    }

    @Test
    public void anchorPageShowsHeaderProfileAndWorksThatPlay() {
        AnchorDetailActivity a = openAnchor("青丘引");
        ActivityAnchorDetailBinding b = a.getViewBinding();
        assertEquals("夏栀", b.tvName.getText().toString());
        // The expected name and count are the stub server's data for this album's anchor.
        assertEquals("25", b.tvFocusNum.getText().toString());
        assertTrue(texts(a).containsAll(java.util.List.of("个人简介", "动态", "作品", "清冷声线，古风仙侠女主。", "最佳女主角")));
        // Page index 2 is the works tab. Each round of the wait lays the tab out again, so rows
        // bound after a reply can be found by their text.
        b.viewPage.setCurrentItem(2);
        View works = fragment(a, AnchorDetailWorkFragment.class).getView();
        waitFor("works", () -> {
            relayout(works);
            return last(works, "剑心") != null;
        });
        // Laid out once more after the wait so the found row has current bounds before it is
        // tapped.
        relayout(works);
        tap(last(works, "剑心"));
        // The activity that the tap starts is only checked as a started intent, never built, so
        // playback is confirmed through the player singleton's album name.
        waitFor("plays", () -> "剑心".equals(BYPlayerManager.getInstance().getAlbumName()));
        assertEquals(PlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followingMovesTheFansAndIsStored() {
        signIn("13913000002");
        AnchorDetailActivity a = openAnchor("长安旧梦");
        ActivityAnchorDetailBinding b = a.getViewBinding();
        // The page must start unfollowed for the count arithmetic below. A different phone number
        // per test keeps each user's follow state apart on the shared server.
        waitFor("not followed", () -> "关注".contentEquals(b.tvFocus.getText()));
        // The count is read rather than fixed, so the checks are relative: for example, 12 becomes
        // 13 after following and goes back to 12 after unfollowing.
        int fans = Integer.parseInt(b.tvFansNum.getText().toString());
        b.tvFocus.performClick();
        waitFor("followed", () -> "已关注".contentEquals(b.tvFocus.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(fans + 1), b.tvFansNum.getText().toString());
        AnchorDetailActivity again = openAnchor("长安旧梦");
        waitFor("stored", () -> "已关注".contentEquals(again.getViewBinding().tvFocus.getText()));
        assertEquals(String.valueOf(fans + 1), again.getViewBinding().tvFansNum.getText().toString());
        // Unfollowing restores the starting count, leaving the server's data as this test found
        // it.
        again.getViewBinding().tvFocus.performClick();
        waitFor("unfollowed", () -> "关注".contentEquals(again.getViewBinding().tvFocus.getText()));
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(fans), again.getViewBinding().tvFansNum.getText().toString());
    }

    @Test
    public void loggedOutFollowOpensTheLoginScreenAndStoresNothing() {
        AnchorDetailActivity a = openAnchor("青丘引");
        String fans = a.getViewBinding().tvFansNum.getText().toString();
        a.getViewBinding().tvFocus.performClick();
        // Without a login, the click starts LoginActivity instead of following. The reopened page
        // must then show the unfollowed label and the unchanged count.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AnchorDetailActivity again = openAnchor("青丘引");
        assertEquals("关注", again.getViewBinding().tvFocus.getText().toString());
        assertEquals(fans, again.getViewBinding().tvFansNum.getText().toString());
    }

    @Test
    public void theOwnPageOffersEditInsteadOfFollow() {
        signIn("13913000003");
        MainActivity main = launch();
        tap(last(main.getWindow().getDecorView(), "我的"));
        tap(last(main.getWindow().getDecorView(), "个人主页"));
        AnchorDetailActivity a = next(main);
        ActivityAnchorDetailBinding b = a.getViewBinding();
        // Checked before the header wait: on the user's own page, the follow button is already
        // gone when the activity is set up.
        assertEquals(View.GONE, b.tvFocus.getVisibility());
        waitFor("header", () -> b.tvName.getText().length() > 0);
        assertEquals(UserManager.getInstance().getUserInfo().getNickName(), b.tvName.getText().toString());
        // The edit button both starts the profile editor and finishes this page, and both are
        // checked right after the click.
        b.tvEdit.performClick();
        assertEquals(UserInfoEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
