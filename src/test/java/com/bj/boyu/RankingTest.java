/*
 * Opens the rankings screen from the "排行榜" entry in the first home feed section. It then checks
 * the rank tabs, the album type list, the first-row badge, paging, and opening a ranked album in
 * PlayActivity. Lookup and tap helpers come from DiscoverTest and HomeTest.
 */
package com.bj.boyu;

import static com.bj.boyu.DiscoverTest.first;
import static com.bj.boyu.HomeTest.feed;
import static com.bj.boyu.HomeTest.opened;
import static com.bj.boyu.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Rankings from the home function row: rank types, album types, the ranked list, opening a row. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends AppTest {

    @Test
    public void rankingsByRankAndTypeOpenAnAlbum() {
        MainActivity main = DiscoverTest.home();
        tap(feed(main, 0), "排行榜");
        RankingListActivity ranking = next(main);
        RecyclerView rv = ranking.getViewBinding().rvContent;
        // The first list must hold 8 items with more than one row laid out, so the first() reads
        // below find real row views.
        waitFor("the ranked list", () -> rv.getAdapter().getItemCount() == 8 && rv.getChildCount() > 1);
        assertTrue(texts(ranking).containsAll(List.of("热播榜", "新品榜", "订阅榜", "古风", "都市", "悬疑", "校园", "奇幻")));
        assertEquals("长安旧梦山海旧事", first(rv, R.id.tvTitle, 0) + first(rv, R.id.tvTitle, 1));
        // The top row shows the ivIndex image, while the fourth row shows its rank as the text "4"
        // in tvIndex.
        assertEquals(View.VISIBLE, rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivIndex).getVisibility());
        rv.scrollToPosition(3);
        waitFor("the fourth row", () -> rv.getLayoutManager().findViewByPosition(3) != null);
        assertEquals("4", first(rv, R.id.tvIndex, 3));
        rv.scrollToPosition(0);
        // Selecting tab 1 reloads the list with 古风 as its first title type, until a type is
        // tapped.
        ranking.getViewBinding().tabLayout.getTabAt(1).select();
        waitFor("newest 古风", () -> first(rv, R.id.tvTitle, 0).equals("江湖夜雨"));
        tap(ranking.getViewBinding().rvType, "悬疑");
        waitFor("newest 悬疑", () -> first(rv, R.id.tvTitle, 0).equals("深海回声"));
        // Tapping the type that is already selected is checked at once, without waiting, and the
        // list is unchanged.
        tap(ranking.getViewBinding().rvType, "悬疑");
        assertEquals("深海回声", first(rv, R.id.tvTitle, 0));
        tap(ranking.getViewBinding().rvType, "都市");
        // The 都市 list starts with a page of 20. Scrolling to the end brings it to 22, and it is
        // still 22 after another second, so no further page comes.
        waitFor("newest 都市", () -> first(rv, R.id.tvTitle, 0).equals("晚风") && rv.getAdapter().getItemCount() == 20);
        HomeTest.scrollToEnd(rv, 22);
        advance(1000);
        assertEquals(22, rv.getAdapter().getItemCount());
        tap(rv, "霓虹");
        opened(ranking, PlayActivity.class);
        // The "霓虹" row opens the player on album id 131.
        assertEquals("131", BYPlayerManager.getInstance().getAlbumId());
    }
}
