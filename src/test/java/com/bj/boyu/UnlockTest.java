/*
 * Tests for tapping a locked episode: a logged-out listener gets the login_unlock toast and
 * LoginActivity. A logged-in one gets the player with UnlockDialog, where a code shorter than four
 * characters is refused locally and a four-character one is refused by the server. After that the
 * dialog stays open and the episode is neither recorded as unlocked nor replaced in the player.
 * The album and tapRow helpers are also used by ShareTest.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.boyu.dialog.UnlockDialog;
import com.bj.boyu.drama.DramaUnlockKeeper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.player.BYPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** H1: a locked episode asks a logged-in listener for a 4-character code, which the server refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UnlockTest extends AppTest {

    /**
     * Starts the album page from main through JumpUtils and returns the AlbumDetailActivity this
     * opens.
     */
    static Activity album(MainActivity main, String id) {
        JumpUtils.jumpAlbumDetail(main, id);
        return PayTest.open(main, AlbumDetailActivity.class);
    }

    static void tapRow(Activity activity, String title) {
        // Each poll moves the clock 50 ms so the list can load and bind before the title is looked
        // up again.
        waitFor(title, () -> { advance(50); return viewWithText(activity.getWindow().getDecorView(), title) != null; });
        View v = viewWithText(activity.getWindow().getDecorView(), title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        // Gives the click's follow-up work 100 ms to run before the caller checks toasts or
        // started activities.
        advance(100);
    }

    @Test
    public void aLoggedOutListenerIsSentToLogIn() {
        MainActivity main = PayTest.launch();
        // Logs out after launch, so the album is opened with no user.
        UserManager.getInstance().logout();
        Activity album = album(main, "115");
        tapRow(album, "第2集 灯火");
        waitFor("the login prompt", () -> ShadowToast.showedToast(main.getString(R.string.login_unlock)));
        // The login screen is the next activity the album page started.
        assertEquals(LoginActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServerRefusesTheCodeAndTheEpisodeStaysLocked() {
        MainActivity main = PayTest.launch();
        logIn("13916160001");
        Activity album = album(main, "108");
        tapRow(album, "第4集 秘密");
        // A logged-in tap first shows this toast, then still opens the player, which shows the
        // unlock dialog after 200 ms.
        waitFor("the unlock prompt", () -> ShadowToast.showedToast("解锁后收听更多精彩"));
        PayTest.open(album, PlayActivity.class);
        advance(200);
        UnlockDialog dialog = PayTest.shown(UnlockDialog.class);
        // Two characters are refused with "请输入解锁码" before anything is sent.
        dialog.viewBinding.et.setText("12");
        dialog.viewBinding.tvSubmit.performClick();
        assertEquals("请输入解锁码", ShadowToast.getTextOfLatestToast());
        dialog.viewBinding.et.setText("1234");
        // The typed code is shown one character per box, so tv3 holds the fourth, "4".
        assertEquals("4", dialog.viewBinding.tv3.getText().toString());
        dialog.viewBinding.tvSubmit.performClick();
        waitFor("the server's answer", () -> ShadowToast.showedToast("解锁码无效"));
        assertTrue(dialog.isShowing());
        // Episode id "108004" is album 108 followed by episode 004, and it must stay locked for
        // this uid.
        assertFalse(DramaUnlockKeeper.isUnlock("108004", UserManager.getInstance().getUid()));
        assertEquals("108004", BYPlayerManager.getInstance().getCurPlayItem().getId());
    }
}
