/*
 * Adds or removes a subscription for the logged-in user on the server, with the call gated by
 * CheckLoginAspect. switchSubscribe packs its arguments and a join point into a
 * SwitchSubscribeClosure and hands it to the aspect's checkLogin. The real work runs only when
 * that advice runs the closure, which calls switchSubscribeBody. That body picks addSub or
 * removeSub, and each posts a SubscribeEvent on the default EventBus for success and for failure,
 * with a toast on failure.
 */
package com.bj.boyu.manager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YToast;
import com.bj.boyu.annotation.CheckLogin;
import com.bj.boyu.annotation.CheckLoginAspect;
import com.bj.boyu.event.SubscribeEvent;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.viewmodel.UserVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class SubscribeHelper {
    /**
     * Describes switchSubscribe's execution for the join points; it is set once by the static
     * initializer and read on every call.
     */
    private static JoinPoint.StaticPart switchSubscribePart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("SubscribeHelper.java", SubscribeHelper.class);
        // The modifier string 9 is public plus static, and the type and name lists must match
        // switchSubscribe's parameters in order.
        switchSubscribePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9","switchSubscribe","com.bj.boyu.manager.SubscribeHelper",
                        "androidx.fragment.app.FragmentActivity:java.lang.String:java.lang.String:boolean",
                        "activity:recordType:id:isAdd","","void"),25);
    }

    // Woven by AspectJ: the body runs through CheckLoginAspect's around advice
    @CheckLogin
    public static void switchSubscribe(FragmentActivity activity,String recordType,String id,boolean isAdd){
        try {
            // This and target are null because the method is static; the boolean is boxed to fit
            // the Object array.
            JoinPoint point = Factory.makeJP(switchSubscribePart,null,null,
                    new Object[]{activity,recordType,id,Conversions.booleanObject(isAdd)});
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // SwitchSubscribeClosure.run reads this array by position as activity, recordType, id,
            // isAdd, point, so the two orders must change together.
            Object[] args = {activity,recordType,id,Conversions.booleanObject(isAdd),point};
            aspect.checkLogin(new SwitchSubscribeClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable e) {
            // Passes any Throwable from the advice on as it is, checked or not, without wrapping.
            throw rethrow(e);
        }
    }

    static final void switchSubscribeBody(FragmentActivity activity,String recordType,String id,boolean isAdd,JoinPoint point){
        if(isAdd){
            addSub(activity,recordType,id);
        }else{
            removeSub(activity,recordType,id);
        }
    }
    private static void  addSub(FragmentActivity activity, String recordType,String id){
        // AndroidViewModelFactory.create builds a new UserVM on each call, and the request uses
        // the current user's id from UserManager.
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
                .create(UserVM.class)
                .addUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(),recordType,id)
                .observe(activity, new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        SubscribeEvent event = new SubscribeEvent();
                        event.setId(id);
                        event.setType(recordType);
                        event.setResult(true);
                        event.setAdd(true);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure still posts an event, with result false, so subscribers hear of
                        // both outcomes; add stays true to name the attempted action.
                        SubscribeEvent event = new SubscribeEvent();
                        event.setId(id);
                        event.setType(recordType);
                        event.setResult(false);
                        event.setAdd(true);
                        EventBus.getDefault().post(event);
                        YToast.shortToast(activity,"订阅失败");
                    }
                });
    }
    private static void  removeSub(FragmentActivity activity, String recordType,String id){
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
                .create(UserVM.class)
                .removeUserSubscribeInfo(UserManager.getInstance().getUserInfo().getAppUserId(),recordType,id)
                .observe(activity, new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        SubscribeEvent event = new SubscribeEvent();
                        event.setId(id);
                        event.setType(recordType);
                        event.setResult(true);
                        event.setAdd(false);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same as in addSub, with add false marking a removal.
                        SubscribeEvent event = new SubscribeEvent();
                        event.setId(id);
                        event.setType(recordType);
                        event.setResult(false);
                        event.setAdd(false);
                        EventBus.getDefault().post(event);
                        YToast.shortToast(activity,"取消失败");
                    }
                });
    }

    /**
     * Type erasure turns the cast into no check, so any Throwable escapes without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(e), as the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
