/*
 * Starts an album from the home feed and drives the playback notification the player posts. The
 * big and small layouts are inflated from their RemoteViews, their buttons are clicked, and the
 * player is checked after each. shown advances time so the notification reflects the latest state
 * before it is read, and press clicks a button in an inflated layout.
 */
package com.bj.boyu;

import static com.bj.boyu.PlayerTest.openFromList;
import static com.bj.boyu.PlayerTest.playUntil;
import static com.bj.boyu.PlayerTest.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bj.boyu.player.NoticePlayBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The playback notification: what it shows and what its buttons do. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTest {

    @Before
    public void reset() throws Exception {
        new PlayerTest().reset();
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static View shown(boolean big) {
        advance(1000);
        Notification n = shadowOf(manager()).getNotification(NoticePlayBar.NOTIFY_ID);
        Application app = RuntimeEnvironment.getApplication();
        // RemoteViews.apply inflates the layout with its click handlers, so clicking a view in it
        // sends that button's pending intent.
        return (big ? n.bigContentView : n.contentView).apply(app, new FrameLayout(app));
    }

    private static void press(View bar, int id) {
        bar.findViewById(id).performClick();
        waitFor("the broadcast", () -> true);
    }

    @Test
    public void itShowsThePlayingEpisodeAndItsButtonsAct() throws Exception {
        openFromList(startApp(), "长安旧梦");
        View bar = shown(true);
        assertTrue(texts(bar).contains("第1集 雨夜来客"));
        press(bar, R.id.iv_play_pause);
        assertFalse(player().isPlaying());
        press(bar, R.id.iv_play_pause);
        assertTrue(player().isPlaying());

        press(bar, R.id.iv_play_next);
        assertTrue(texts(shown(true)).contains("第2集 旧信"));
        press(bar, R.id.iv_play_pre);
        // Previous returns to the first episode.
        assertEquals("101001", player().getCurPlayItem().getId());
        waitFor("playing", () -> player().isPlaying());
        advance(2000);
        // Two seconds in, a 15 s back seek cannot go below the start, so the position must end
        // within 100 ms of 0.
        press(bar, R.id.ivPre15);
        waitFor("the seek back", () -> player().isPlaying());
        assertEquals(0, player().getCurrentPositionMill(), 100);
        press(bar, R.id.ivNext15);
        // A 15 s forward seek is expected to pass the end of episode 1, with playback going on in
        // 101002.
        playUntil("past the end", () -> "101002".equals(player().getCurPlayItem().getId()) && player().isPlaying());

        // Sending the content intent directly stands for tapping the notification body, which must
        // open the player screen.
        shadowOf(manager()).getNotification(NoticePlayBar.NOTIFY_ID).contentIntent.send();
        waitFor("the broadcast", () -> true);
        assertEquals(PlayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The close button is in the small layout; once it is pressed no notification remains.
        press(shown(false), R.id.iv_close);
        assertEquals(0, shadowOf(manager()).getAllNotifications().size());
    }
}
