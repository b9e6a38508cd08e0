/*
 * An empty class: it declares no fields and no methods.
 */
package com.bj.boyu.net.bean;

public class FunctionBean {
}
