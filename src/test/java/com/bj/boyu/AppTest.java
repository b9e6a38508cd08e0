package com.bj.boyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.Process;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.bj.boyu.databinding.ActivityLoginBinding;
import com.bj.boyu.databinding.ActivitySendSmsBinding;
import com.bj.boyu.annotation.XClickUtil;
import com.bj.boyu.dialog.AgreementDialog;
import com.bj.boyu.download.DownloadDBHelpler;
import com.bj.boyu.download.DownloadService;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.player.BYPlayerManager;
import com.bj.boyu.player.NoticePlayBar;
import com.bj.boyu.player.StopPlayManager;
import com.bj.boyu.player.factory.PlayListControlFactory;
import com.bj.boyu.player.model.PlayModel;
import com.bj.boyu.player.playlist.AlbumPlayListControl;
import com.bj.boyu.player.playlist.IPlayListControl;
import com.bj.boyu.player.playlist.InteractivePlayListControl;
import com.bj.boyu.record.RecordDBHelper;
import com.bj.boyu.utils.ShareUtil;
import com.norbenor.net.HttpService;
import com.norbenor.utils.ActivityStackManager;
import com.norbenor.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Base of the app's tests: the server in stubs/ runs, and the app points at it. */
public abstract class AppTest {
    /** Each Robolectric sandbox has its own server; the app reads the URL at each call. */
    private static final String SERVER_URL = "http://127.0.0.1:" + StubServer.start(0) + "/api/";

    /** Rx's io scheduler runs on this pool, whose count of unfinished tasks a test can read. */
    private static final ThreadPoolExecutor IO = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    static {
        System.setProperty("boyu.server.url", SERVER_URL);
        Scheduler io = Schedulers.from(IO);
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
    }

    /**
     * Robolectric keeps a sandbox's statics from test to test: each test starts as a new process
     * would, with the app's singletons unset, and points at this sandbox's server.
     */
    @Before
    public void freshProcess() throws Exception {
        System.setProperty("boyu.server.url", SERVER_URL);
        freshPlayer();
        unset(UserManager.class, "smManager");
        unset(RecordDBHelper.class, "mInstance");
        unset(DownloadDBHelpler.class, "mInstance");
        unset(DownloadService.class, "mInstance");
        unset(StopPlayManager.class, "manager");
        unset(NoticePlayBar.class, "instance");
        unset(ShareUtil.class, "mInstance");
        unset(DialogUtils.class, "dialog");
        unset(EventBus.class, "defaultInstance");
        unset(XClickUtil.class, "lastClickTime");
        Field stack = ActivityStackManager.class.getDeclaredField("stack");
        stack.setAccessible(true);
        ((Stack<?>) stack.get(ActivityStackManager.getInstance())).clear();
        // FileProvider keeps the roots that it read, and each test has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Nothing of a test may run in the next one's setup, which idles the main looper before that
     * test's application exists: the test waits for the requests that it left running, then closes
     * the app's dialogs and windows as an ending process would (unless the app ended its process
     * itself), so late replies lay out no view.
     */
    @After
    public void closeApp() throws Exception {
        waitForRequests();
        if (ShadowProcess.wasKilled(Process.myPid())) return;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app's requests are answered, as a user waits for a screen to load: none is
     * waiting for or on Rx's io threads (where the app's requests run, from subscription to the reply
     * handed to the main thread) or in OkHttp's queue, and the main looper has delivered the replies.
     */
    public static void waitForRequests() throws Exception {
        Field f = HttpService.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) == null) return;
        Field c = HttpService.class.getDeclaredField("client");
        c.setAccessible(true);
        Dispatcher d = ((OkHttpClient) c.get(f.get(null))).dispatcher();
        waitFor("the app's requests", () -> IO.getTaskCount() == IO.getCompletedTaskCount()
                && d.queuedCallsCount() + d.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Releases the player and gives it fresh play lists. */
    public static void freshPlayer() throws Exception {
        Field f = BYPlayerManager.class.getDeclaredField("byPlayerManager");
        f.setAccessible(true);
        BYPlayerManager player = (BYPlayerManager) f.get(null);
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
            }
            f.set(null, null);
        }
        SparseArray<IPlayListControl> controls = new SparseArray<>();
        controls.put(PlayModel.TYPE_ALBUM, new AlbumPlayListControl());
        controls.put(PlayModel.TYPE_INTERACTIVE, new InteractivePlayListControl());
        Field lists = PlayListControlFactory.class.getDeclaredField("playListArray");
        lists.setAccessible(true);
        lists.set(null, controls);
    }

    private static void unset(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, f.getType() == long.class ? (Object) 0L : null);
    }

    /** Runs the main looper until the condition holds (the app's network replies arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts that a user sees under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the first visible view showing the text, in the newest showing dialog or else the activity. */
    public static void click(Activity activity, String text) {
        View v = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0 && v == null; i--) {
            if (dialogs.get(i).isShowing()) v = viewWithText(dialogs.get(i).getWindow().getDecorView(), text);
        }
        if (v == null) v = viewWithText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\": " + texts(activity));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as a user does: phone number, the code from the server's outbox (the phone). */
    public static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding lb = login.getViewBinding();
        lb.bottom.ivCb.setChecked(true);
        lb.loginSMS.etPhone.setText(phone);
        lb.loginSMS.tvSend.performClick();
        SendSMSActivity sms = Robolectric.buildActivity(SendSMSActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ActivitySendSmsBinding sb = sms.getViewBinding();
        waitFor("the SMS code", () -> StubServer.lastCode(phone) != null);
        sb.et.setText(StubServer.lastCode(phone));
        waitFor("login", () -> UserManager.getInstance().isLogin());
    }

    /** Starts the app from its launcher activity, accepts the agreement and returns MainActivity. */
    public static MainActivity startApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (Dialog d : List.copyOf(ShadowDialog.getShownDialogs())) {
            if (d instanceof AgreementDialog && d.isShowing()) viewWithText(d.getWindow().getDecorView(), "同意").performClick();
        }
        advance(3300);
        return (MainActivity) next(start);
    }

    /** Opens the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing was started from " + from);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
