/*
 * Drives SearchActivity from the home search bar through typed queries, the result tabs, the empty
 * view, history chips, hot words and today's hot list. The helpers find fragments by class. result
 * is the SearchResultFragment, resultList is the list in its child page whose "data2" argument
 * matches a type (1 for albums, 2 for anchors in these tests), and chips reads SearchHisFragment's
 * flow layout. Most helpers return null or an empty list while results are not shown yet, so tests
 * poll them with waitFor.
 */
package com.bj.boyu;

import static com.bj.boyu.HomeTest.opened;
import static com.bj.boyu.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.databinding.FragmentSearchResultBinding;
import com.bj.boyu.fragment.SearchHisFragment;
import com.bj.boyu.fragment.SearchResultFragment;
import com.bj.boyu.fragment.SearchResultListFragment;
import com.bj.boyu.player.BYPlayerManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Search from the home search bar: results in two tabs, history, hot words, today's hot list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    static SearchActivity openSearch(MainActivity main) {
        HomeTest.home(main).viewBinding.layoutSearch.llSearch.performClick();
        return next(main);
    }

    /**
     * Sets the text and fires the IME search action as the keyboard would, then idles the main
     * looper so work posted by the search runs before returning.
     */
    static void type(SearchActivity search, String words) {
        search.getViewBinding().etSearch.setText(words);
        search.getViewBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment that is an instance of cls, or null if none is.
     */
    static <F extends Fragment> F child(List<Fragment> fragments, Class<F> cls) {
        for (Fragment f : fragments) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    static SearchResultFragment result(SearchActivity search) {
        return child(search.getSupportFragmentManager().getFragments(), SearchResultFragment.class);
    }

    /**
     * Returns null until the result fragment exists and a list page with this data2 type has been
     * created.
     */
    static RecyclerView resultList(SearchActivity search, int type) {
        if (result(search) != null)
            for (Fragment f : result(search).getChildFragmentManager().getFragments())
                if (f instanceof SearchResultListFragment && f.getArguments().getInt("data2") == type)
                    return ((SearchResultListFragment) f).viewBinding.rv;
        return null;
    }

    static List<String> results(SearchActivity search, int type) {
        RecyclerView rv = resultList(search, type);
        // Returns an empty list instead of null, so callers can call contains on it while waiting.
        return rv == null ? List.of() : texts(rv);
    }

    /**
     * Collects the tvContent text of each child in the history fragment's flow layout, in order:
     * history entries first, then hot words, as the tests below show.
     */
    static List<String> chips(SearchActivity search) {
        ViewGroup flow = child(search.getSupportFragmentManager().getFragments(), SearchHisFragment.class).viewBinding.flow.flowLayout;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++)
            out.add(((TextView) flow.getChildAt(i).findViewById(R.id.tvContent)).getText().toString());
        return out;
    }

    @Test
    public void searchShowsAlbumsAndAnchorsInTabsOrTheEmptyView() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        type(search, "古风");
        waitFor("results", () -> result(search) != null && texts(search).contains("用户"));
        // Once results show, the button beside the box reads "取消"; for a blank query it stays
        // "搜索".
        assertEquals("取消", search.getViewBinding().tvSearch.getText().toString());
        waitFor("albums", () -> results(search, 1).contains("长安旧梦"));
        assertEquals(8, resultList(search, 1).getAdapter().getItemCount());
        result(search).viewBinding.viewPage.setCurrentItem(1);
        waitFor("anchors", () -> results(search, 2).containsAll(List.of("林溪", "夏栀")));
        FragmentSearchResultBinding r = result(search).viewBinding;
        type(search, "没有这部剧");
        waitFor("the empty view", () -> r.layoutEmptyData.getVisibility() == View.VISIBLE);
        // A fresh layout pass gives the views real window positions; the empty view's bounds must
        // then contain both the tab strip and the pager.
        AlbumDetailTest.relayout(r.getRoot());
        assertTrue("the empty view lies over the old tabs and list",
                onScreen(r.layoutEmptyData).contains(onScreen(r.tab)) && onScreen(r.layoutEmptyData).contains(onScreen(r.viewPage)));
        // A query with hits after an empty one hides the empty view and shows the tabs again.
        type(search, "雾港");
        waitFor("the tabs again", () -> r.layoutEmptyData.getVisibility() == View.GONE && results(search, 1).contains("雾港"));
        type(search, "没有这部剧");
        waitFor("the empty view", () -> r.layoutEmptyData.getVisibility() == View.VISIBLE);
        tap(r.layoutEmptyData, "返回");
        assertTrue(search.isFinishing());
    }

    /**
     * Turns the view's window position and size into a Rect, e.g. at (0, 120) sized 1080x600 it
     * gives (0, 120, 1080, 720).
     */
    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void aRecreatedScreenComesBackWithTheHistory() {
        MainActivity main = startApp();
        HomeTest.home(main).viewBinding.layoutSearch.llSearch.performClick();
        // Built through an ActivityController from the intent the bar started, so the screen can
        // be recreated; the 古风 history chip must come back afterwards.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        type(screen.get(), "古风");
        waitFor("results", () -> results(screen.get(), 1).contains("长安旧梦"));
        screen.recreate();
        waitFor("the history", () -> chips(screen.get()).contains("古风"));
    }

    @Test
    public void blankSearchIsIgnored() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        // A query of only spaces, plus a button tap, must create no result fragment and leave the
        // button text as "搜索".
        type(search, "   ");
        search.getViewBinding().tvSearch.performClick();
        advance(1000);
        assertNull(result(search));
        assertEquals("搜索", search.getViewBinding().tvSearch.getText().toString());
    }

    @Test
    public void historyKeepsTheLastTenNewestFirstWithHotWordsAndClears() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        // With no history yet, the chips are just the six hot words, in this order.
        waitFor("hot words", () -> chips(search).equals(List.of("长安旧梦", "悬疑", "林溪", "古风", "雾港", "互动")));
        // Trace: after 词1 to 词11 the history keeps the last ten, 词11 down to 词2, so 词1 is dropped.
        // Searching 词5 again moves it to the front without a duplicate. That gives ten history
        // chips plus six hot words, 16 in all.
        for (int i = 1; i <= 11; i++) type(search, "词" + i);
        type(search, "词5");
        SearchActivity again = openSearch(main);
        waitFor("history and hot words", () -> chips(again).size() == 16);
        assertEquals(List.of("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2", "长安旧梦"),
                chips(again).subList(0, 11));
        // "清空" removes only the history, leaving the six hot words.
        tap(child(again.getSupportFragmentManager().getFragments(), SearchHisFragment.class).viewBinding.flow.getRoot(), "清空");
        assertEquals(6, chips(again).size());
        // Tapping the hot word 雾港 searches it, and it then leads the fresh history, ahead of the
        // hot words.
        tap(child(again.getSupportFragmentManager().getFragments(), SearchHisFragment.class).viewBinding.flow.getRoot(), "雾港");
        waitFor("results", () -> results(again, 1).contains("雾港"));
        SearchActivity last = openSearch(main);
        waitFor("history and hot words", () -> chips(last).contains("长安旧梦"));
        assertEquals(List.of("雾港", "长安旧梦"), chips(last).subList(0, 2));
    }

    @Test
    public void todaysHotListSearchesTheTappedEntry() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        RecyclerView hot = child(search.getSupportFragmentManager().getFragments(), SearchHisFragment.class).viewBinding.rv;
        // Each hot-list row shows its rank, title and type text, with the type text written as "
        // ·古风".
        waitFor("today's hot list", () -> texts(hot).containsAll(List.of("1", "长安旧梦", " ·古风")));
        tap(hot, "长安旧梦");
        assertEquals("长安旧梦", search.getViewBinding().etSearch.getText().toString());
        waitFor("results", () -> results(search, 1).contains("长安旧梦"));
    }

    @Test
    public void resultsPageRefreshAndOpen() {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        // "的" matches enough albums for a full first page of 20, and scrolling loads a second page
        // up to 22.
        type(search, "的");
        waitFor("results", () -> result(search) != null && texts(search).contains("剧集"));
        RecyclerView albums = resultList(search, 1);
        assertEquals(20, albums.getAdapter().getItemCount());
        HomeTest.scrollToEnd(albums, 22);
        PtrFrameLayout ptr = ((SearchResultListFragment) child(result(search).getChildFragmentManager().getFragments(),
                SearchResultListFragment.class)).viewBinding.ptrFrameLayout;
        albums.scrollToPosition(0);
        // Lets half a second of wall time pass so the last page's reply is in before refreshing.
        // The close durations are set to zero so the pull-to-refresh header can finish quickly.
        long t = System.currentTimeMillis();
        waitFor("the last page's reply", () -> System.currentTimeMillis() - t > 500);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh();
        waitFor("the first page again", () -> {
            advance(100);
            // The clock is advanced on each poll until the refresh ends with the list back at one
            // page of 20.
            return albums.getAdapter().getItemCount() == 20 && !ptr.isRefreshing();
        });
        // The album row opens the player on album 101; after a new search, the 林溪 anchor row opens
        // AnchorDetailActivity with id "201".
        tap(albums, "长安旧梦");
        opened(search, PlayActivity.class);
        assertEquals("101", BYPlayerManager.getInstance().getAlbumId());
        type(search, "林溪");
        waitFor("the anchor", () -> results(search, 2).contains("林溪"));
        result(search).viewBinding.viewPage.setCurrentItem(1);
        tap(resultList(search, 2), "林溪");
        assertEquals("201", opened(search, AnchorDetailActivity.class).getStringExtra("id"));
    }
}
