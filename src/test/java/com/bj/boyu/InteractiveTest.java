/*
 * Plays an interactive drama from the Theater tab through its branch point and checks the choice
 * panel, the cue tone state, the chosen branch and the final player state. reset reuses the player
 * tests' setup and gives every media source a short duration, so playUntil reaches each point
 * quickly. tone reads the player's private tone helper by reflection.
 */
package com.bj.boyu;

import static com.bj.boyu.PlayerTest.binding;
import static com.bj.boyu.PlayerTest.openFromList;
import static com.bj.boyu.PlayerTest.playUntil;
import static com.bj.boyu.PlayerTest.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.bj.boyu.databinding.FragmentPlayBinding;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.DramaToneHelper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** An interactive drama: the choices at a branch, the cue tones, the chosen branch and the end. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveTest extends AppTest {

    @Before
    public void reset() throws Exception {
        new PlayerTest().reset();
        // Asset descriptors become keys built from their offset, so each asset gets its own data
        // source key.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every source reports a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static int tone() throws Exception {
        // The tone helper is a private field of the player, so it is read by reflection.
        Field f = BYPlayerManager.class.getDeclaredField("dramaToneManager");
        f.setAccessible(true);
        return ((DramaToneHelper) f.get(player())).getPlayState();
    }

    @Test
    public void aChoicePlaysItsBranchUntilTheEnd() throws Exception {
        MainActivity main = startApp();
        click(main, "互动剧");
        PlayActivity play = openFromList(main, "雨夜抉择");
        FragmentPlayBinding b = binding(play);
        assertEquals("雨夜抉择", b.tvTitle.getText().toString());
        // The 15-second skip button is hidden for this drama.
        assertEquals(View.GONE, b.ivNext15s.getVisibility());
        playUntil("the choices", () -> b.node2.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("打开门", b.node2.tv0.getText().toString());
        assertEquals("不开门", b.node2.tv1.getText().toString());
        // At the branch, playback stops while the choices show.
        assertFalse(player().isPlaying());
        advance(100);
        assertEquals(2, tone());

        b.node2.tv0.performClick();
        // Choosing hides the panel at once; the first choice then leads to item 30102, then 30104,
        // and the drama ends with a toast and PLAY_STATUS_OVER.
        assertEquals(View.GONE, b.node2.getRoot().getVisibility());
        playUntil("the branch", () -> "30102".equals(player().getCurPlayItem().getId()) && player().isPlaying());
        playUntil("the ending", () -> "30104".equals(player().getCurPlayItem().getId()) && player().isPlaying());
        playUntil("the end", () -> "剧终".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BYPlayerManager.PLAY_STATUS_OVER, player().getState());
    }
}
