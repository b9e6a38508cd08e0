/*
 * Inflates the simple bullet-comment layout into the given FrameLayout and keeps its binding, so
 * init must run before viewBinding is used. The static aa creates a UserVM and an HttpCallBack
 * whose onSuccess is empty, and makes no request.
 */
package com.bj.boyu.dan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.norbenor.net.HttpCallBack;
import com.norbenor.utils.YLog;
import com.bj.boyu.databinding.SimpleDanLayoutBinding;
import com.bj.boyu.net.bean.BaseBean;
import com.bj.boyu.net.bean.bulletChat.BulletChatBean;
import com.bj.boyu.net.viewmodel.UserVM;

import java.util.List;

public class SimpleDanHolder {
    private static final String TAG = "SimpleDanHolder";

    SimpleDanLayoutBinding viewBinding;

    public void init(Context context, FrameLayout layoutView) {
        viewBinding = SimpleDanLayoutBinding.inflate(LayoutInflater.from(context));
        // notify must be called while holding the binding's monitor; otherwise it throws
        // IllegalMonitorStateException.
        synchronized (viewBinding) {
            viewBinding.notify();
        }
        layoutView.addView(viewBinding.getRoot());

        YLog.d(TAG, "1111");
    }
    
    public static void aa(Activity activity) {
        UserVM userVM = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
            .create(UserVM.class);

        HttpCallBack<BaseBean<List<BulletChatBean>>> mCallBackM = new HttpCallBack<BaseBean<List<BulletChatBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<BulletChatBean>> data) {
                
            }


        };
        
        
    }
}
