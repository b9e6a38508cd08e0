/*
 * Carries the fragment, clicked view and join point into the login-check advice; when the advice
 * proceeds, run unpacks them in that order and calls changeAlbumOrderBody.
 */
package com.bj.boyu.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeAlbumOrderClosure extends AroundClosure {
    public ChangeAlbumOrderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlayFragment.changeAlbumOrderBody((PlayFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
