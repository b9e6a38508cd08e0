/*
 * Robolectric tests that drive the account pages through their view bindings and assert on texts,
 * toasts and dialogs. Each test signs in, opens the page from the Mine tab, and follows each
 * started activity to the email and cancellation screens. waitFor polls until asynchronous results
 * appear. Verifying or unbinding an email completes only through PasswordTest.openMailLink, so the
 * page is opened again afterwards to read the new state.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bj.boyu.databinding.ActivityBindEmailBinding;
import com.bj.boyu.databinding.ActivityVerEmailBinding;
import com.bj.boyu.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Account and security from the Mine tab: phone, binding and unbinding an email, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        // JUnit runs this before every test method, so each test starts from whatever
        // LoginTest.fresh sets up.
        LoginTest.fresh();
    }

    /** Opens the page and waits for its own request, the user's refresh, to be answered. */
    private static AccountSafeActivity safe(MainActivity main) throws Exception {
        LoginTest.tap(main, "账号与安全");
        AccountSafeActivity safe = next(main);
        waitForRequests();
        return safe;
    }

    @Test
    public void showsTheMaskedPhoneAndBindsThenUnbindsAnEmail() throws Exception {
        String email = "bind14@163.com";
        logIn("13914000010");
        MainActivity main = LoginTest.mine();
        AccountSafeActivity safe = safe(main);
        // Only the first three and the last four digits of 13914000010 stay visible.
        assertEquals("139****0010", safe.getViewBinding().tvPhone.getText().toString());
        assertEquals("未绑定", safe.getViewBinding().tvBind.getText().toString());
        // With no email bound, tapping tv0 must raise a dialog that refuses to unbind while only
        // one binding exists.
        safe.getViewBinding().tv0.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("只有一种绑定关系，不能进行解绑操作"));
        ShadowDialog.getLatestDialog().dismiss();

        safe.getViewBinding().tv1.performClick();
        BindEmailActivity bind = LoginTest.after(safe);
        ActivityBindEmailBinding b = bind.getViewBinding();
        // An address without @ is rejected with the 格式不正确 toast, and then a valid one is entered.
        b.et.setText("bind14.163.com");
        b.tvDone.performClick();
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        b.et.setText(email);
        b.tvDone.performClick();
        // The bind page finishes once the mail request succeeds, after which StubServer must hold
        // a code for the address.
        waitFor("the mail", () -> bind.isFinishing());
        assertTrue(ShadowToast.showedToast("邮件发送成功"));
        assertTrue(StubServer.lastCode(email) != null);
        VerBindEmailActivity ver = LoginTest.after(bind);
        ActivityVerEmailBinding v = ver.getViewBinding();
        assertEquals(email, v.tvEmail.getText().toString());
        // The resend button starts disabled. Advancing the clock by 60000 ms must bring back the
        // 重新获取 label, and tapping it sends again and disables it.
        assertFalse(v.tvCountDown.isEnabled());
        advance(60000);
        assertEquals("重新获取", v.tvCountDown.getText().toString());
        // Clearing recorded toasts makes the wait below match only the toast from the resend.
        ShadowToast.reset();
        v.tvCountDown.performClick();
        waitFor("the second mail", () -> "邮件发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(v.tvCountDown.isEnabled());
        v.tvDone.performClick();
        // Done starts a chooser. The intent wrapped in its EXTRA_INTENT must carry the mail site
        // address checked below.
        Intent chooser = shadowOf(ver).getNextStartedActivity();
        assertEquals("http://mail.163.com", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // Until the link is opened, the reopened page shows the address masked to its first letter
        // and marked 未验证.
        AccountSafeActivity unverified = safe(main);
        waitFor("the unverified email", () -> unverified.getViewBinding().tvBind.getText().toString().equals("b***@163.com（未验证）"));
        // Opening the mail link must report success, and a page opened after that must show 已验证.
        assertTrue(PasswordTest.openMailLink(email).contains("邮箱验证成功"));
        AccountSafeActivity verified = safe(main);
        waitFor("the verified email", () -> verified.getViewBinding().tvBind.getText().toString().equals("b***@163.com（已验证）"));

        // With an email bound, tv1 now leads to UnbindEmailActivity instead of BindEmailActivity.
        verified.getViewBinding().tv1.performClick();
        UnbindEmailActivity unbind = LoginTest.after(verified);
        assertEquals("b***@163.com", unbind.getViewBinding().tvEmail.getText().toString());
        ShadowToast.reset();
        // Unbinding also goes through a mail: the page switches to the 前往邮箱验证 prompt, and opening
        // the link reports 邮箱已解绑 before the page shows 未绑定 again.
        click(unbind, "解除绑定");
        waitFor("the mail", () -> texts(unbind).contains("前往邮箱验证"));
        assertTrue(ShadowToast.showedToast("邮件发送成功"));
        assertTrue(PasswordTest.openMailLink(email).contains("邮箱已解绑"));
        AccountSafeActivity unbound = safe(main);
        waitFor("the unbound email", () -> unbound.getViewBinding().tvBind.getText().toString().equals("未绑定"));
    }

    @Test
    public void cancelledAccountCannotLogIn() throws Exception {
        String phone = "13914000011";
        // The account is registered with a password so that the password login at the end has real
        // credentials to try.
        RegisterTest.register(phone, "abc123");
        MainActivity main = LoginTest.mine();
        AccountSafeActivity safe = safe(main);
        safe.getViewBinding().tv2.performClick();
        CancelAccountActivity cancel = LoginTest.after(safe);
        click(cancel, "申请注销");
        // Dismissing the confirm dialog with 取消 must leave the user signed in; only 确定 goes on to
        // cancel.
        click(cancel, "取消");
        assertTrue(UserManager.getInstance().isLogin());
        click(cancel, "申请注销");
        click(cancel, "确定");
        waitFor("the cancellation", () -> cancel.isFinishing());
        assertTrue(ShadowToast.showedToast("注销成功"));
        // After cancellation the Mine tab falls back to its 登录 / 注册 prompt.
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(texts(main).contains("登录 / 注册"));
        // The phone and password of the cancelled account must no longer log in.
        assertFalse(PasswordTest.pwdLogin(PasswordTest.pwdScreen(main), phone, "abc123"));
    }
}
