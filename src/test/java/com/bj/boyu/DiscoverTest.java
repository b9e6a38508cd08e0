/*
 * Drives the app from the home feed into two list screens that a plate's 更多 link opens, and checks
 * what their recycler views show and that a tapped row opens the player. Both tests start from
 * home(), which waits for the feed's 排行榜 text before any tap. first() reads one text field of one
 * laid-out row. Scrolling to the end and advancing the clock loads a second page, which grows the
 * counts from 20 to 22 and to 21.
 */
package com.bj.boyu;

import static com.bj.boyu.HomeTest.feed;
import static com.bj.boyu.HomeTest.opened;
import static com.bj.boyu.HomeTest.row;
import static com.bj.boyu.HomeTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** More albums of a type (MoreActivity) and the interactive dramas list, reached from home plates. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends AppTest {

    /**
     * Asks the layout manager for the view at an adapter position, so index is a position in the
     * adapter and not in the child list. A position with no attached view gives an empty string
     * instead of a null failure, so a waitFor condition stays false until the row appears.
     */
    static String first(RecyclerView rv, int id, int index) {
        View row = rv.getLayoutManager().findViewByPosition(index);
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    static MainActivity home() {
        MainActivity main = startApp();
        waitFor("home feed", () -> texts(main).contains("排行榜"));
        return main;
    }

    @Test
    public void moreAlbumsOfATypeSortPageAndOpen() {
        MainActivity main = home();
        tap(row(feed(main, 0), "编辑推荐"), "更多");
        MoreActivity more = next(main);
        RecyclerView rv = more.getViewBinding().rv;
        waitFor("古风 albums", () -> rv.getAdapter().getItemCount() == 8 && rv.getChildCount() > 1);
        assertEquals(List.of("古风", "都市"), List.of(texts(more.getViewBinding().tabLayout).toArray()));
        assertEquals("长安旧梦青丘引", first(rv, R.id.tvName, 0) + first(rv, R.id.tvName, 1));
        more.getViewBinding().tvSort2.performClick();
        waitFor("by listens", () -> first(rv, R.id.tvName, 1).equals("山海旧事"));
        more.getViewBinding().tvSort1.performClick();
        waitFor("newest first", () -> first(rv, R.id.tvName, 0).equals("江湖夜雨"));
        more.getViewBinding().tabLayout.getTabAt(1).select();
        // The 都市 tab begins with 20 rows. Scrolling to row 22 and advancing one second lets the
        // next page arrive, so the count becomes 22.
        waitFor("都市 albums by default", () -> rv.getAdapter().getItemCount() == 20 && first(rv, R.id.tvName, 0).equals("城南往事"));
        HomeTest.scrollToEnd(rv, 22);
        advance(1000);
        assertEquals(22, rv.getAdapter().getItemCount());
        tap(rv, "屋檐");
        opened(more, PlayActivity.class);
        assertEquals("143", BYPlayerManager.getInstance().getAlbumId());
    }

    @Test
    public void interactiveDramasListAndOpen() {
        MainActivity main = home();
        tap(row(feed(main, 0), "互动剧场"), "更多");
        InteractiveListActivity list = next(main);
        RecyclerView rv = list.getViewBinding().rv;
        waitFor("the dramas", () -> texts(rv).containsAll(List.of("雨夜抉择", "青丘迷途", "末班车")));
        assertEquals(20, rv.getAdapter().getItemCount());
        HomeTest.scrollToEnd(rv, 21);
        advance(1000);
        assertEquals(21, rv.getAdapter().getItemCount());
        tap(rv, "星图");
        opened(list, PlayActivity.class);
    }
}
