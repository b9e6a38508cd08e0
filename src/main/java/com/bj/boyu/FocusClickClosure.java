package com.bj.boyu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the follow button's click into CheckLoginAspect and runs the body when the advice
 * proceeds.
 */
public class FocusClickClosure extends AroundClosure {
    public FocusClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state is listener, view, join point, as onClick packed it; the body is void.
        Object[] state = this.state;
        AnchorDetailActivity$2.onClickBody((AnchorDetailActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
