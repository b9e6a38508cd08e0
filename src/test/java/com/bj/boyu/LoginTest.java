/*
 * Covers logging in and out through the Mine tab: SMS code login, password login with a picture
 * code, platform buttons without their apps, saved accounts and logout. Each test starts with
 * UserManager's static smManager cleared. tap clicks the nearest view with a listener and advances
 * 10 ms; after moves to the next screen and destroys the one that finished; mine opens the app on
 * the Mine tab. Wrong inputs are derived from the right ones, so they differ whatever the server
 * or picture code produced.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bj.boyu.databinding.ActivityLoginBinding;
import com.bj.boyu.databinding.LoginPwdBinding;
import com.bj.boyu.manager.LocalUserHelper;
import com.bj.boyu.manager.UserManager;
import com.norbenor.utils.MmkvManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.StubServer;

/** Logging in and out from the Mine tab: SMS code, password with picture code, platforms, saved accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Before
    public void freshApp() throws Exception {
        fresh();
    }

    /**
     * The null target passed to set marks smManager as a static field, cleared here by reflection.
     */
    static void fresh() throws Exception {
        Field f = UserManager.class.getDeclaredField("smManager");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void tap(Activity activity, String text) {
        View v = viewWithText(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        advance(10);
    }

    static <A extends Activity> A after(Activity from) {
        A a = next(from);
        // Robolectric does not destroy a finished activity on its own, so it is destroyed here to
        // run its teardown as a real screen switch would.
        if (from.isFinishing()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(from);
        return a;
    }

    static MainActivity mine() {
        MainActivity main = startApp();
        main.getViewBinding().tab3.ll.performClick();
        // The personal page row appearing is the sign that the Mine tab has bound.
        waitFor("the Mine tab", () -> texts(main).contains("个人主页"));
        return main;
    }

    @Test
    public void smsLoginKeepsTheUserAndMineShowsThem() {
        String phone = "13914000001";
        MainActivity main = mine();
        click(main, "登录 / 注册");
        LoginActivity login = next(main);
        ActivityLoginBinding b = login.getViewBinding();
        // The agreement box must be ticked first; the platform test shows the toast given without
        // it.
        b.bottom.ivCb.setChecked(true);
        // Ten digits fail the length check before any request is sent.
        b.loginSMS.etPhone.setText("1391400000");
        b.loginSMS.tvSend.performClick();
        assertEquals("手机号码长度有误", ShadowToast.getTextOfLatestToast());
        b.loginSMS.etPhone.setText(phone);
        b.loginSMS.tvSend.performClick();
        // Sending opens the code screen and finishes the login screen.
        SendSMSActivity sms = after(login);
        waitFor("the SMS code", () -> StubServer.lastCode(phone) != null);
        String code = StubServer.lastCode(phone);
        // A wrong code built to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        sms.getViewBinding().et.setText(code.equals("000000") ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        sms.getViewBinding().et.setText(code);
        // Entering the right code logs in with no button press; the screen finishing marks
        // success.
        waitFor("login", () -> sms.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String id = UserManager.getInstance().getUid();
        // The value stored under that key must contain the phone number; logout sets it back to
        // empty.
        assertTrue(MmkvManager.get("lajdlfj", "").contains(phone));
        // The account is also saved locally, first in the list.
        assertEquals(id, LocalUserHelper.getLocalAccount().get(0).getId());
        assertTrue(texts(main).containsAll(List.of("鱼友" + id, "ID：" + id, "退出登录")));
    }

    @Test
    public void passwordLoginChecksThePictureCode() {
        String phone = "13914000002";
        // Registers the account and logs it out, so the password screen starts logged out.
        RegisterTest.register(phone, "abc123");
        UserManager.getInstance().logout();
        LoginPwdActivity pwd = PasswordTest.pwdScreen(mine());
        LoginPwdBinding b = pwd.getViewBinding().loginPwd;
        pwd.getViewBinding().bottom.ivCb.setChecked(true);
        b.etAccount.setText(phone);
        b.etPwd.setText("abc123");
        String drawn = pwd.codeUtils.getCode();
        // Same trick as the SMS code: 3456 if the drawn code is 2345, otherwise 2345.
        b.etCode.setText(drawn.equals("2345") ? "3456" : "2345");
        b.tvLogin.performClick();
        // The picture code is checked on the screen, so the error shows at once and no login
        // happens.
        assertEquals("验证码错误", b.tvErr2.getText().toString());
        assertFalse(UserManager.getInstance().isLogin());
        // The lowercase form of the drawn code passes, so the code comparison ignores case; the
        // password is then made wrong to test the server's refusal.
        b.etCode.setText(drawn.toLowerCase());
        b.etPwd.setText("abc124");
        b.tvLogin.performClick();
        waitFor("the refusal", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());
        b.etPwd.setText("abc123");
        b.tvLogin.performClick();
        waitFor("login", () -> pwd.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, UserManager.getInstance().getUserInfo().getPhone());
    }

    @Test
    public void platformLoginReportsTheAbsentApp() {
        MainActivity main = mine();
        click(main, "登录 / 注册");
        LoginActivity login = next(main);
        login.getViewBinding().bottom.ivWX.performClick();
        // Without the agreement ticked, a platform button only shows the agreement toast.
        assertEquals(login.getString(R.string.login_agree1), ShadowToast.getTextOfLatestToast());
        login.getViewBinding().bottom.ivCb.setChecked(true);
        login.getViewBinding().bottom.ivWX.performClick();
        // Once the agreement is ticked, each platform button shows a toast to install its app, and
        // no login happens.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        login.getViewBinding().bottom.ivQQ.performClick();
        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast());
        login.getViewBinding().bottom.ivWB.performClick();
        assertEquals("请安装微博", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void savedAccountLogsInAndCanBeRemoved() {
        logIn("13914000004");
        String id = UserManager.getInstance().getUid();
        UserManager.getInstance().logout();
        MainActivity main = mine();
        click(main, "登录 / 注册");
        LoginLocalActivity local = next(main);
        waitFor("the saved account", () -> texts(local).contains("鱼友" + id));
        // Keeps the current server URL so it can be restored before the retry.
        String server = System.getProperty("boyu.server.url");
        // Port 1 on the loopback address makes the request fail, so the saved account's login
        // shows a failure and the screen stays open.
        System.setProperty("boyu.server.url", "http://127.0.0.1:1/api/");
        local.getViewBinding().rv.getChildAt(0).performClick();
        waitFor("the failure", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(local.isFinishing());
        System.setProperty("boyu.server.url", server);
        advance(1000);
        local.getViewBinding().rv.getChildAt(0).performClick();
        waitFor("login", () -> local.isFinishing());
        assertEquals(id, UserManager.getInstance().getUid());
        assertTrue(texts(main).contains("ID：" + id));

        UserManager.getInstance().logout();
        click(main, "登录 / 注册");
        LoginLocalActivity again = next(main);
        waitFor("the saved account", () -> texts(again).contains("鱼友" + id));
        RecyclerView rv = again.getViewBinding().rv;
        // Deleting the only saved account empties the local list and opens the ordinary login
        // screen.
        rv.getChildAt(0).findViewById(R.id.ivDel).performClick();
        assertTrue(LocalUserHelper.getLocalAccount().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUser() {
        logIn("13914000008");
        MainActivity main = mine();
        click(main, "退出登录");
        // The first logout tap only asks for confirmation; cancelling keeps the session.
        click(main, "取消");
        assertTrue(UserManager.getInstance().isLogin());
        click(main, "退出登录");
        // The second tap of the same text confirms the logout.
        click(main, "退出登录");
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", MmkvManager.get("lajdlfj", ""));
        assertTrue(texts(main).contains("登录 / 注册"));
        assertFalse(texts(main).contains("退出登录"));
    }
}
