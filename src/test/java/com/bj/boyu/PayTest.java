/*
 * Covers recharging coins from the Mine tab and buying a paid album with them, on a screen 2000dp
 * high. The payment SDK's answer is forced through the static resultStatus field of PayTask. Tests
 * set 9000 before paying so an order is credited, and the @After hook puts back 4000, under which
 * the first test sees a failure toast. launch and mine bring the app to the Mine tab of a
 * logged-in user. recharge opens the coin dialog and waits for its packages, and choose picks one.
 * open and shown pick a started activity or shown dialog of a given class while others may have
 * been started or shown meanwhile.
 */
package com.bj.boyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bj.boyu.dialog.AgreementDialog;
import com.bj.boyu.dialog.BuyAlbumDialog;
import com.bj.boyu.dialog.VirRechargeDialog;
import com.bj.boyu.fragment.MyBuyAlbumFragment;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.player.BYPlayerManager;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** H2-H5: recharging coins from the Mine tab and buying a paid album with them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PayTest extends AppTest {

    @After
    public void unpaid() throws Exception {
        // Puts the unpaid status back after every test. The field is static, so a paid status
        // would otherwise carry into later tests in the same JVM.
        paid("4000");
    }

    /**
     * Writes the status by reflection; the null target works only because resultStatus is static.
     */
    static void paid(String status) throws Exception {
        Field f = PayTask.class.getDeclaredField("resultStatus");
        f.setAccessible(true);
        f.set(null, status);
    }

    /** As startApp, accepting the agreement even when a dialog left by an earlier test shows later. */
    static MainActivity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A copy: the tap's replies may show further dialogs meanwhile.
        for (Dialog d : List.copyOf(ShadowDialog.getShownDialogs()))
            if (d instanceof AgreementDialog && d.isShowing()) tap(d, "同意");
        // Moves the clock 3300 ms so that StartActivity has started MainActivity, which open then
        // builds. open throws if MainActivity was never started.
        advance(3300);
        return open(start, MainActivity.class);
    }

    static MainActivity mine(String phone) {
        MainActivity main = launch();
        logIn(phone);
        // Mine is the third tab, and the 100 ms advance lets the switch settle before tests read
        // the page.
        main.getViewBinding().tab3.ll.performClick();
        advance(100);
        return main;
    }

    /** Taps the row or button that holds the text, as a finger on it would. */
    static void tap(View root, String text) {
        // Fails with every text on screen listed when nothing shows the text. Otherwise it climbs
        // from the text view to its first clickable ancestor, because a label inside a row need
        // not be clickable itself.
        View v = viewWithText(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\": " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        advance(50);
    }

    /** Opens the activity of the class that was started last (the player may start others meanwhile). */
    static <A extends Activity> A open(Activity from, Class<A> cls) {
        // Drains the started-intent queue from oldest to newest and builds the first intent of the
        // class. Intents of other classes are consumed and dropped on the way.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
            if (cls.getName().equals(i.getComponent().getClassName())) return Robolectric.buildActivity(cls, i).setup().get();
        throw new AssertionError("no " + cls.getSimpleName() + " was started");
    }

    /** The latest shown dialog of the class (a loading dialog may have opened since). */
    static <D extends Dialog> D shown(Class<D> cls) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Scans newest first, so the most recent dialog of the class wins over earlier ones.
        for (int i = all.size() - 1; i >= 0; i--) if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
        throw new AssertionError("no " + cls.getSimpleName() + " was shown");
    }

    static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    static VirRechargeDialog recharge(MainActivity main) {
        tap(main.getWindow().getDecorView(), "鱼币充值");
        VirRechargeDialog d = shown(VirRechargeDialog.class);
        // The 300-coin package showing marks the package list as loaded.
        waitFor("the packages", () -> texts(d.getWindow().getDecorView()).contains("300鱼币"));
        return d;
    }

    static void choose(VirRechargeDialog d, String coins) {
        // The row is the direct parent of the text view. It is picked by a lone ACTION_UP at (1,1)
        // sent to the row, not by a click.
        View row = (View) viewWithText(d.getWindow().getDecorView(), coins).getParent();
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static String coins(MainActivity main) {
        // Reads the balance shown on the Mine page, not the stored user info.
        return ((TextView) main.findViewById(R.id.tvCoin)).getText().toString();
    }

    @Test
    public void alipayAnswersUnpaidAndTheCoinsStay() {
        MainActivity main = mine("13916160002");
        assertEquals("0", coins(main));
        VirRechargeDialog d = recharge(main);
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(List.of("60鱼币", "6元", "1280鱼币")));
        // Under the default status, paying ends in the failure toast and the shown balance stays
        // 0.
        tap(d, "支付宝支付");
        waitFor("the Alipay answer", () -> ShadowToast.showedToast("支付失败"));
        assertEquals("0", coins(main));
    }

    @Test
    public void aPaidAlipayOrderIsCredited() throws Exception {
        MainActivity main = mine("13916160003");
        // With the paid status set first, the chosen 300-coin order is credited, and the stored
        // count moves from 0 to 300.
        paid("9000");
        VirRechargeDialog d = recharge(main);
        choose(d, "300鱼币");
        tap(d, "支付宝支付");
        waitFor("the payment", () -> ShadowToast.showedToast("支付成功"));
        waitFor("the coins", () -> !"0".equals(UserManager.getInstance().getUserInfo().getYubiCount()));
        assertEquals("300", UserManager.getInstance().getUserInfo().getYubiCount());
    }

    @Test
    public void weChatPayFindsNoWeChatApp() {
        MainActivity main = mine("13916160004");
        // Choosing this payment option when its client app is not installed only shows the install
        // toast, and coins stay 0.
        tap(recharge(main), "微信支付");
        waitFor("the WeChat check", () -> ShadowToast.showedToast("请安装微信客户端"));
        assertEquals("0", coins(main));
    }

    @Test
    public void theFaqOpensInTheWebPage() {
        MainActivity main = mine("13916160005");
        tap(recharge(main), "充值遇到问题？");
        // The FAQ link starts a WebActivity whose page shows the FAQ heading.
        WebActivity web = open(main, WebActivity.class);
        assertTrue(texts(web).contains("鱼币充值常见问题"));
    }

    @Test
    public void aPaidAlbumIsBoughtWithRechargedCoins() throws Exception {
        MainActivity main = mine("13916160006");
        // Episode 2 of album 105 is locked. Tapping it shows the unlock toast and starts
        // PlayActivity, which with no coins offers a buy dialog whose button asks for a recharge.
        Activity album = UnlockTest.album(main, "105");
        UnlockTest.tapRow(album, "第2集 风起");
        waitFor("the unlock prompt", () -> ShadowToast.showedToast("解锁后收听更多精彩"));
        Activity play = open(album, PlayActivity.class);
        waitFor("the buy prompt", () -> ShadowToast.showedToast("请鱼币购买"));
        BuyAlbumDialog buy = shown(BuyAlbumDialog.class);
        assertEquals("余额不足，请充值", buy.viewBinding.btnOk.getText().toString());
        // The button opens the recharge dialog. With paid set and no package chosen, 60 coins are
        // credited, so 60 is the preselected package.
        buy.viewBinding.btnOk.performClick();
        paid("9000");
        VirRechargeDialog d = shown(VirRechargeDialog.class);
        waitFor("the packages", () -> texts(d.getWindow().getDecorView()).contains("60鱼币"));
        tap(d, "支付宝支付");
        waitFor("the payment", () -> ShadowToast.showedToast("支付成功"));
        waitFor("the coins", () -> "60".equals(UserManager.getInstance().getUserInfo().getYubiCount()));
        // With 60 coins the unlock button now offers a plain purchase. Buying starts playback, and
        // a second unlock only reports that the album is already bought.
        play.findViewById(R.id.tvUnlock).performClick();
        BuyAlbumDialog again = shown(BuyAlbumDialog.class);
        assertEquals("购买", again.viewBinding.btnOk.getText().toString());
        again.viewBinding.btnOk.performClick();
        waitFor("the purchase", () -> ShadowToast.showedToast("购买成功"));
        waitFor("playback", () -> BYPlayerManager.getInstance().isPlaying());
        play.findViewById(R.id.tvUnlock).performClick();
        assertEquals("已经购买过了", ShadowToast.getTextOfLatestToast());
        main.getViewBinding().tab2.ll.performClick();
        tap(main.getWindow().getDecorView(), "已购");
        // The wait keeps advancing the clock until the bought list, under the second main tab,
        // shows the album.
        waitFor("the purchases", () -> { advance(50); return texts(purchases(main)).contains("雾港"); });
    }

    static View purchases(MainActivity main) {
        // Looks one level down, among each top fragment's child fragments, for the purchases page
        // and returns its view.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof MyBuyAlbumFragment) return c.requireView();
        throw new AssertionError("no purchases page");
    }
}
