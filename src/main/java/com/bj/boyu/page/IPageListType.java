/*
 * Lets a row tell the adapter which view type to use.
 */
package com.bj.boyu.page;

public interface IPageListType {
    int getListType();
}
