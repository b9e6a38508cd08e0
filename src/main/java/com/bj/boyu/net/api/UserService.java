/*
 * Declares the user-account HTTP endpoints as a Retrofit interface. Each method is a POST to a
 * path relative to the client's base URL, and each response comes back as a Flowable of BaseBean
 * holding the payload type. All methods except uploadUserIcon are form-encoded and carry
 * @AesEncry. For those, each value is sent under the name in its @Field annotation, not under the
 * Java parameter name. uploadUserIcon sends a multipart body instead: the user id as a RequestBody
 * part plus a file part. Returning Flowable needs an RxJava call adapter on the Retrofit instance
 * that creates this service.
 */
package com.bj.boyu.net.api;

import com.norbenor.annotations.AesEncry;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.album.AlbumBean;
import com.bj.boyu.net.bean.gateway.CodeBean;
import com.bj.boyu.net.bean.user.BindPhoneBean;
import com.bj.boyu.net.bean.user.RegisterBean;
import com.bj.boyu.net.bean.user.UpImgBean;
import com.bj.boyu.net.bean.user.UserBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, so editing a path or field name
 * changes the request itself. register and register3 both post to user/register. register3 sends
 * the openId under the appUserName field and adds nickName and icon in place of password. The
 * subscription and praise methods share appUserId, recordType and recordId. judgeUserSubscribeInfo
 * takes recordId before recordType, while the others take recordType first, so positional
 * arguments must follow each signature. The int pageNo is sent as its decimal text.
 */
public interface UserService {
    /**
     * 登录
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/login")
    Flowable<BaseBean<RegisterBean>> loginByPwd(@Field("appUserName") String appUserName, @Field("password") String password, @Field("type") String type);

    /**
     * 获取用户信息  个人中心呢
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/getAppUserInfo")
    Flowable<BaseBean<UserBean>> getAppUserInfo(@Field("appUserId") String appUserId);

    /**
     * 验证码登录
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/loginVerCode")
    Flowable<BaseBean<RegisterBean>> loginVerCode(@Field("phone") String phone, @Field("veriCode") String veriCode);


    /**
     * 注册
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseBean<RegisterBean>> register(@Field("appUserName") String appUserName, @Field("password") String password, @Field("type") String type);

    /**
     * 第三方登录
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/register")
    Flowable<BaseBean<RegisterBean>> register3(@Field("appUserName") String openId, @Field("type") String type, @Field("nickName") String nickName, @Field("icon") String icon);

    /**
     * 重置密码
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/resetPassword")
    Flowable<BaseBean<CodeBean>> resetPassword(@Field("phone") String phone, @Field("veriCode") String veriCode, @Field("password") String password);

    /**
     * Sends only appUserId and phone, with no veriCode field, unlike loginVerCode and
     * resetPassword. The reply is parsed as BindPhoneBean, the same type that bindEmail,
     * unBindEmail and replacePhone use.
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/bindPhone")
    Flowable<BaseBean<BindPhoneBean>> bindPhone(@Field("appUserId") String appUserId, @Field("phone") String phone);

    /**
     * Same two fields and response type as bindPhone, so the two requests differ only in their
     * path.
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/replacePhone")
        //更换手机号
    Flowable<BaseBean<BindPhoneBean>> replacePhone(@Field("appUserId") String appUserId, @Field("phone") String phone);


    /**
     * 绑定邮箱
     */
    @AesEncry
    @FormUrlEncoded
    @POST("email/bindEmail")
    Flowable<BaseBean<BindPhoneBean>> bindEmail(@Field("appUserId") String appUserId, @Field("email") String email);


    /**
     * 解绑邮箱
     */
    @AesEncry
    @FormUrlEncoded
    @POST("email/unBindEmail")
    Flowable<BaseBean<BindPhoneBean>> unBindEmail(@Field("appUserId") String appUserId, @Field("email") String email);

    /**
     *  注销账号
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/cancellationUserInfo")
    Flowable<BaseBean<RegisterBean>> cancellationUserInfo(@Field("appUserId") String appUserId);

    /**
     *  更新用户信息
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/updateAppUserInfo")
    Flowable<BaseBean<RegisterBean>> updateAppUserInfo(@Field("appUserId") String appUserId, @Field("nickName") String nickName, @Field("icon") String icon, @Field("sex") String sex, @Field("userDesc") String userDesc, @Field("address") String address);


    /**
     * 上传头像
     */
    @Multipart
    @POST("user/uploadUserIcon")
    Flowable<BaseBean<UpImgBean>> uploadUserIcon(@Part("appUserId") RequestBody appUserId,
                                                 @Part MultipartBody.Part file);

    /**
     * 获取收藏数据
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/getUserSubscribeInfo")
    Flowable<BaseBean<List<AlbumBean>>> getUserSubscribeInfo(@Field("appUserId") String appUserId, @Field("recordType") String recordType,@Field("pageNo") int pageNo);


    /**
     * 判断是否已订阅
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/judgeUserSubscribeInfo")
    Flowable<BaseBean<CodeBean>> judgeUserSubscribeInfo(@Field("appUserId") String appUserId, @Field("recordId") String recordId,@Field("recordType") String recordType);



    /**
     *  添加订阅
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/addUserSubscribeInfo")
    Flowable<BaseBean<String>> addUserSubscribeInfo(@Field("appUserId") String appUserId, @Field("recordType") String recordType,@Field("recordId") String recordId);


    /**
     *  取消订阅
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/removeUserSubscribeInfo")
    Flowable<BaseBean<String>> removeUserSubscribeInfo(@Field("appUserId") String appUserId, @Field("recordType") String recordType,@Field("recordId") String recordId);


    /**
     * 通过邮箱重置密码
     */
    @AesEncry
    @FormUrlEncoded
    @POST("email/resetPasswordByEmail")
    Flowable<BaseBean<CodeBean>> resetPasswordByEmail(@Field("email") String email);

    /**
     * 点赞
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/userPraise")
    Flowable<BaseBean<CodeBean>> userPraise(@Field("appUserId") String appUserId, @Field("recordType") String recordType,@Field("recordId") String recordId);

    /**
     * 取消点赞
     */
    @AesEncry
    @FormUrlEncoded
    @POST("user/userUnPraise")
    Flowable<BaseBean<CodeBean>> userUnPraise(@Field("appUserId") String appUserId, @Field("recordType") String recordType,@Field("recordId") String recordId);

}
