/*
 * Central navigation helper: each public jump method builds an explicit Intent for one screen,
 * attaches the extras that screen reads, and hands it to the private startActivity. That helper
 * adds FLAG_ACTIVITY_NEW_TASK when the caller's Context is not an Activity. Web links are given an
 * http prefix when they lack one, then go either to an in-app page or to an external chooser.
 * Opening a comment's detail screen is routed through CheckLoginAspect: jumpCommentDetail wraps
 * its arguments and a join point in a JumpCommentDetailClosure and passes it to the aspect's
 * checkLogin. On that path the screen opens when the closure's run calls jumpCommentDetailBody.
 */
package com.bj.boyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norbenor.utils.ListUtils;
import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;
import com.bj.boyu.manager.LocalUserHelper;
import com.bj.boyu.manager.UserManager;
import com.bj.boyu.net.bean.ad.AdInfoBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.comment.CommentBean;
import com.bj.boyu.page.CommonPageListActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JumpUtils {

    /**
     * Static description of the jumpCommentDetail(Context, CommentBean) execution, built once in
     * the static initializer and reused by every call to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart jumpCommentDetailPart;

    static {
        Factory factory = new Factory("JumpUtils.java", JumpUtils.class);
        // The declaring type, parameter types and parameter names here describe
        // jumpCommentDetail's signature to the aspect through the join point; if that method's
        // parameters change, these strings must change with it.
        jumpCommentDetailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "jumpCommentDetail", "com.bj.boyu.JumpUtils",
                        "android.content.Context:com.bj.boyu.net.bean.comment.CommentBean", "context:commentBean", "", "void"),
                270);
    }

    /**
     * Convenience for screens that need no extras; the explicit Intent targets claa inside this
     * app.
     */
    private static void startActivity(Context context, Class claa) {
        Intent intent = new Intent(context, claa);
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // Context such as the application; an Activity context launches into its own task without
        // it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startActivityForResult(Context context, Intent intent, int code) {
        // Results can only be delivered back to an Activity, so with any other Context the request
        // is dropped without starting anything or reporting it.
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).startActivityForResult(intent, code);
    }

    public static void jumpLogin(Context context) {
        // Picks the login screen from the stored local account: when ListUtils.isValid accepts it,
        // LoginLocalActivity opens; otherwise the default LoginActivity opens.
        if (ListUtils.isValid(LocalUserHelper.getLocalAccount())) {
            jumpLocalLogin(context);
        } else {
            jumpLoginDefault(context);
        }
    }

    public static void jumpLoginDefault(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(context, intent);
    }

    private static void jumpLocalLogin(Context context) {
        Intent intent = new Intent(context, LoginLocalActivity.class);
        startActivity(context, intent);
    }

    public static void jumpForgetPwd(Context context) {
        startActivity(context, ForgetPwdSMSActivity.class);
    }

    public static void jumpSendSMS(Context context, String phone) {
        Intent intent = new Intent(context, SendSMSActivity.class);
        // The receiving screen reads the number under the "phone" key; when called from
        // LoginActivity, the number has already been checked to be 11 characters long.
        intent.putExtra("phone", phone);
        startActivity(context, intent);
    }

    public static void jumpMain(Context context) {
        startActivity(context, MainActivity.class);
    }

    public static void jumpMain(Context context, AdInfoBean adInfoBean) {
        Intent intent = new Intent(context, MainActivity.class);
        // putExtra accepts the bean only as Serializable or Parcelable, so AdInfoBean must be one
        // of these; it travels under the "ad" key.
        intent.putExtra("ad", adInfoBean);
        startActivity(context, intent);
    }

    public static void jumpPlay(Context context) {
        jumpPlay(context, false);
    }

    public static void jumpPlay(Context context, boolean check) {
        Intent intent = new Intent(context, PlayActivity.class);
        // Both extras travel together: "jump" is the literal "play" here, and "check" carries the
        // caller's flag, which the one-argument overload sets to false.
        intent.putExtra("jump", "play");
        intent.putExtra("check", check);
        startActivity(context, intent);
    }

    public static void jumpRankingList(Context context) {
        startActivity(context, RankingListActivity.class);
    }

    public static void jumpSearch(Context context) {
        startActivity(context, SearchActivity.class);
    }

    public static void jumpMessage(Context context) {
        startActivity(context, MessageActivity.class);
    }

    public static void jumpAct(Context context) {
        startActivity(context, ActActivity.class);
    }


    public static void jumpHisEdit(Context context) {
        startActivity(context, HisEditActivity.class);
    }

    public static void jumpDownloading(Context context) {
        startActivity(context, DownLoadingActivity.class);
    }

    public static void jumpMore(Context context, String tag) {
        Intent intent = new Intent(context, MoreActivity.class);
        // The tag string is stored under the key "ids", which the receiving screen must use to
        // read it back.
        intent.putExtra("ids", tag);
        startActivity(context, intent);
    }

    public static void jumpAbout(Context context) {
        startActivity(context, AboutActivity.class);
    }

    public static void jumpHelp(Context context) {
        startActivity(context, HelpActivity.class);
    }

    public static void jumpAddV(Context context) {
        startActivity(context, addVActivity.class);
    }

    public static void jumpAboutUs(Context context) {
        startActivity(context, AboutUsActivity.class);
    }

    public static void jumpAnchor(Context context, String id) {
        Intent intent = new Intent(context, AnchorDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(context, intent);
    }

    public static void jumpUserInfoEdit(Context context) {
        startActivity(context, UserInfoEditActivity.class);
    }

    public static void jumpTextEdit(Activity context, int type, String str, int code) {
        Intent intent = new Intent(context, TextEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("str", str);
        // The parameter is typed as Activity, so this request passes the Activity check in
        // startActivityForResult; the outcome comes back through the caller's onActivityResult
        // under the same request code.
        startActivityForResult(context, intent, code);
    }

    public static void jumpLoginPwd(Context context) {
        Intent intent = new Intent(context, LoginPwdActivity.class);
        startActivity(context, intent);
    }


    public static void jumpBatchDownload(Context context, AlbumBean albumBean) {
        Intent intent = new Intent(context, BatchDownloadActivity.class);
        intent.putExtra("data", albumBean);
        startActivity(context, intent);
    }

    public static void jumpAccountSafe(Context context) {
        startActivity(context, AccountSafeActivity.class);
    }

    public static void jumpBindPhone(Context context) {

    }

    public static void jumpBindEmail(Context context) {
        startActivity(context, BindEmailActivity.class);
    }

    public static void jumpUnbindEmail(Context context) {
        startActivity(context, UnbindEmailActivity.class);
    }

    public static void jumpVerEmail(Context context, String email) {
        Intent intent = new Intent(context, VerBindEmailActivity.class);
        intent.putExtra("email", email);
        startActivity(context, intent);
    }


    public static void jumpCancelAccount(Context context) {
        startActivity(context, CancelAccountActivity.class);
    }


    public static void jumpRegister(Context context) {
        startActivity(context, RegisterActivity.class);
    }

    public static boolean checkLogin(Context context) {
        // The answer comes only from UserManager's login state; the context does not affect it.
        return UserManager.getInstance().isLogin();
    }

    /**
     * 跳转内部网页
     *
     * @param context
     * @param url
     */
    public static void JumpInLink(Context context, String url) {
        // A null url opens nothing.
        if (url == null) {
            return;
        }
        String trim = url.trim();
        if (!trim.toLowerCase().trim().startsWith("http")) {
            trim = "http://" + trim;
        }
        // The normalised address goes to the in-app MusicHtmlActivity under the "htmlurl" key.
        Intent intent = new Intent(context, MusicHtmlActivity.class);
        intent.putExtra("htmlurl", trim);
        startActivity(context, intent);
    }

    /**
     * 跳转外部网页
     *
     * @param context
     * @param url
     */
    public static void jumpOutLink(Context context, String url) {
        if (url == null) {
            return;
        }
        String trim = url.trim();
        // Uses the same normalisation as JumpInLink, so Uri.parse gets a scheme that the VIEW
        // action can match to a browser.
        if (!trim.toLowerCase().trim().startsWith("http")) {
            trim = "http://" + trim;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(trim);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(content_url);
        // createChooser shows the app picker each time instead of using a default app; the string
        // is the picker's prompt.
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    public static void jumpForgetPwdEmail(Context context) {
        startActivity(context, ForgetPwdEmailActivity.class);
    }

    public static void jumpFans(Context context) {
        startActivity(context, FansActivity.class);
    }

    public static void jumpPageListActivity(Context context, int title, int type) {
        Intent intent = new Intent(context, CommonPageListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(context, intent);
    }

    public static void jumpResetPwdActivity(Context context, String phone, String code) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        startActivity(context, intent);
    }

    public static void jumpInteractive(Context context) {
        startActivity(context, InteractiveListActivity.class);
    }

    public static void jumpAlbumDetail(Context context, String id) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(context, intent);
    }

    /**
     * Runs the jump through the login check aspect.
     */
    @CheckLogin
    public static void jumpCommentDetail(Context context, CommentBean commentBean) {
        try {
            // This and target are null because the method is static; the arguments are recorded so
            // the aspect can inspect them.
            JoinPoint joinPoint = Factory.makeJP(jumpCommentDetailPart, null, null, context, commentBean);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The order matters: JumpCommentDetailClosure.run reads the context from slot 0, the
            // comment from slot 1 and the join point from slot 2.
            Object[] args = {context, commentBean, joinPoint};
            aspect.checkLogin(new JumpCommentDetailClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // checkLogin may throw any Throwable; rethrow passes it on unchanged instead of
            // wrapping it, so callers see the original exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the actual navigation and is reached through JumpCommentDetailClosure.run; calling it
     * directly skips the login aspect.
     */
    static final void jumpCommentDetailBody(Context context, CommentBean commentBean, JoinPoint joinPoint) {
        Intent intent = new Intent(context, CommentDetailAty.class);
        intent.putExtra("data", commentBean);
        startActivity(context, intent);
    }

    public static void jumpWeb(Context context, String data, String data1) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("data1", data1);
        startActivity(context, intent);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time and T is inferred as an unchecked type at the call site,
        // so any Throwable, checked or not, leaves here without the caller declaring it. It never
        // returns; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
