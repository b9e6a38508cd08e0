package com.bj.boyu.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries PlayCommentFragment.trySend into CheckLoginAspect and runs the body when the advice
 * proceeds.
 */
public class TrySendCommentClosure extends AroundClosure {
    public TrySendCommentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state is fragment, join point, as trySend packed it; the body is void.
        Object[] state = this.state;
        PlayCommentFragment.trySendBody((PlayCommentFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
