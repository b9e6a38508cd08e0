/*
 * Registers from the password login path and checks both outcomes. A new phone number registers,
 * logs in and shows its ID on the Mine tab, while the same number again is refused with a toast
 * and stays logged out. The register helper builds RegisterActivity directly for the second
 * attempt, skipping the login screens.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bj.boyu.databinding.ActivityRegisterBinding;
import com.bj.boyu.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering from the password login screen: a new account logs in, a taken one is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        LoginTest.fresh();
    }

    /**
     * Fills the form with matching passwords, then waits until the screen either finishes
     * (success) or shows the "账号被注册" toast (taken). A finished screen is destroyed; either way it
     * is returned so the caller can check isFinishing.
     */
    static RegisterActivity register(String account, String pwd) {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(reg, account, pwd, pwd);
        waitFor("the answer", () -> reg.isFinishing() || "账号被注册".equals(ShadowToast.getTextOfLatestToast()));
        if (reg.isFinishing()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(reg);
        return reg;
    }

    /**
     * Ticks the ivCb agreement box before filling the three fields, then presses tvLogin; the
     * second password goes to etPwd2.
     */
    private static void fill(RegisterActivity reg, String account, String pwd, String pwd2) {
        ActivityRegisterBinding b = reg.getViewBinding();
        b.bottom.ivCb.setChecked(true);
        b.loginPwd.etAccount.setText(account);
        b.loginPwd.etPwd.setText(pwd);
        b.loginPwd.etPwd2.setText(pwd2);
        b.loginPwd.tvLogin.performClick();
    }

    @Test
    public void newAccountLogsInAndTakenOneIsRefused() {
        String phone = "13914000005";
        MainActivity main = LoginTest.mine();
        click(main, "登录 / 注册");
        LoginActivity login = next(main);
        click(login, "密码登录");
        LoginPwdActivity pwd = LoginTest.after(login);
        click(pwd, "注册账号");
        RegisterActivity reg = LoginTest.after(pwd);
        fill(reg, phone, "abc123", "abc124");
        // With mismatched passwords, tvErr3 shows the mismatch message and the screen stays open,
        // so the same activity can be refilled.
        assertEquals("密码输入不一致", reg.getViewBinding().loginPwd.tvErr3.getText().toString());
        fill(reg, phone, "abc123", "abc123");
        waitFor("login", () -> reg.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, UserManager.getInstance().getUserInfo().getPhone());
        // After registering, the user record holds the phone, and the Mine tab shows "ID："
        // followed by the new uid.
        assertTrue(texts(main).contains("ID：" + UserManager.getInstance().getUid()));

        // Logs out before trying the taken number with a different password, so the refusal can be
        // seen to leave no user logged in.
        UserManager.getInstance().logout();
        RegisterActivity again = register(phone, "xyz789");
        assertEquals("账号被注册", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
