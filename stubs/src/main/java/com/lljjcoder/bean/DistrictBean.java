/*
 * Stand-in for com.lljjcoder.bean.DistrictBean (the city-picker library is not served by any registry
 * reachable here): one picked place, by name.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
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
