/*
 * Tests that run AdVM and UserVM requests against the server and observe each returned YLiveData
 * with a Result recorder bound to a fresh FragmentActivity. call blocks until onFinish marks the
 * recorder done. at swaps the "boyu.server.url" system property around one request, so a request
 * can be sent to a local capturing server or to a closed port. Successes land in ok, beans the
 * server refuses in failed, and thrown errors in error and netError.
 */
package com.norbenor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bj.boyu.AppTest;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.ad.AdInfoBean;
import com.bj.boyu.net.bean.user.RegisterBean;
import com.bj.boyu.net.bean.user.UserBean;
import com.bj.boyu.net.viewmodel.AdVM;
import com.bj.boyu.net.viewmodel.UserVM;
import com.norbenor.R;
import com.norbenor.base.YBaseBean;
import com.norbenor.base.YLiveData;
import com.norbenor.utils.AES;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** View models reach the server through HttpService; replies and failures reach HttpCallBack. */
@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest extends AppTest {
    /**
     * Lifecycle owner for the observers, rebuilt before every test.
     */
    private FragmentActivity owner;

    /**
     * Stores each callback's argument so assertions can run after done is set by onFinish, the
     * flag every wait polls.
     */
    static class Result<T extends YBaseBean> extends HttpCallBack<T> {
        T ok, failed;
        Throwable error;
        boolean netError, done;

        public void onSuccess(T t) { ok = t; }

        public void onError(T t) { failed = t; }

        /**
         * Records the throwable and still passes it to super, so the base class's handling is not
         * skipped.
         */
        public void onError(Throwable e) {
            error = e;
            super.onError(e);
        }

        public void onNetError() { netError = true; }

        public void onFinish() { done = true; }
    }

    @Before
    public void setUp() {
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Observing with the owner delivers the reply to the recorder; waitFor returns only after
     * onFinish.
     */
    private <T extends YBaseBean> Result<T> call(YLiveData<T> data) {
        Result<T> r = new Result<>();
        data.observe(owner, r);
        waitFor("the reply", () -> r.done);
        return r;
    }

    /**
     * The request is built inside the supplier only after the property is swapped, and the old
     * value is put back even when the call throws; the property must already be set, because
     * setProperty rejects null.
     */
    private <T extends YBaseBean> Result<T> at(String url, Supplier<YLiveData<T>> request) {
        String old = System.getProperty("boyu.server.url");
        System.setProperty("boyu.server.url", url);
        try {
            return call(request.get());
        } finally {
            System.setProperty("boyu.server.url", old);
        }
    }

    @Test
    public void adInfoReachesTheObserverBehindALoadingDialog() {
        Result<BaseBean<AdInfoBean>> r = new Result<>();
        // The extra message argument makes observe show a loading dialog, open before the reply
        // and closed after it.
        new AdVM().getAdInfo("1").observe(owner, r, "加载中");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the ad", () -> r.done);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AdInfoBean ad = r.ok.getData();
        assertEquals("album_details", ad.getAppClickType());
        assertEquals("105", ad.getAppClickSourceId());
        assertTrue(ad.getLogo().endsWith("/api/media/img/ad1.png"));
    }

    @Test
    public void registerAndLoginGoThroughTheServersDecryption() {
        UserVM vm = new UserVM();
        String phone = "13900040004";
        // Registering returns code 1. Logging in with the same password returns the same user id,
        // a wrong password returns code 3, and the user info then carries the phone.
        RegisterBean reg = call(vm.register(phone, "secret4", "5")).ok.getData();
        assertEquals(1, reg.getCode());
        assertEquals(reg.getAppUserId(), call(vm.loginByPwd(phone, "secret4", "5")).ok.getData().getAppUserId());
        assertEquals(3, call(vm.loginByPwd(phone, "secret5", "5")).ok.getData().getCode());
        assertEquals(phone, call(vm.getAppUserInfo(reg.getAppUserId())).ok.getData().getPhone());
    }

    @Test
    public void aesFieldsLeaveEncrypted() throws Exception {
        // Port 0 lets the system pick a free port on loopback; the handler keeps the raw body and
        // answers 500 with no body, so the call ends in failure but still reaches onFinish.
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A one-element array lets the handler lambda hand the body back to the test.
        String[] body = new String[1];
        h.createContext("/", ex -> {
            body[0] = new String(ex.getRequestBody().readAllBytes());
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        h.start();
        try {
            at("http://127.0.0.1:" + h.getAddress().getPort() + "/api/", () -> new UserVM().loginByPwd("13900040004", "secret4", "5"));
        } finally {
            h.stop(0);
        }
        // The password field holds the URL-encoded AES.encryptAES form of the password, and the
        // plain password appears nowhere in the body.
        assertTrue(body[0], body[0].contains("password=" + URLEncoder.encode(AES.encryptAES("secret4"), "UTF-8")));
        assertFalse(body[0].contains("secret4"));
    }

    @Test
    public void serverRefusalReachesOnErrorWithTheBean() {
        // The server's 401 arrives inside the bean, so it goes to onError with the bean rather
        // than to onSuccess.
        Result<BaseBean<UserBean>> r = call(new UserVM().getAppUserInfo("no-such-user"));
        assertEquals(401, r.failed.getStatus());
        assertEquals("用户不存在，请先登录", r.failed.getMsg());
    }

    @Test
    public void refusedConnectionShowsTheNetworkMessage() throws Exception {
        int port;
        // Opening and closing a socket on port 0 yields a port that was just free and has no
        // listener again, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Result<BaseBean<AdInfoBean>> r = at("http://127.0.0.1:" + port + "/api/", () -> new AdVM().getAdInfo("1"));
        String msg = owner.getString(R.string.http_request_connection_error);
        // The refusal maps to http_request_connection_error, the same text is shown as a toast,
        // and onNetError is called.
        assertEquals(msg, RetrofitException.retrofitException(r.error).errorMsg);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        assertTrue(r.netError);
    }
}
