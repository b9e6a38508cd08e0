/*
 * Checks the Mine tab header and rows, logged out and logged in. tapRow clicks the first clickable
 * ancestor of a text, and shown finds a showing dialog of a given class. opened returns the short
 * class name of the screen a row started and consumes that launch.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.bj.boyu.dialog.ClearCacheDialog;
import com.bj.boyu.dialog.VirRechargeDialog;
import com.bj.boyu.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: the user's header and the rows that open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTest {

    private static void tapRow(MainActivity main, String text) {
        android.view.View v = viewWithText(main.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
        waitFor("the tap", () -> true);
    }

    private static Dialog shown(Class<? extends Dialog> cls) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> cls.isInstance(d) && d.isShowing()).findFirst()
                .orElseThrow(() -> new AssertionError("no " + cls.getSimpleName()));
    }

    private static String opened(MainActivity main, String row) {
        tapRow(main, row);
        // getShortClassName gives a leading dot for classes in the app's package, hence names such
        // as .LoginActivity.
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void loggedOutTheHeaderAndThePersonPageAskForALogin() {
        if (UserManager.getInstance().isLogin()) UserManager.getInstance().logout();
        MainActivity main = startApp();
        main.getViewBinding().tab3.ll.performClick();
        assertTrue(texts(main).contains("你好，听众"));
        assertFalse(texts(main).contains("退出登录"));
        // Logged out, both the personal page row and the login row lead to the login screen.
        assertEquals(".LoginActivity", opened(main, "个人主页"));
        assertEquals(".LoginActivity", opened(main, "登录 / 注册"));
    }

    @Test
    public void loggedInTheRowsOpenTheirScreensAndLogOutEndsTheSession() {
        MainActivity main = startApp();
        main.getViewBinding().tab3.ll.performClick();
        // The tab is shown before logging in, so the header must update itself to the new user.
        logIn("13915000111");
        String uid = UserManager.getInstance().getUid();
        waitFor("the header", () -> texts(main).contains("ID：" + uid));
        assertEquals(".AnchorDetailActivity", opened(main, "个人主页"));
        assertEquals(".AccountSafeActivity", opened(main, "账号与安全"));
        assertEquals(".addVActivity", opened(main, "申请加V"));
        assertEquals(".HelpActivity", opened(main, "帮助与反馈"));
        assertEquals(".AboutActivity", opened(main, "关于我们"));
        tapRow(main, "鱼币充值");
        // The recharge row shows a dialog instead of a screen; it is dismissed before the next
        // row.
        shown(VirRechargeDialog.class).dismiss();
        tapRow(main, "清除缓存");
        // The clear-cache dialog is confirmed through its button.
        viewWithText(shown(ClearCacheDialog.class).getWindow().getDecorView(), "确定").performClick();

        click(main, "退出登录");
        // The first tap only raises a confirmation dialog with this question; the second tap
        // confirms.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定退出登录吗？"));
        click(main, "退出登录");
        assertFalse(UserManager.getInstance().isLogin());
        waitFor("the logged-out header", () -> texts(main).contains("你好，听众"));
    }
}
