/*
 * Stand-in for com.lljjcoder.bean.CityBean (the city-picker library is not served by any registry
 * reachable here): one picked place, by name.
 */
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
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
