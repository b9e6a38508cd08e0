package com.bj.boyu.fragment;

import com.bj.boyu.net.bean.comment.CommentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries PlayCommentFragment.reply into CheckLoginAspect and runs the body when the advice
 * proceeds.
 */
public class ReplyClosure extends AroundClosure {
    public ReplyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state is fragment, comment, join point, as reply packed it; the body is void.
        Object[] state = this.state;
        PlayCommentFragment.replyBody((PlayCommentFragment) state[0], (CommentBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
