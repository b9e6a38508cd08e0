/*
 * Adapts the login-check aspect's proceed call to jumpCommentDetailBody; its state array holds the
 * context, comment and join point that JumpUtils.jumpCommentDetail packed.
 */
package com.bj.boyu;

import android.content.Context;

import com.bj.boyu.net.bean.comment.CommentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JumpCommentDetailClosure extends AroundClosure{

    public JumpCommentDetailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JumpUtils.jumpCommentDetailBody(((Context) state[0]), ((CommentBean) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
