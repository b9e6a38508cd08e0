/*
 * Carries the state array that trySend builds, with the DanManager at index 0 and its JoinPoint at
 * index 1. run passes both to DanManager.trySendBody and returns null.
 */
package com.bj.boyu.dan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrySendClosure extends AroundClosure {
	public TrySendClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		DanManager danManager = (DanManager) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		DanManager.trySendBody(danManager, joinPoint);
		return null;
	}
}
