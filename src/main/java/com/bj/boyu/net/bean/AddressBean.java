/*
 * Holds one province, with its cities, and each city with its area names.
 */
package com.bj.boyu.net.bean;

import java.util.List;

/**
 * 省市区选择数据(assets/address.json)
 */
public class AddressBean {
    private String name;//省
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Gives the picker the province name, the same value as getName.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;//市
        private List<String> area;//区

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
