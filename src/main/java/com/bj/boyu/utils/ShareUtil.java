/*
 * Wraps the Umeng social SDK as one process-wide object that shares audio content to third-party
 * platforms, copies links to the clipboard, and runs third-party OAuth login and logout. Every
 * getInstance call points a weak reference at the caller's Activity and stores the application
 * context, so share and auth calls run against the most recently passed Activity and skip their
 * SDK calls once it is gone. shareContent fills defaults into a ShareBean, builds an image, and
 * sends either a text share (SINA) or a music share; SDK callbacks go to onShareResult,
 * onShareError or onShareCancel, which show toasts and post a ShareCompleteEvent on the default
 * EventBus. Login runs umAuthListener and then umGetInfoListener, which hands the profile to the
 * IloginResult given to setCurResult. The hosting Activity must forward onActivityResult so the
 * SDK can deliver its results.
 */
package com.bj.boyu.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.R;
import com.bj.boyu.event.ShareCompleteEvent;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareUtil {

    /**
     * Used only as the tag in YLog calls below.
     */
    private static final String TAG = "ShareUtil";

    /**
     * 分享成功
     **/
    public static final int SHARE_STATE_SUC = 0;
    /**
     * 分享失败
     **/
    public static final int SHARE_STATE_ERROR = 1;
    /**
     * 分享被取消
     **/
    public static final int SHARE_STATE_CANCEL = 2;

    /**
     * Created by the first getInstance call and then kept for the life of the process.
     */
    private static ShareUtil mInstance = null;
    /**
     * Weak so the singleton does not keep a finished Activity alive; it starts empty, so get()
     * returns null until an Activity context is passed, and each share and auth path checks get()
     * before use.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    /**
     * Set once by init; null means the SDK has not been configured yet.
     */
    UMShareAPI mShareAPI;

    /**
     * Holds shareBean.type from the most recent platform share.
     */
    private int mType = 0;
    /**
     * Always the application context, never an Activity, so toasts and clipboard access do not
     * depend on the Activity.
     */
    private Context context;

    /**
     * A non-Activity context leaves mActivity empty, so shares are skipped until a later
     * getInstance call passes an Activity.
     */
    private ShareUtil(Context context) {
        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }
        this.context = context.getApplicationContext();
        init();
    }

    /**
     * Called on every getInstance call, so the latest caller's Activity replaces the previous one;
     * a non-Activity context keeps the old Activity reference.
     */
    private void setActivity(Context context) {
        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the singleton, rebinding it to the given context each time; pass the current
     * Activity before sharing or logging in so the SDK gets a live Activity.
     */
    public static ShareUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ShareUtil(context);
        }
        mInstance.setActivity(context);
        return mInstance;
    }

    /**
     * Returns at once after the first success, so platform keys are registered only once; they are
     * set before UMShareAPI.get so the SDK sees them.
     */
    public void init() {
        if (mShareAPI != null || context == null) {
            return;
        }
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // File provider authorities used for image sharing; shareContent overrides them when
        // sharing a bitmap.
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
        mShareAPI = UMShareAPI.get(context);
    }

    /**
     * Copies url to the clipboard and shows a toast; with a null platform it always copies,
     * otherwise only when the platform keyword equals the copy-link label.
     */
    private void copyLink(SnsPlatform snsPlatform, String url, ShareBean shareBean) {
        if (snsPlatform != null && !snsPlatform.mKeyword.equals("复制链接")) {
            return;
        }
        Toast.makeText(context, "链接已复制", Toast.LENGTH_LONG).show();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", url);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Changes the passed bean in place: a blank url, a null title and a blank content get
     * defaults. With no share_media only the link is copied; otherwise an image and media are
     * built and sent to the SDK.
     */
    public void shareContent(ShareBean shareBean) {
        if (TextUtils.isEmpty(shareBean.url)) {
            shareBean.url = "https://www.baidu.com/";
        }

        YLog.i(">>>shareContent " + shareBean);
        // Only a null title is replaced, so an empty title survives here and becomes a single
        // space below; content is also replaced when it is only whitespace.
        if (shareBean.title == null) {
            shareBean.title = "播鱼声音剧场";
        }
        if (shareBean.content == null || shareBean.content.trim().length() == 0) {
            shareBean.content = "播鱼·拨开迷雾";
        }

        if (shareBean.share_media == null) {
            copyLink(shareBean.snsPlatform, shareBean.url, shareBean);
        } else {
            // The click listener fires before any SDK call, even if the share is later skipped for
            // lack of an Activity.
            if (shareBean.listener != null) {
                shareBean.listener.onPlatformClick();
            }
            UMImage image = null;
            // Image priority is the image URL string, then the bitmap, then the launcher icon, so
            // image is never null afterwards.
            if (!TextUtils.isEmpty(shareBean.image)) {
                image = new UMImage(context, shareBean.image);
            } else if (shareBean.bitmapImg != null) {
                // For a bitmap, the provider authorities switch to the app's own provider and a
                // Tencent instance is created with the current Activity before the image is built;
                // these settings stay in effect for later shares.
                PlatformConfig.setWXFileProvider("com.bj.boyu.fileprovider");
                PlatformConfig.setQQFileProvider("com.bj.boyu.fileprovider");
                PlatformConfig.setSinaFileProvider("com.bj.boyu.fileprovider");
                Tencent.createInstance("YOUR_QQ_APP_ID", mActivity.get(), "com.bj.boyu.fileprovider");
                image = new UMImage(context, shareBean.bitmapImg);
                image.setThumb(new UMImage(context, shareBean.bitmapImg));
                // The same bitmap serves as both image and thumbnail, compressed by scaling.
                image.compressStyle = UMImage.CompressStyle.SCALE;
            } else {
                image = new UMImage(context, R.mipmap.ic_launcher);
            }


            // For SINA the caller's content is overwritten by a fixed template around the title,
            // e.g. title "X" yields a sentence containing 《X》; the change stays in the bean.
            if (shareBean.share_media == SHARE_MEDIA.SINA) {
                shareBean.content = "#播鱼#这个节目《" + shareBean.title + "》很不错 ，推荐你来一起听一听！";
            }

            String title = shareBean.title ;
            String desc = shareBean.content ;

            // Blank strings become a single space, so the SDK never receives an empty title or
            // description.
            if (TextUtils.isEmpty(title)) {
                title = " ";
            }
            if (TextUtils.isEmpty(desc)) {
                desc = " ";
            }


            // Per-call listener: each callback first runs the shared handler, then reports to the
            // bean's ShareResultCallback with a SHARE_STATE_* code; capturing shareBean routes the
            // result to this share's caller.
            UMShareListener umShareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                    YLog.i(">>>开始分享");
                    ShareUtil.this.onShareStart(share_media);
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    YLog.i(">>>分享完成" + share_media);
                    ShareUtil.this.onShareResult(share_media);
                    if (shareBean.mShareResultCallback != null) {
                        shareBean.mShareResultCallback.onShareResult(share_media, SHARE_STATE_SUC, null);
                    }
                    return;
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    YLog.i(">>>分享错误" + share_media);
                    ShareUtil.this.onShareError(share_media, throwable);

                    if (shareBean.mShareResultCallback != null) {
                        // The message is passed as-is and may be null.
                        shareBean.mShareResultCallback.onShareResult(share_media, SHARE_STATE_ERROR, throwable.getMessage());

                    }

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    YLog.i(">>>分享取消" + share_media);
                    ShareUtil.this.onShareCancel(share_media);

                    if (shareBean.mShareResultCallback != null) {
                        shareBean.mShareResultCallback.onShareResult(share_media, SHARE_STATE_CANCEL, null);
                    }
                }
            };

            // SINA sends one text of description, a space and the url; the image is attached only
            // when the Weibo app package is installed.
            if (shareBean.share_media == SHARE_MEDIA.SINA) {
                if (mActivity.get() != null) {
                    ShareAction shareAction = new ShareAction(mActivity.get()).withText(desc + " " + shareBean.url);
                    shareAction.setPlatform(shareBean.share_media)
                            .setCallback(umShareListener);
                    if (isWeiboIAvilible(context)) {
                        shareAction.withMedia(image);

                    }
                    shareAction.share();
                }

            } else {

                // Other platforms get a music card: playUrl is the audio stream, url the link
                // opened from the card, with title, description and thumbnail.
                UMusic uMusic = new UMusic(shareBean.playUrl);//音乐地址
                uMusic.setTitle(title);
                uMusic.setThumb(image);
                uMusic.setDescription(desc);

                uMusic.setmTargetUrl(shareBean.url);


                // If the Activity has been collected, nothing is shared and no callback fires,
                // though mType is still updated.
                if (mActivity.get() != null) {
                    new ShareAction(mActivity.get())
                            .setPlatform(shareBean.share_media)//传入平台
                            .withMedia(uMusic)
                            .setCallback(umShareListener)//回调监听器
                            .share();
                }

            }

            mType = shareBean.type;

        }


    }

    /**
     * Walks every installed package, lowercasing each name, and returns true on the first exact
     * match of the Weibo package; returns false if no PackageManager is available or nothing
     * matches.
     */
    public  static boolean isWeiboIAvilible(Context context) {
        final PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
        if (packageManager == null) {
            return false;
        }
        List<PackageInfo> pInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pInfos.size(); i++) {
            String pn = pInfos.get(i).packageName.toLowerCase(Locale.ENGLISH);
            if ("com.sina.weibo".equals(pn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set only by share().
     */
    private String eventName;
    private String albumName;

    /**
     * Only records the bean's title and content; no SDK call is made here.
     */
    public void share(ShareBean shareBean){
        eventName = shareBean.title;
        albumName = shareBean.content;
    }

    /**
     * Must be called from the hosting Activity's onActivityResult so the SDK can finish
     * authorization or sharing; exceptions are caught and printed so a failing SDK callback cannot
     * crash the Activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            if (mActivity.get() != null) {
                UMShareAPI.get(mActivity.get()).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a favourite-saved toast for WEIXIN_FAVORITE and a shared toast for any other platform,
     * then posts ShareCompleteEvent.
     */
    public void onShareResult(SHARE_MEDIA platform) {

        YLog.d(TAG, "platform" + platform);
        YLog.i(">>>onShareResult " + platform);

        if (platform.name().equals("WEIXIN_FAVORITE")) {
            YToast.shortToast(BYApplication.getContext(), " 收藏成功");
        } else {
            YToast.shortToast(BYApplication.getContext(), " 分享成功");
        }

        if (platform == SHARE_MEDIA.QQ
                || platform == SHARE_MEDIA.WEIXIN
                || platform == SHARE_MEDIA.SINA
                || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                || platform == SHARE_MEDIA.QZONE
                ) {
        }


        // Success, error and cancel all post this same event type, so subscribers cannot tell the
        // outcome from it; only ShareResultCallback carries the outcome.
        ShareCompleteEvent shareCompleteEvent = new ShareCompleteEvent() ;
        EventBus.getDefault().post(shareCompleteEvent);
    }

    /**
     * The message is matched exactly against the SDK's app-not-installed text: QQ gets a QQ
     * message, WEIXIN, WEIXIN_CIRCLE and QZONE get a WeChat message, other platforms keep the
     * default text; any other message gives a generic failure toast.
     */
    public void onShareError(SHARE_MEDIA platform, Throwable throwable) {
        String msg = "分享失败";
        if (throwable != null) {
            YLog.i(TAG, "throw:" + throwable.getMessage());
            if ("错误码：2008 错误信息：没有安装应用".equals(throwable.getMessage())) {
                if (platform == SHARE_MEDIA.QQ) {
                    msg = "您没有安装QQ！";
                } else if (platform == SHARE_MEDIA.WEIXIN
                        || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                        || platform == SHARE_MEDIA.QZONE) {
                    msg = "您没有安装微信！";
                }
                YToast.shortToast(BYApplication.getContext(), msg);
            } else {
                YToast.shortToast(BYApplication.getContext(), " 分享失败");
            }
        } else {
            if (throwable == null || throwable.getMessage() == null) {
                YToast.shortToast(BYApplication.getContext(), msg);

            } else {
                YToast.shortToast(BYApplication.getContext(), throwable.getMessage());
            }
        }

        ShareCompleteEvent shareCompleteEvent = new ShareCompleteEvent() ;
        EventBus.getDefault().post(shareCompleteEvent);
    }
    /**
     * No-op hook called when a share starts.
     */
    public void onShareStart(SHARE_MEDIA platform) {}

    /**
     * Cancel shows no toast; it only posts the completion event.
     */
    public void onShareCancel(SHARE_MEDIA platform) {

        ShareCompleteEvent shareCompleteEvent = new ShareCompleteEvent() ;
        EventBus.getDefault().post(shareCompleteEvent);
    }

    /**
     * Forwards each SDK share callback to the shared handlers, with no ShareResultCallback step.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ShareUtil.this.onShareStart(share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ShareUtil.this.onShareResult(share_media);
            return;
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareUtil.this.onShareError(share_media, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ShareUtil.this.onShareCancel(share_media);
        }
    };

    /**
     * First stage of login: on successful authorization it asks the SDK for the user's profile
     * through umGetInfoListener, but only while the Activity is alive.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (mActivity.get() == null) return;
            mShareAPI.getPlatformInfo(mActivity.get(), share_media, umGetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            // A message containing "2008" counts as app-not-installed and shows a per-platform
            // prompt for SINA, QQ or WEIXIN, while other platforms get no toast in that case; any
            // other error shows a login-failed toast.
            if (throwable.getMessage() != null && throwable.getMessage().contains("2008")) {

                if (share_media == SHARE_MEDIA.SINA) {
                    YToast.shortToast(BYApplication.getContext(), "请安装微博");
                } else if (share_media == SHARE_MEDIA.QQ) {
                    YToast.shortToast(BYApplication.getContext(), "请安装QQ");
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    YToast.shortToast(BYApplication.getContext(), "请安装微信");
                }

            } else {
                YToast.shortToast(BYApplication.getContext(), "登录失败");

            }

            YLog.e(" UMAuthListener throw " + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            YToast.shortToast(BYApplication.getContext(), "取消登录");
        }
    };


    /**
     * Receiver of the login outcome; umGetInfoListener drops every result while it is null.
     */
    IloginResult curResult;
    private UMAuthListener umGetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // The uid key depends on the platform: "uid" for SINA, "openid" for QQ and WEIXIN; other
        // platforms keep empty uid and name. Icon and unionid are read for every platform, and a
        // missing key yields null.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            if (curResult == null) {
                return;
            }

            String uid = "";
            String name = "";

            if (share_media == SHARE_MEDIA.SINA) {
                uid = map.get("uid");
                name = map.get("screen_name");
            } else if (share_media == SHARE_MEDIA.QQ) {
                uid = map.get("openid");
                name = map.get("screen_name");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                uid = map.get("openid");
                name = map.get("screen_name");
            }

            String icon = map.get("profile_image_url");
            String unionid = map.get("unionid");

            curResult.onResult(true, share_media, uid, name, icon, unionid);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            if (curResult == null) {
                return;
            }

            // Failure and cancel both report false with empty strings.
            curResult.onResult(false, share_media, "", "", "", "");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (curResult == null) {
                return;
            }

            curResult.onResult(false, share_media, "", "", "", "");
        }
    };

    /**
     * Initializes lazily and returns if there is still no SDK. Does nothing without a live
     * Activity. An existing authorization is deleted first, and a new doOauthVerify starts from
     * the deletion callback, so each call forces a fresh authorization and profile fetch.
     */
    public void thirdPartLogin(SHARE_MEDIA share_media) {

        if (mShareAPI == null) {
            init();
        }

        if (mShareAPI == null) {
            return;
        }

        if (mActivity.get() != null) {
            if (mShareAPI.isAuthorize(mActivity.get(), share_media)) {
                UMAuthListener deleteOauthListener = new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                        //退出成功回调
                        YLog.i("thirdPartLoginOut platform " + platform);
                        // Login continues only here; if deletion errors or is cancelled, no
                        // authorization starts and curResult hears nothing.
                        mShareAPI.doOauthVerify(mActivity.get(), platform, umAuthListener);

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                };

                mShareAPI.deleteOauth(mActivity.get(), share_media, deleteOauthListener);
            } else {
                mShareAPI.doOauthVerify(mActivity.get(), share_media, umAuthListener);
            }
        }
    }

    /**
     * Deletes an existing authorization for the platform; the outcome is only logged and nothing
     * is reported to curResult.
     */
    public void thirdPartLoginOut(SHARE_MEDIA share_media) {
        if (mShareAPI == null) {
            init();
        }
        if (mShareAPI == null) {
            return;
        }
        if (mShareAPI.isAuthorize(mActivity.get(), share_media)) {


            UMAuthListener logoutListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                    //退出成功回调
                    YLog.i("thirdPartLoginOut platform " + platform);

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            };

            mShareAPI.deleteOauth(mActivity.get(), share_media, logoutListener);
        }
    }


    private void doTrackerShare(int type, String writerUrl) {
        if (context == null) return;



    }

    /**
     * Set this before thirdPartLogin; it stays on the singleton until replaced.
     */
    public void setCurResult(IloginResult result) {
        curResult = result;
    }

    public IloginResult getCurResult() {
        return curResult;
    }

    /**
     * 平台点击监听
     */
    public interface OnPlatformClickListener extends Serializable {
        /**
         * Called by shareContent just before a platform share, never on the copy-link path.
         */
        void onPlatformClick();
    }

    /**
     * H5平台点击监听
     */
    public interface OnH5PlatformClickListener {
        void onPlatformClick(SHARE_MEDIA platform, int action_type);
    }


    public interface IloginResult {
        /**
         * When isSuc is false the strings are empty; on success any of them may be null if the SDK
         * map lacks the key.
         */
        void onResult(boolean isSuc, SHARE_MEDIA type, String uid, String name, String icon, String unionid);
    }

    /** 分享 codeResult  播鱼自定义*/
    public interface ShareResultCallback{
        /**
         * resultCode is one of the SHARE_STATE_* constants; msg is filled only for errors.
         */
        void onShareResult(SHARE_MEDIA share_media, int resultCode, String msg);
    }


}
