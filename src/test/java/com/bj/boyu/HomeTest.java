/*
 * Drives the Home and Theater tabs under Robolectric from the launched main screen and checks what
 * they render and where each tap leads. Small helpers find the fragment behind a tab, pull its
 * RecyclerView, scroll it the way a finger would, and tap the nearest clickable ancestor of a
 * text. opened waits for the next started activity and consumes it, so each tap is matched against
 * exactly one launch. The tests share the app started by startApp and the player singleton, whose
 * album id shows what a tap began playing.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bj.boyu.fragment.DramaFragment;
import com.bj.boyu.fragment.HomeFragment;
import com.bj.boyu.fragment.RecommendFragment;
import com.bj.boyu.page.CommonPageListActivity;
import com.bj.boyu.player.BYPlayerManager;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Home and Theater tabs: tabs, banner, function row, plates, the paged feed, and where each leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /**
     * Returns the first fragment of cls. A negative position matches any instance. Otherwise the
     * fragment's "position" argument must equal it, so every cls instance reached before a match
     * must carry arguments. Throws an AssertionError when nothing matches.
     */
    static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> cls, int position) {
        for (Fragment f : fragments)
            if (cls.isInstance(f) && (position < 0 || f.getArguments().getInt("position") == position)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The home fragment sits directly in the main activity's fragment manager, so any HomeFragment
     * there is taken.
     */
    static HomeFragment home(MainActivity main) {
        return fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class, -1);
    }

    /**
     * Feed pages are child fragments of the home fragment, picked by their position argument;
     * position 0 is the first page used throughout these tests.
     */
    static RecyclerView feed(MainActivity main, int position) {
        return fragment(home(main).getChildFragmentManager().getFragments(), RecommendFragment.class, position).viewBinding.rv;
    }

    /**
     * Reads the adapter's view type for every position, including rows not laid out, so the result
     * describes the whole list and not just what is on screen.
     */
    static List<Integer> types(RecyclerView rv) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(rv.getAdapter().getItemViewType(i));
        return out;
    }

    /** Scrolls down as a user does until the list holds count rows and ends; returns the texts seen. */
    static Set<String> scrollToEnd(RecyclerView rv, int count) {
        // Insertion order is kept so the returned texts follow the scroll order, and texts seen on
        // overlapping screens collapse into one.
        Set<String> seen = new LinkedHashSet<>();
        waitFor("the list's end", () -> {
            seen.addAll(texts(rv));
            // Each poll scrolls 300 pixels; further pages only load as the list is scrolled, so
            // the count check can pass only once paging has delivered every row.
            rv.scrollBy(0, 300);
            // Both conditions are needed: the count alone can match before the last rows are
            // bound, and the end alone can be reached while a page is still loading.
            return rv.getAdapter().getItemCount() == count && !rv.canScrollVertically(1);
        });
        // The last screen is read once more because the poll that succeeded read its texts before
        // its final scroll.
        seen.addAll(texts(rv));
        return seen;
    }

    /** Scrolls down to the row showing the text and returns that row. */
    static View row(RecyclerView rv, String text) {
        waitFor(text, () -> {
            if (viewWithText(rv, text) != null) return true;
            rv.scrollBy(0, 300);
            return false;
        });
        // Climbs from the matching text view to the direct child of rv, the whole row, so later
        // taps are scoped to that row's texts.
        View v = viewWithText(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** Taps what shows the text, as a finger would: the nearest view that handles clicks. */
    static void tap(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The climb above stops at the first ancestor with a click listener, which is the view
        // that receives the click.
        v.performClick();
        // Idling the main looper runs the work the click posted, such as starting an activity,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent opened(Activity from, Class<? extends Activity> cls) {
        // Peeking leaves the intent in place; getNextStartedActivity below then removes it, so a
        // later call sees only the next launch.
        waitFor(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares full class names, so a launch of any other screen fails here rather than later.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsTabsBannerFunctionsPlatesAndPagedFeed() {
        MainActivity main = startApp();
        // The last function-row entry appearing is the signal that the feed has been bound.
        waitFor("home feed", () -> texts(main).contains("联系我们"));
        assertTrue(texts(main).containsAll(List.of("推荐", "古风", "悬疑", "排行榜", "消息", "活动", "联系我们")));
        RecyclerView rv = feed(main, 0);
        // The banner sits in the first child row; getRealCount is the number of banner items
        // supplied.
        assertEquals(6, ((Banner<?, ?>) rv.getChildAt(0).findViewById(R.id.banner)).getRealCount());
        // 53 equals the length of the expected type list built below: 3 + 20 + 1 + 20 + 1 + 3 + 5.
        Set<String> seen = scrollToEnd(rv, 53);
        // Order matters here: the list fixes where each plate and each run of repeated rows falls
        // in the paged feed.
        List<Integer> expected = new ArrayList<>(List.of(3, 4, 6));
        for (int i = 0; i < 20; i++) expected.add(25);
        expected.add(23);
        for (int i = 0; i < 20; i++) expected.add(25);
        expected.add(21);
        for (int i = 0; i < 3; i++) expected.add(25);
        expected.addAll(List.of(17, 19, 0, 18, 0));
        assertEquals(expected, types(rv));
        assertTrue(seen.containsAll(List.of("人气声优", "林溪", "悬疑", "校园", "编辑推荐", "热播榜单", "猜你喜欢", "完结佳作",
                "互动剧场", "雨夜抉择", "未完待续")));
        PtrFrameLayout ptr = fragment(home(main).getChildFragmentManager().getFragments(),
                RecommendFragment.class, 0).viewBinding.ptrFrameLayout;
        // Zero close durations let the header collapse without animation, so isRefreshing can turn
        // false within the polls.
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh();
        waitFor("the refreshed first page", () -> {
            advance(100);
            // 23 is the first three entries plus the first run of twenty, so the refresh must drop
            // the later pages and reload only the first.
            return rv.getAdapter().getItemCount() == 23 && !ptr.isRefreshing();
        });
    }

    @Test
    public void aRecreatedMainScreenShowsOnlyTheHomeTab() {
        startApp();
        // A second MainActivity is built apart from the one startApp returned, so the recreation
        // affects only this instance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Switches to the second tab before recreating, so the check below shows whether the
        // restored state keeps that tab visible.
        screen.get().getViewBinding().tab2.ll.performClick();
        screen.recreate();
        List<Fragment> shown = new ArrayList<>();
        // Only visible fragments count, since restored but hidden fragments may remain in the
        // manager.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) if (f.isVisible()) shown.add(f);
        assertEquals(List.of(home(screen.get())), shown);
    }

    @Test
    public void platesOpenWhatTheyPointAt() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("联系我们"));
        RecyclerView rv = feed(main, 0);
        // tap is scoped to the row found by its heading, so a text repeated elsewhere in the feed
        // is not picked.
        tap(row(rv, "人气声优"), "林溪");
        assertEquals("201", opened(main, AnchorDetailActivity.class).getStringExtra("id"));
        tap(row(rv, "长安旧梦"), "长安旧梦");
        opened(main, PlayActivity.class);
        // The album id on the player singleton shows which album the tap started.
        assertEquals("101", BYPlayerManager.getInstance().getAlbumId());
        tap(row(rv, "校园"), "校园");
        // ids carries the comma-separated ids behind a tag or plate: one id here, two for the
        // plate below.
        assertEquals("4", opened(main, MoreActivity.class).getStringExtra("ids"));
        tap(row(rv, "编辑推荐"), "更多");
        assertEquals("1,2", opened(main, MoreActivity.class).getStringExtra("ids"));
        tap(row(rv, "未完待续"), "未完待续");
        // An album without content shows a toast instead of opening anything, and the null check
        // below confirms no launch.
        waitFor("the toast", () -> "此专辑未上传内容".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(row(rv, "互动剧场"), "更多");
        opened(main, InteractiveListActivity.class);
        tap(row(rv, "互动剧场"), "雨夜抉择");
        opened(main, PlayActivity.class);
        // row only scrolls downward, and the tag row lies above the rows tapped before, so the
        // list is returned to the top first.
        rv.scrollToPosition(0);
        tap(row(rv, "悬疑"), "悬疑");
        // The tag switches the home pager to its page instead of opening a screen; index 2 is the
        // third page.
        assertEquals(2, home(main).viewBinding.viewPage.getCurrentItem());
    }

    /**
     * Selects a banner item without animation and clicks the page view for it. The pager position
     * is index + 1, so tapBanner(rv, 4) selects pager item 5.
     */
    static void tapBanner(RecyclerView rv, int index) {
        Banner<?, ?> banner = rv.getChildAt(0).findViewById(R.id.banner);
        banner.setCurrentItem(index + 1, false);
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The page view exists only after the pager lays it out, so its lookup is polled.
        waitFor("banner page", () -> pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()) != null);
        pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannersAndTheSplashAdOpenWhatTheyPointAt() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start, "同意");
        View ad = start.getViewBinding().ivAd;
        // The ad becomes tappable only once its click listener is set, so the click waits for it.
        waitFor("the splash ad", ad::hasOnClickListeners);
        ad.performClick();
        // The ad's target is started from the main screen, so the launch is checked on main and
        // not on the start screen.
        MainActivity main = next(start);
        opened(main, PlayActivity.class);
        assertEquals("105", BYPlayerManager.getInstance().getAlbumId());
        waitFor("home feed", () -> texts(main).contains("联系我们"));
        RecyclerView rv = feed(main, 0);
        // Each banner result is consumed by opened before the next banner is tapped.
        tapBanner(rv, 4);
        assertEquals("108", opened(main, AlbumDetailActivity.class).getStringExtra("id"));
        tapBanner(rv, 5);
        assertEquals("http://app.example/act/2021", opened(main, MusicHtmlActivity.class).getStringExtra("htmlurl"));
        tapBanner(rv, 3);
        assertEquals("3", opened(main, MoreActivity.class).getStringExtra("ids"));
    }

    @Test
    public void changeReplacesAPlatesItems() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("联系我们"));
        // The same row view is read again after the change, so its texts are compared in place.
        View plate = row(feed(main, 0), "猜你喜欢");
        List<String> before = texts(plate);
        tap(plate, "换一批");
        waitFor("other items", () -> !texts(plate).equals(before));
        // The count stays the same while the second text differs, so before must hold at least two
        // texts.
        assertEquals(before.size(), texts(plate).size());
        assertNotEquals(before.get(1), texts(plate).get(1));
    }

    @Test
    public void theaterTabShowsItsFeed() {
        MainActivity main = startApp();
        // The tab label is found from the window's root view, as it lies outside the feed lists.
        tap(main.getWindow().getDecorView(), "互动剧");
        RecyclerView rv = fragment(main.getSupportFragmentManager().getFragments(), DramaFragment.class, -1).viewBinding.rv;
        // The theater feed loads after the tab switch, so scrolling starts once it has rows.
        waitFor("theater feed", () -> rv.getAdapter().getItemCount() > 0);
        // 19 is 3 + 14 + 2, the length of the expected type list below.
        Set<String> seen = scrollToEnd(rv, 19);
        List<Integer> expected = new ArrayList<>(List.of(3, 4, 19));
        for (int i = 0; i < 14; i++) expected.add(24);
        expected.addAll(List.of(18, 0));
        assertEquals(expected, types(rv));
        assertTrue(seen.containsAll(List.of("山海旧事", "奇幻剧场", "互动剧", "夜航")));
    }

    @Test
    public void eventsOpenAndClose() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("活动"));
        tap(feed(main, 0), "活动");
        ActActivity act = next(main);
        assertTrue(texts(act).contains("当前活动"));
        assertEquals(0, act.getViewBinding().rv.getAdapter().getItemCount());
        // The header's start icon closes the screen, leaving it finishing.
        act.getViewBinding().commonHeader.ivStart.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void contactUsCopiesEachAccount() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("联系我们"));
        tap(feed(main, 0), "联系我们");
        // The tap shows a dialog, not a screen, so the latest dialog is taken from the shadow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Map.of gives no iteration order, so each entry must pass on its own, whatever ran
        // before.
        for (Map.Entry<Integer, String> e : Map.of(R.id.copy_wb, "@广播剧小站", R.id.copy_wx, "广播剧小站",
                R.id.copy_wx_code, "广播剧小站").entrySet()) {
            // Clearing the clipboard first keeps a value copied by an earlier entry from passing
            // the check.
            clipboard.setText("");
            dialog.findViewById(e.getKey()).performClick();
            assertEquals(e.getValue(), clipboard.getText().toString());
            assertEquals(e.getValue() + "复制成功", ShadowToast.getTextOfLatestToast());
        }
        dialog.findViewById(R.id.connect_close).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void messageCentreEntriesListTheirRows() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("消息"));
        tap(feed(main, 0), "消息");
        MessageActivity message = next(main);
        // An empty expected text means that entry's list must have no rows.
        Map<View, String> entries = Map.of(message.getViewBinding().tvFans, "我是名字9",
                message.getViewBinding().layer0, "成也萧何 败也萧何0", message.getViewBinding().layer2, "2018年08月28日",
                message.getViewBinding().tvComment, "", message.getViewBinding().tvZan, "");
        for (Map.Entry<View, String> e : entries.entrySet()) {
            e.getKey().performClick();
            // Each entry click opens a new list screen, taken here from the message screen's
            // launches.
            CommonPageListActivity list = next(message);
            RecyclerView rv = list.getViewBinding().rv;
            // The opened list is not laid out by itself, so rv is measured and laid out tall
            // enough for its rows to be bound before texts reads them.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 8000);
            if (e.getValue().isEmpty()) assertEquals(0, rv.getAdapter().getItemCount());
            else assertTrue(texts(rv).contains(e.getValue()));
        }
    }
}
