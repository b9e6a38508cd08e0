/*
 * Collects RxJava subscriptions so they can be dropped together; unSubscribe disposes every one
 * added so far.
 */
package com.norbenor.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseRepository {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes the held subscriptions but leaves the container open, so addSubscribe still
     * works afterwards.
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
