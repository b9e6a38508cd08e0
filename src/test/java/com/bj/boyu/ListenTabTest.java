/*
 * Checks the subscribed and purchased pages of the second tab for a logged-in user and a
 * logged-out one. tab switches to that tab and opens a page by its title, and rows and titles read
 * album titles off the laid-out list. The subscription test toggles the subscribe button in the
 * player, waits for the list to follow the server, then plays the album from the list and
 * unsubscribes.
 */
package com.bj.boyu;

import static com.bj.boyu.HistoryTest.laidOut;
import static com.bj.boyu.HistoryTest.listenPage;
import static com.bj.boyu.HistoryTest.playFromHome;
import static com.bj.boyu.HistoryTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.fragment.MyBuyAlbumFragment;
import com.bj.boyu.fragment.MySubFragment;
import com.bj.boyu.fragment.PlayFragment;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** I-listen: the subscribed and the purchased albums of the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ListenTabTest extends AppTest {

    /**
     * Selects the second bottom tab, then climbs from the page title to its first clickable
     * ancestor, which switches the page.
     */
    private static void tab(MainActivity main, String title) {
        main.getViewBinding().tab2.ll.performClick();
        View v = viewWithText(main.getWindow().getDecorView(), title);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        waitFor("the page", () -> true);
    }

    private static List<View> rows(RecyclerView rv) {
        List<View> out = new ArrayList<>();
        laidOut(rv);
        // Only children that hold a tvTitle count as album rows; any other child is skipped.
        for (int i = 0; i < rv.getChildCount(); i++) if (rv.getChildAt(i).findViewById(R.id.tvTitle) != null) out.add(rv.getChildAt(i));
        return out;
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) out.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        return out;
    }

    /**
     * Returns the first PlayFragment in the player screen; Optional.get throws if there is none.
     */
    private static PlayFragment player(PlayActivity play) {
        return (PlayFragment) play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayFragment).findFirst().get();
    }

    @Test
    public void subscribedAlbumsFollowTheServerAndPlay() {
        logIn("13915000333");
        MainActivity main = startApp();
        tab(main, "订阅");
        RecyclerView rv = listenPage(main, MySubFragment.class).viewBinding.rv;
        // The fresh account starts with no subscriptions.
        assertTrue(titles(rv).isEmpty());

        PlayActivity play = playFromHome(main, "剑心");
        player(play).viewBinding.tvOrder.performClick();
        // The list updates from the server after the tap, so it is polled until it holds just this
        // album.
        waitFor("the subscription", () -> titles(rv).equals(List.of("剑心")));
        // Finishing the player leaves the main screen, whose list is tapped next.
        play.finish();

        touch(rows(rv).get(0));
        waitFor("the player", () -> shadowOf(main).peekNextStartedActivity() != null);
        PlayActivity again = next(main);
        // The album id shows that the row played the subscribed album.
        assertEquals("109", BYPlayerManager.getInstance().getAlbumId());
        advance(1000);
        player(again).viewBinding.tvOrder.performClick();
        // Tapping the subscribe button again removes the subscription and empties the list.
        waitFor("no subscription", () -> titles(rv).isEmpty());
    }

    @Test
    public void loggedOutTheSubscribedPageStaysEmpty() {
        if (UserManager.getInstance().isLogin()) UserManager.getInstance().logout();
        MainActivity main = startApp();
        tab(main, "订阅");
        advance(1000);
        assertTrue(titles(listenPage(main, MySubFragment.class).viewBinding.rv).isEmpty());
    }

    @Test
    public void aUserWhoBoughtNothingHasNoPurchasedAlbums() {
        logIn("13915000444");
        MainActivity main = startApp();
        tab(main, "已购");
        RecyclerView rv = listenPage(main, MyBuyAlbumFragment.class).viewBinding.rv;
        // Waits until the page has bound some child, then expects none of them to be an album row.
        waitFor("the page", () -> laidOut(rv).getChildCount() > 0);
        assertTrue(titles(rv).isEmpty());
    }
}
