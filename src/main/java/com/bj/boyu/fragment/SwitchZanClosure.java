package com.bj.boyu.fragment;

import com.bj.boyu.net.bean.comment.CommentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Carries PlayCommentFragment.switchZan into CheckLoginAspect and runs the body when the advice
 * proceeds.
 */
public class SwitchZanClosure extends AroundClosure {
    public SwitchZanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state is fragment, position, comment, join point, as switchZan packed it.
        Object[] state = this.state;
        PlayCommentFragment.switchZanBody((PlayCommentFragment) state[0], Conversions.intValue(state[1]),
                (CommentBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
