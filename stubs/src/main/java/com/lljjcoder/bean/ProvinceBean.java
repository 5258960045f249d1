/*
 * Stand-in for com.lljjcoder.bean.ProvinceBean (the city-picker library is not served by any registry
 * reachable here): one picked place, by name.
 */
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
