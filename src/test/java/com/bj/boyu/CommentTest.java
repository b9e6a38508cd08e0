/*
 * Exercises the player's comment tab and the comment thread screen against the stub server.
 * comments() signs in, opens the player, switches to the comment tab and waits for the fragment's
 * first page. post() and row() then write comments and find their rows by text. Comment texts
 * carry System.nanoTime(), so each test finds only its own rows among data that other tests leave
 * on the server. The static play field holds the latest PlayActivity, which tests use to read
 * started intents and to search for dialog buttons.
 */
package com.bj.boyu;

import static com.bj.boyu.AlbumDetailTest.fragment;
import static com.bj.boyu.AlbumDetailTest.last;
import static com.bj.boyu.AlbumDetailTest.openPlayer;
import static com.bj.boyu.AlbumDetailTest.relayout;
import static com.bj.boyu.AlbumDetailTest.signIn;
import static com.bj.boyu.AlbumDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.databinding.FragmentPlayCommentBinding;
import com.bj.boyu.databinding.ItemCommentDetail2Binding;
import com.bj.boyu.databinding.ItemPlayCommentBinding;
import com.bj.boyu.fragment.PlayCommentFragment;
import com.bj.boyu.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Album comments in the player's comment tab and the thread screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends AppTest {

    /**
     * Overwritten by every comments() call, so after a second call it refers to the second player.
     */
    private static PlayActivity play;

    private static FragmentPlayCommentBinding comments(String phone, String album) {
        signIn(phone);
        play = openPlayer(album);
        tap(last(play.getWindow().getDecorView(), "评论"));
        PlayCommentFragment f = fragment(play, PlayCommentFragment.class);
        // Waits on the fragment's private isLoading flag, read by reflection, and takes false to
        // mean the first page's reply has been handled. A renamed field ends in an AssertionError
        // rather than a timeout.
        waitFor("the first page", () -> {
            try {
                java.lang.reflect.Field loading = PlayCommentFragment.class.getDeclaredField("isLoading");
                loading.setAccessible(true);
                return !loading.getBoolean(f);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return f.viewBinding;
    }

    private static void post(FragmentPlayCommentBinding b, String text) {
        b.et.setText(text);
        tap(b.tvSend);
        // The wait ends only when a row with exactly this text is listed, so for the caller the
        // post is finished when post() returns.
        waitFor("posted", () -> row(b.rv, text) != null);
    }

    /**
     * Relayout first so rows bound since the last pass exist. last() finds the text view, and the
     * climb stops at the child whose parent is the RecyclerView, which is the whole row, so item
     * bindings can bind to it. Returns null when no row shows the text.
     */
    private static View row(RecyclerView rv, String text) {
        relayout(rv);
        View v = last(rv, text);
        while (v != null && v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    @Test
    public void commentsComePageByPage() {
        FragmentPlayCommentBinding b = comments("13913000011", "剑心");
        long t = System.nanoTime();
        // 21 posts are made, and the assertion below expects number 0, the first one posted, to be
        // missing from the loaded rows until more are loaded. That holds only if the list comes
        // newest first with fewer than 21 items per page.
        for (int i = 0; i < 21; i++) post(b, "剑心第" + i + "条" + t);
        assertNull(row(b.rv, "剑心第0条" + t));
        waitFor("page 2", () -> {
            // Scrolls far past the end in each round so the list reaches its bottom; the wait
            // repeats until the next page's reply adds the oldest row.
            b.rv.scrollBy(0, 100000);
            return row(b.rv, "剑心第0条" + t) != null;
        });
    }

    @Test
    public void postingNeedsTextAndShowsTheCommentAsMine() {
        FragmentPlayCommentBinding b = comments("13913000012", "青丘引");
        // Text of only spaces counts as empty: the send is refused with a toast and nothing is
        // posted.
        b.et.setText("   ");
        tap(b.tvSend);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        String text = "好听" + System.nanoTime();
        post(b, text);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.et.getText().toString());
        // tvMyMsg is visible on this row because the signed-in user wrote the comment.
        assertEquals(View.VISIBLE, ItemPlayCommentBinding.bind(row(b.rv, text)).tvMyMsg.getVisibility());
    }

    @Test
    public void likingAndUnlikingMoveTheCountAndColour() {
        FragmentPlayCommentBinding b = comments("13913000013", "青丘引");
        String text = "点赞" + System.nanoTime();
        post(b, text);
        // The new count and colour arrive with the server's reply, hence the waits. Rows get
        // rebound, so the binding is taken from row() anew each time instead of being kept.
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan);
        waitFor("liked", () -> "1".contentEquals(ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan.getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Colours are full ARGB ints: opaque red when liked and opaque grey after unliking.
        assertEquals(0xFFC50000, ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan.getCurrentTextColor());
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan);
        waitFor("unliked", () -> "0".contentEquals(ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan.getText()));
        assertEquals(0xFF999999, ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan.getCurrentTextColor());
    }

    @Test
    public void loggedOutPostingAndLikingOpenTheLoginScreenAndStoreNothing() {
        FragmentPlayCommentBinding b = comments("13913000018", "青丘引");
        String text = "赞我" + System.nanoTime();
        post(b, text);
        // Logging out after posting leaves the row on screen, so both sending and liking can be
        // tried without a user.
        UserManager.getInstance().logout();
        b.et.setText("未登录" + text);
        tap(b.tvSend);
        // getNextStartedActivity removes each intent it returns, so the check after the like tap
        // sees the like's own start and not the send's.
        assertEquals(LoginLocalActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).tvZan);
        assertEquals(LoginLocalActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        // A second user reopens the tab to see what the server kept: the like count stayed 0 and
        // the logged-out comment was never stored.
        FragmentPlayCommentBinding again = comments("13913000019", "青丘引");
        waitFor("listed", () -> row(again.rv, text) != null);
        assertEquals("0", ItemPlayCommentBinding.bind(row(again.rv, text)).tvZan.getText().toString());
        assertNull(row(again.rv, "未登录" + text));
    }

    @Test
    public void aThreadTakesRepliesAndTheOwnRepliesCanBeDeleted() {
        FragmentPlayCommentBinding b = comments("13913000014", "长安旧梦");
        String text = "楼主" + System.nanoTime();
        post(b, text);
        tap(row(b.rv, text));
        CommentDetailAty thread = next(play);
        assertTrue(texts(thread).containsAll(List.of("0条回复", text)));
        // An empty send in the thread gives the same empty-text toast as in the tab.
        tap(thread.getViewBinding().tvSend);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        for (String reply : List.of("同感1", "同感2", "同感3")) {
            thread.getViewBinding().et.setText(reply);
            tap(thread.getViewBinding().tvSend);
            // Each reply is awaited before the next, so the three posts reach the server in order.
            waitFor("reply", () -> row(thread.getViewBinding().rv, reply) != null);
        }
        assertTrue(texts(thread).contains("3条回复"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", thread.getViewBinding().et.getText().toString());
        // The tab's row shows a reply preview ending in a colon and the first reply's text; it is
        // awaited because it updates from the server.
        waitFor("reply in the list", () -> ItemPlayCommentBinding.bind(row(b.rv, text)).tvReply.getText().toString().endsWith(":同感1"));
        RecyclerView rv = thread.getViewBinding().rv;
        for (String reply : List.of("同感1", "同感2")) {
            // The adapter holds one item per reply, so after one delete both the item count and
            // the label equal left: 3 replies give left 2, then 1.
            int left = rv.getAdapter().getItemCount() - 1;
            tap(ItemCommentDetail2Binding.bind(row(rv, reply)).ivMore);
            click(thread, "删除");
            waitFor("the delete", () -> rv.getAdapter().getItemCount() == left);
            assertTrue(texts(thread).contains(left + "条回复"));
        }
        // Advancing the clock lets delayed work from the deletes run before the final check that
        // only the third reply remains.
        advance(1000);
        relayout(rv);
        assertEquals(List.of("同感3"), texts(rv).stream().filter(t -> t.startsWith("同感")).toList());
    }

    @Test
    public void theOwnCommentCanBeCopiedAndDeleted() {
        FragmentPlayCommentBinding b = comments("13913000015", "青丘引");
        String text = "删掉" + System.nanoTime();
        post(b, text);
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).ivMore);
        // The menu for the user's own comment lacks the report entry; the last test checks the
        // reverse for another user's comment.
        assertNull(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        click(play, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // In Robolectric the clipboard is the application's system service, so the copied text can
        // be read back.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).ivMore);
        click(play, "删除");
        waitFor("deleted", () -> row(b.rv, text) == null);
        // After another post the deleted comment must still be absent.
        post(b, "刷新" + text);
        assertNull(row(b.rv, text));
    }

    @Test
    public void anotherUsersCommentCanBeReportedNotDeleted() {
        String text = "别人的" + System.nanoTime();
        // The comment is posted as one user and the tab is then opened as another, so the item
        // menu is for someone else's comment.
        post(comments("13913000016", "青丘引"), text);
        FragmentPlayCommentBinding b = comments("13913000017", "青丘引");
        waitFor("listed", () -> row(b.rv, text) != null);
        tap(ItemPlayCommentBinding.bind(row(b.rv, text)).ivMore);
        assertNull(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        click(play, "举报");
        // The report answer comes from the server, so its toast is awaited; reporting leaves the
        // row in the list.
        waitFor("reported", () -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(row(b.rv, text) == null);
    }
}
