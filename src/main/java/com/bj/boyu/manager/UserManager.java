/*
 * Holds the logged-in user for the whole app as a lazily built singleton. On creation it loads the
 * cached user from MMKV and, when that user has an id, refreshes it from the server. Each login
 * path (SMS code, password, registration, third-party, test id) ends in a profile fetch whose
 * success calls onLogin: the user is replaced, ILogin listeners get a status code, the user is
 * saved and added to LocalUserHelper's account list, and a RefreshEvent is posted. Failed
 * requests, except in loginTest, only notify listeners or toast and leave the current user
 * unchanged.
 */
package com.bj.boyu.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.MmkvManager;
import com.norbenor.utils.YLog;
import com.norbenor.utils.YToast;
import com.bj.boyu.BYApplication;
import com.bj.boyu.RefreshEvent;
import com.bj.boyu.adapter.vh.SampleData;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.user.RegisterBean;
import com.bj.boyu.net.bean.user.UserBean;
import com.bj.boyu.net.repository.UserR;
import com.bj.boyu.net.viewmodel.UserVM;
import com.bj.boyu.utils.ShareUtil;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @description: 用户管理类
 */
public final class UserManager {
    public static final String TAG = "UserManager";
    /**
     * Built on the first getInstance call and kept for the life of the process.
     */
    private static volatile UserManager smManager;
    //用户信息
    private UserBean userBean;
    //密码
    private String pwd;
    // 当前登录的方式
    private SHARE_MEDIA loginMode = null;

    /**
     * Listeners told of login status changes; add and remove skip nulls and duplicates, and
     * notifyLogin drops any null it meets.
     */
    private List<ILogin> iLoginListener = new ArrayList<>();
    /**
     * Loading in the constructor means the first getInstance call already reads MMKV and, if
     * logged in, starts a server refresh through UserR.
     */
    private UserManager(){
        loadCache();
    }
    /**
     * 获取单例
     */
    public static UserManager getInstance() {
        // The whole check runs under the class lock, so concurrent first calls still build exactly
        // one manager.
        synchronized (UserManager.class) {
            if (smManager == null) {
                synchronized (UserManager.class) {
                    smManager = new UserManager();
                }
            }
            return smManager;
        }
    }
    private void loadCache(){
        // A null result, or a user with an empty id, counts as logged out, and no refresh is
        // started.
        userBean = MmkvManager.getObj("lajdlfj",UserBean.class);
        if(isLogin()){
            checkValid();
            refreshUserInfo();
        }
    }
    private UserBean getTestData(){
        UserBean bean = new UserBean();
        bean.setNickName("kw5451255454112");
        bean.setIcon(SampleData.headLogos[3]);
        bean.setSex("保密");
        bean.setBirthday("2099-06-06");
        bean.setUserDesc("忍者");
        bean.setAppUserId("5465123547");
        bean.setAddress("石家庄");
        return bean;
    }
    private void checkValid(){
    }
    public UserBean  getUserInfo(){
        // Never null: when logged out a new empty UserBean is returned each time, so changes made
        // to it are not kept.
        return userBean==null?new UserBean():userBean;
    }
    public boolean isLogin(){
        return userBean!=null&&!TextUtils.isEmpty(userBean.getAppUserId());
    }
    public synchronized void addLoginListener( ILogin iLoginListener){
        if(iLoginListener!=null&&!this.iLoginListener.contains(iLoginListener)){
            this.iLoginListener.add(iLoginListener);
        }
    }
    public synchronized void removeLoginListener(ILogin iLoginListener){

        if(iLoginListener!=null&&this.iLoginListener.contains(iLoginListener)){
            this.iLoginListener.remove(iLoginListener);
        }
    }
    private void notifyLogin(int flag){
        // Removing a null shifts later entries down, so i is stepped back to test the entry that
        // moved into slot i; e.g. [A, null, B] calls A, drops the null, then calls B.
        for(int i=0;i<iLoginListener.size();i++){
            if(iLoginListener.get(i)!=null){
                iLoginListener.get(i).onLoginStatusChange(flag);
            }else{
                iLoginListener.remove(i);
                i--;
            }
        }
    }
    private void onLogin(UserBean userBean){
        onLogin(userBean,1);
    }
    private void onLogin(UserBean userBean,int type){
        // Order matters: listeners run after the new user is set, so getUserInfo inside them sees
        // it, and before the user is saved.
        this.userBean = userBean;
        notifyLogin(type);
        saveLocal();
        sendEvent();
    }
    private void sendEvent() {
        RefreshEvent event = new RefreshEvent();
        EventBus.getDefault().post(event);
    }

    private synchronized void saveLocal(){
        // Logging out writes an empty string here and skips the account list, so saved accounts
        // remain after logout.
        MmkvManager.put("lajdlfj",userBean!=null?new Gson().toJson(userBean):"");
        if(userBean!=null){
            // The JSON above is written first, so a password copied here reaches the account list
            // entry and the in-memory user but not that stored JSON; it is copied only for users
            // whose type is 6.
            if(!TextUtils.isEmpty(pwd)){
                if(userBean.getType()==6){
                    userBean.setPwd(pwd);
                    pwd = null;
                }
            }
            LocalUserHelper.addAccount(userBean);
        }
    }
    private void onLogout(){
        notifyLogin(0);
    }

    public void logout(){
        // Clearing first makes isLogin false for listeners called with status 0.
        this.userBean = null;
        onLogout();
        saveLocal();
        sendEvent();
    }

    public void loginSMS(LifecycleOwner activity, String phoneUser, String verCode){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .loginByVerCode(phoneUser,verCode)
                .observe(activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {
                        if(bean.getData().getCode()==1){
                            //登录成功
                            getUserInfo(activity,bean.getData().getAppUserId());
                        }else{
                            // Any code other than 1, like a request error, sends status 2 and
                            // leaves the current user as it is.
                            notifyLogin(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(2);
                    }
                },"登录中...");
    }
    /**
     * Shared last step of every login and registration path: the fetched profile goes to onLogin
     * with status 1, and a failed fetch sends status 4.
     */
    private void getUserInfo(LifecycleOwner lifecycleOwner,String appUserId){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .getAppUserInfo(appUserId)
                .observe(lifecycleOwner, new HttpCallBack<BaseBean<UserBean>>() {
                    @Override
                    public void onSuccess(BaseBean<UserBean> bean) {
                        onLogin(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(4);

                    }
                },"获取用户信息...");
    }

    public void loginPwd(LifecycleOwner activity,String userName, String password,int type) {
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .loginByPwd(userName,password,String.valueOf(type))
                .observe(activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {
                        if(bean.getData().getCode()==1){
                            //登录成功
                            pwd = password;
                            // The password waits in pwd until saveLocal, which moves it onto a
                            // type 6 user after the profile arrives.
                            getUserInfo(activity,bean.getData().getAppUserId());
                        }else{
                            notifyLogin(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(2);
                    }
                },"登录中...");
    }
    //注销账户
    public void cancelAccount(LifecycleOwner activity){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .cancellationUserInfo(getUserInfo().getAppUserId())
                .observe(activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {
                        // Code 1 toasts and calls logout, which clears the user and sends status
                        // 0; other codes only toast, and a request error sends status 5.
                        if(bean.getData().getCode()==1){
                            //注销成功
                            YToast.shortToast(BYApplication.getContext(),"注销成功");
                            logout();
                        }else{
                            YToast.shortToast(BYApplication.getContext(),"注销失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(5);
                    }
                },"注销中...");
    }
    public void register(LifecycleOwner activity,String userName, String password, String vercode){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .register(userName,password,vercode)
                .observe(activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {
                        // Registration code 1 goes straight to fetching the profile, so a new
                        // account is logged in at once.
                        if(bean.getData().getCode()==1){
                            //注册成功 这里应该称登录
                            getUserInfo(activity,bean.getData().getAppUserId());
                        }else{
                            int code = bean.getData().getCode();
                            // Codes 2 to 4 each show their own toast; any other code shows nothing
                            // and no listener is told.
                            switch (code){
                                case 2:
                                    YToast.shortToast(BYApplication.getContext(),"账号被注册");
                                    break;
                                case 3:
                                    YToast.shortToast(BYApplication.getContext(),"注册失败");
                                    break;
                                case 4:
                                    YToast.shortToast(BYApplication.getContext(),"机号已经被使用");
                                    break;
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(5);
                    }
                },"注册中...");
    }

    /**
     * The context must also be a LifecycleOwner, or the cast throws; on failure onLogin(null, 2)
     * clears the saved user and sends status 2.
     */
    public void loginTest(Context lifecycleOwner,String id){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .getAppUserInfo(id)
                .observe((LifecycleOwner) lifecycleOwner, new HttpCallBack<BaseBean<UserBean>>() {
                    @Override
                    public void onSuccess(BaseBean<UserBean> bean) {
                        onLogin(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLogin(null,2);

                    }
                },"登录中...");
    }
    /**
     * Requires a non-null userBean, which loadCache checks through isLogin before calling. Success
     * replaces the user via onLogin with status 6, so listeners, storage and the RefreshEvent all
     * fire again; errors leave the cached user in place.
     */
    public void refreshUserInfo(){
        UserR.getAppUserInfo(userBean.getAppUserId(), new HttpCallBack<BaseBean<UserBean>>() {
            @Override
            public void onSuccess(BaseBean<UserBean> bean) {
                onLogin(bean.getData(),6);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * 第三方登录
     * @param context
     * @param platform
     */
    public void otherLogin(Context context, SHARE_MEDIA platform){
        //先登录成功
        ShareUtil.getInstance(context).setCurResult(new ShareUtil.IloginResult() {
            String platLoginName = "";
            @Override
            public void onResult(boolean bCancel, SHARE_MEDIA platform, String openid, String nickName, String iconurl, String unionIds) {
                YLog.d("UserManager bSuc "+bCancel+" "+platform+" "+openid+" "+nickName+" "+iconurl);
                // A true bCancel is the branch that continues the login; a false one only logs.
                if(bCancel){

                    loginMode = platform;
                    // Maps the platform to the server's login type: WEIXIN 1, QQ 2, SINA 3, any
                    // other 0; the same type goes to loginByPwd and register3.
                    int type = 0;
                    if(platform== SHARE_MEDIA.QQ){
                        type = 2;
                    }else if(platform == SHARE_MEDIA.WEIXIN){
                        type = 1;
                    }else if(platform == SHARE_MEDIA.SINA){
                        type = 3;
                    }
                    otherLogin(context,openid,iconurl,nickName,type,unionIds);
                    if(platform== SHARE_MEDIA.QQ){
                        platLoginName = "QQ登录";
                    }else if(platform == SHARE_MEDIA.WEIXIN){
                        platLoginName = "微信登录";
                    }else if(platform == SHARE_MEDIA.SINA){
                        platLoginName = "新浪微博登录";
                    }
                    YLog.i("第三方登录：platform = " + platform + ", openId = " + openid + " ,nickName = " + nickName + " ,icon = " + iconurl);
                }else{
                    YLog.i("第三方登录失败：platform = " + platform + ", openId = " + openid + " ,nickName = " + nickName + " ,icon = " + iconurl);
                }
            }
        });
        // The result callback is set on ShareUtil before this call starts the platform login.
        ShareUtil.getInstance(context).thirdPartLogin(platform);
    }
    private void otherRegiste(Context activity,String openid,String iconurl,String nickName,int type,String unionIds){
        // Registers a third-party user from its openid, type, nickname and icon; success fetches
        // the profile, codes 2 to 4 toast, and a request error sends status 2.
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .register3(openid,""+type,nickName,iconurl)
                .observe((LifecycleOwner) activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {
                        if(bean.getData().getCode()==1){
                            //注册成功 这里应该称登录
                            getUserInfo((LifecycleOwner) activity,bean.getData().getAppUserId());
                        }else{
                            int code = bean.getData().getCode();
                            switch (code){
                                case 2:
                                    YToast.shortToast(BYApplication.getContext(),"账号被注册");
                                    break;
                                case 3:
                                    YToast.shortToast(BYApplication.getContext(),"注册失败");
                                    break;
                                case 4:
                                    YToast.shortToast(BYApplication.getContext(),"机号已经被使用");
                                    break;
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(2);
                    }
                },"注册中...");
    }
    /**
     * The context must be a LifecycleOwner. Logs in with the openid as user name, a fixed password
     * string and the platform type; code 2 falls through to registration with the same details,
     * after which the flow rejoins getUserInfo.
     */
    public void otherLogin(Context activity,String openid,String iconurl,String nickName,int type,String unionIds){
        ViewModelProvider.AndroidViewModelFactory.getInstance(BYApplication.getInstance())
                .create(UserVM.class)
                .loginByPwd(openid,"111",""+type)
                .observe((LifecycleOwner) activity, new HttpCallBack<BaseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RegisterBean> bean) {

                        if(bean.getData().getCode()==1){
                            //登录成功
                            getUserInfo((LifecycleOwner) activity,bean.getData().getAppUserId());
                        }else if(bean.getData().getCode()==2){
                            //没有注册
                            otherRegiste(activity,openid,iconurl,nickName,type,unionIds);
                        }else{
                            // Any other code toasts without notifying listeners.
                            YToast.shortToast(BYApplication.getContext(),"注册失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyLogin(2);
                    }
                });
    }
    public String getUid(){
        // Empty string rather than null when logged out.
        return isLogin()?getUserInfo().getAppUserId():"";
    }
    /**
     * Besides 0 to 2, this class also sends 4 when the profile fetch fails, 5 when account
     * cancellation or registration requests fail, and 6 after a background refresh.
     */
    public interface ILogin{
        /**
         * 0 退出登录
         * 1 登录成功
         * 2登录失败
         */
        void onLoginStatusChange(int loginStatus);
    }
}
