/*
 * Static wrappers over UserService for account, profile and subscription endpoints. Each method
 * gets the service proxy from the HttpService singleton, makes one call and returns the Flowable
 * after RxSchedulerUtils.applySchedulers; the Flowable is raw, so its consumer decides the payload
 * type. Most methods forward their arguments untouched. The avatar upload is the exception: it
 * builds multipart bodies and encrypts the user id. One getAppUserInfo overload hands the result
 * to a callback instead of returning it.
 */
package com.bj.boyu.net.repository;

import com.norbenor.base.BaseRepository;
import com.norbenor.net.HttpCallBack;
import com.norbenor.net.HttpService;
import com.norbenor.net.RxSchedulerUtils;
import com.norbenor.utils.AES;
import com.bj.boyu.net.api.UserService;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.UserBean;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserR extends BaseRepository {

    //重置密码
    public static Flowable resetPassword( String phone, String code, String newPassword) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).resetPassword(phone, code, newPassword));
    }

    public static Flowable resetPasswordByEmail( String email) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).resetPasswordByEmail(email));
    }

    public static Flowable unBindEmail(String email, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).unBindEmail(email, code));
    }

    public static Flowable bindEmail(String email, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).bindEmail(email, code));
    }

    /**
     * Forwards the values in the order phone, password, code; register3 below adds an invite code
     * as a fourth value.
     */
    public static Flowable register( String phone, String password, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).register (phone, password, code));
    }

    public static Flowable register3( String phone, String password, String code,String inviteCode) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).register3(phone, password, code,inviteCode));
    }

    //登录
    public static Flowable loginByPwd(String account, String password, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).loginByPwd(account, password, type));
    }

    /**
     * Delegates to the service method loginVerCode, whose name differs from this wrapper's.
     */
    public static Flowable loginByVerCode(String phone, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).loginVerCode(phone, code));
    }

    //获取用户基础信息
    public static Flowable getAppUserInfo(String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).getAppUserInfo(userId));
    }

    /**
     * Callback variant: it reuses the Flowable overload above, so applySchedulers has already been
     * applied. It then hands that Flowable and back to RxSchedulerUtils.applySchedulersCallBack,
     * which delivers the BaseBean<UserBean> result. This overload returns nothing.
     */
    public static void getAppUserInfo(String userId, HttpCallBack<BaseBean<UserBean>> back) {
        RxSchedulerUtils.applySchedulersCallBack(getAppUserInfo(userId), back);
    }

    //绑定手机号码
    public static Flowable bindPhone(String phone, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).bindPhone(phone, code));
    }

    //更换手机号码
    public static Flowable replacePhone(String phone, String code) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).replacePhone(phone, code));
    }

    //获取关注/收藏/购买/喜欢
    public static Flowable getUserSubscribeInfo(String userId, String type, int page) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).getUserSubscribeInfo(userId, type, page));
    }

    //添加收藏
    public static Flowable addUserSubscribeInfo(String userId, String targetId, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).addUserSubscribeInfo(userId, targetId, type));
    }

    //点赞
    public static Flowable userPraise(String userId, String targetId, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).userPraise(userId, targetId, type));
    }

    //取消点赞
    public static Flowable userUnPraise(String userId, String targetId, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).userUnPraise(userId, targetId, type));
    }

    //取消收藏/喜欢
    public static Flowable removeUserSubscribeInfo(String userId, String targetId, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).removeUserSubscribeInfo(userId, targetId, type));
    }

    //更新用户信息
    public static Flowable updateAppUserInfo(String userId, String nickname, String sex, String birthday, String signature, String avatar) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).updateAppUserInfo(userId, nickname, sex, birthday, signature, avatar));
    }

    //注销用户信息
    public static Flowable cancellationUserInfo(String userId) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).cancellationUserInfo(userId));
    }

    //点赞/收藏/购买
    public static Flowable judgeUserSubscribeInfo(String userId, String targetId, String type) {
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).judgeUserSubscribeInfo(userId, targetId, type));
    }

    //上传头像
    public static Flowable uploadUserIcon(String userId, File file) {
        // The image bytes are taken from file with the media type hard-coded to image/jpeg,
        // whatever the file's real format.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/jpeg"));
        // The form field name "file" and the file's own name label the part; changing "file"
        // changes the field the image is sent under.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Unlike every other method here, the user id is encrypted with AES.encryptAES and sent as
        // a text/plain request body rather than as a plain string argument.
        RequestBody userId2 = RequestBody.create(MediaType.parse("text/plain"), AES.encryptAES(userId));
        return RxSchedulerUtils.applySchedulers(HttpService.getInstance().getService(UserService.class).uploadUserIcon(userId2, part));
    }

}
