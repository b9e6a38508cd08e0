/*
 * Drives both forgotten-password flows from the Mine tab under Robolectric, one by SMS code and
 * one by email link. Both tests end by checking that the old password is refused and the new one
 * is accepted. pwdScreen walks to the password login screen and pwdLogin fills in and submits it.
 * Verification codes come from StubServer.lastCode, and openMailLink replays the mail's verify
 * link against the server named by the boyu.server.url system property.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bj.boyu.databinding.ActivityForgetPwdEmailBinding;
import com.bj.boyu.databinding.ActivityForgetPwdSmsBinding;
import com.bj.boyu.databinding.ActivityResetPwdBinding;
import com.bj.boyu.databinding.LoginPwdBinding;
import com.bj.boyu.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Forgotten passwords: reset by SMS code, reset by email. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        LoginTest.fresh();
    }

    /**
     * Returns the password login screen reached from main. When the first screen after the login
     * button is the local-account list, it waits for the other-account entry, taps it and carries
     * on from the activity that entry starts.
     */
    static LoginPwdActivity pwdScreen(MainActivity main) {
        click(main, "登录 / 注册");
        Activity from = next(main);
        if (from instanceof LoginLocalActivity) {
            Activity local = from;
            waitFor("the list", () -> texts(local).contains("使用其他账号登录"));
            LoginTest.tap(local, "使用其他账号登录");
            from = LoginTest.after(local);
        }
        // Switches to password login on whichever screen is current and returns the activity this
        // starts.
        click(from, "密码登录");
        return LoginTest.after(from);
    }

    /** Logs in on the password screen; a user whose try fails tries again on the same screen. */
    static boolean pwdLogin(LoginPwdActivity screen, String account, String pwd) {
        LoginPwdBinding b = screen.getViewBinding().loginPwd;
        // Ticks the bottom checkbox, fills in account and password, and copies the screen's own
        // codeUtils code so the entered code matches the one the screen generated.
        screen.getViewBinding().bottom.ivCb.setChecked(true);
        b.etAccount.setText(account);
        b.etPwd.setText(pwd);
        b.etCode.setText(screen.codeUtils.getCode());
        // Clears earlier toasts so the wait below reacts only to this attempt's failure toast.
        ShadowToast.reset();
        b.tvLogin.performClick();
        // The wait ends when the screen finishes or the failure toast shows. On failure the screen
        // stays open, so a caller can try again on the same screen, and the result is read from
        // UserManager.
        waitFor("the answer", () -> screen.isFinishing() || "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        return UserManager.getInstance().isLogin();
    }

    static String openMailLink(String email) throws Exception {
        // Builds the verify link from the server URL property, the URL-encoded email and the code
        // StubServer.lastCode gives for it. Returns the response body decoded as UTF-8, and the
        // try-with-resources closes the stream.
        String url = System.getProperty("boyu.server.url") + "email/verify?email="
                + URLEncoder.encode(email, "UTF-8") + "&code=" + StubServer.lastCode(email);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void smsResetChangesThePassword() {
        String phone = "13914000006";
        RegisterTest.register(phone, "old123");
        UserManager.getInstance().logout();
        MainActivity main = LoginTest.mine();
        LoginPwdActivity login = pwdScreen(main);
        click(login, "忘记密码？");
        ForgetPwdSMSActivity forget = LoginTest.after(login);
        ActivityForgetPwdSmsBinding b = forget.getViewBinding();
        // A number one digit short is refused before any code is sent, and the error text shows at
        // once.
        b.etAccount.setText("1391400000");
        b.tvSendCode.performClick();
        assertEquals("请输入正确的手机号", b.tvErr0.getText().toString());
        advance(700);
        b.etAccount.setText(phone);
        b.tvSendCode.performClick();
        waitFor("the SMS code", () -> StubServer.lastCode(phone) != null);
        String code = StubServer.lastCode(phone);
        // Picks a code that cannot be the real one: 111111 when the real code is 000000, else
        // 000000. This makes the refusal certain.
        b.etSms.setText(code.equals("000000") ? "111111" : "000000");
        b.tvOk.performClick();
        waitFor("the refusal", () -> "验证码错误".equals(b.tvErr1.getText().toString()));
        advance(700);
        b.etSms.setText(code);
        b.tvOk.performClick();
        // The SMS screen finishes once the code is accepted, and the reset screen is the activity
        // it started.
        waitFor("the next step", () -> forget.isFinishing());
        ResetPwdActivity reset = LoginTest.after(forget);
        ActivityResetPwdBinding r = reset.getViewBinding();
        // A password of letters only breaks the letters-and-digits rule; new456 mixes both and
        // passes.
        r.etPwd1.setText("newpwd");
        r.etPwd2.setText("newpwd");
        r.tvOk.performClick();
        assertEquals("密码由6位以上数字和字母组成", r.tvErr0.getText().toString());
        advance(700);
        r.etPwd1.setText("new456");
        r.etPwd2.setText("new456");
        r.tvOk.performClick();
        waitFor("the reset", () -> reset.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A fresh password screen must refuse the old password, then accept the new one on the
        // same screen and leave this phone's user logged in.
        LoginPwdActivity retry = pwdScreen(main);
        assertFalse(pwdLogin(retry, phone, "old123"));
        assertTrue(pwdLogin(retry, phone, "new456"));
        assertEquals(phone, UserManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void emailResetSendsTheMailAndOpensTheMailbox() throws Exception {
        String email = "reset14@qq.com";
        RegisterTest.register(email, "old123");
        UserManager.getInstance().logout();
        MainActivity main = LoginTest.mine();
        LoginPwdActivity login = pwdScreen(main);
        click(login, "忘记密码？");
        ForgetPwdSMSActivity sms = LoginTest.after(login);
        // The email flow is reached through the SMS screen's link to email recovery.
        click(sms, "使用邮箱找回");
        ForgetPwdEmailActivity forget = LoginTest.after(sms);
        ActivityForgetPwdEmailBinding b = forget.getViewBinding();
        // Before any address is checked, going to the mailbox only shows a toast asking for the
        // email check first.
        click(forget, "前往邮箱");
        assertEquals("请先校验邮箱", ShadowToast.getTextOfLatestToast());
        // An address with a dot where the at-sign should be fails the format check.
        b.etEmail.setText("reset14.qq.com");
        b.tvOk.performClick();
        assertEquals("格式不正确", b.tvErr0.getText().toString());
        advance(700);
        b.etEmail.setText(email);
        b.tvOk.performClick();
        waitFor("the mail", () -> "邮件已发送，请查收".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.lastCode(email) != null);
        advance(700);
        // Once a mail is sent, going to the mailbox starts a browser chooser for the mail site and
        // finishes the email screen.
        click(forget, "前往邮箱");
        Intent chooser = shadowOf(forget).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择浏览器", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("http://mail.qq.com", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertTrue(forget.isFinishing());

        // Opening the link resets the password on the server. The regex then keeps only the run of
        // word characters after the reset text in the reply, which is the new password.
        String reply = openMailLink(email);
        String newPwd = reply.replaceAll(".*密码已重置为 (\\w+).*", "$1");
        LoginPwdActivity retry = pwdScreen(main);
        assertFalse(pwdLogin(retry, email, "old123"));
        assertTrue(pwdLogin(retry, email, newPwd));
    }
}
