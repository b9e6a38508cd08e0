/*
 * Carries no data; its type alone is the whole signal.
 */
package com.bj.boyu.event;

public class ClearCacheEvent {

}
