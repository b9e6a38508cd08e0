/*
 * Declares an empty class with no fields or methods.
 */
package com.bj.boyu;

public class RefreshEvent {
}
