/*
 * Stand-in for com.lljjcoder.Interface.OnCityItemClickListener (the city-picker library is not
 * served by any registry reachable here): told the picked province, city and district, or that
 * the picker was cancelled.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** district is null when the picker stops at cities. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
