/*
 * Carries the activity, bundle and join point as around-advice state, so that proceeding from the
 * advice runs BaseActivity.onCreateBody; run ignores its argument array and returns null.
 */
package com.norbenor.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] args = this.state;
        BaseActivity activity = (BaseActivity) args[0];
        Bundle bundle = (Bundle) args[1];
        JoinPoint joinPoint = (JoinPoint) args[2];

        BaseActivity.onCreateBody(activity, bundle, joinPoint);

        return null;
    }

}
