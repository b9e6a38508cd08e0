package com.norbenor.base

import androidx.lifecycle.ViewModel
import com.norbenor.net.ResultPojo
import io.reactivex.Flowable
import java.lang.reflect.ParameterizedType

/**
 * ViewModel，帮助获取 LiveData
 */
abstract class RxViewModel<R : BaseRepository> : ViewModel() {

    lateinit var mRepository: R

    /**
     * The last type argument that extends BaseRepository is built with its no-arg constructor. A
     * failure is rethrown, so construction of this ViewModel fails with the original cause.
     */
    init {
        // 让Repository初始化
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.mapNotNull {
            if (BaseRepository::class.java.isAssignableFrom(it as Class<*>)) it else null
        }.run { runCatching { mRepository = lastOrNull()?.newInstance() as R }.getOrThrow() }
    }

    override fun onCleared() {
        super.onCleared()
        mRepository.unSubscribe()
    }

    /**
     * 将 Rxjava 两连自动封装为 mLiveData，并订阅
     */
    protected fun <YB : YBaseBean> getLiveData(flowable: Flowable<ResultPojo<YB>>):YLiveData<YB>{
        val mLiveData = YLiveData<YB>()
        // Errors are posted as a failure ResultPojo, so observers get both outcomes as values.
        val disposable = flowable.subscribe(
            mLiveData::postValue
        ) {
            mLiveData.postValue(ResultPojo.failure(it))
        }
        // Registered so that unSubscribe in onCleared disposes it with the ViewModel.
        mRepository.addSubscribe(disposable)
        return mLiveData
    }
}
