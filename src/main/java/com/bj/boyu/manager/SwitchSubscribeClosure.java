/*
 * Runs the body of switchSubscribe for the around advice: it unpacks the state array in the order
 * SubscribeHelper built it, calls switchSubscribeBody, and returns null because that method is
 * void.
 */
package com.bj.boyu.manager;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SwitchSubscribeClosure extends AroundClosure {
    public SwitchSubscribeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SubscribeHelper.switchSubscribeBody((FragmentActivity)state[0],(String)state[1],(String)state[2],Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
