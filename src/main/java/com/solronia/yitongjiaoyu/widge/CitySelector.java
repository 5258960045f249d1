/*
 * Wraps JDCityPicker so a caller receives one address string. The constructor builds the picker's
 * config with either a province-city or a province-city-district display, then attaches a listener
 * that joins the chosen names with " - " and passes them to the handler. show() only opens the
 * picker already set up in the constructor, so it can be called again for each new pick.
 */
package com.solronia.yitongjiaoyu.widge;

import android.app.Activity;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

/**
 * Picks a province and city and hands them to the handler as "province - city" (the profile's
 * address; UserInfoActivity turns " - " into "||"). CitySelector2 goes on to the district.
 */
public class CitySelector {

    public interface ResultHandler {
        void handle(String address);
    }

    private final JDCityPicker picker = new JDCityPicker();

    public CitySelector(Activity activity, ResultHandler handler) {
        this(activity, handler, false);
    }

    /**
     * withDistrict switches the picker to three levels; the public constructor passes false, so
     * only a subclass reaches the district form.
     */
    protected CitySelector(Activity activity, final ResultHandler handler, boolean withDistrict) {
        JDCityConfig config = new JDCityConfig.Builder().build();
        config.setShowType(withDistrict ? JDCityConfig.ShowType.PRO_CITY_DIS : JDCityConfig.ShowType.PRO_CITY);
        picker.init(activity);
        picker.setConfig(config);
        picker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String address = province.getName() + " - " + city.getName();
                // When the picker passes no district (null), the result stays at two parts, e.g.
                // "A - B"; with one it becomes "A - B - C".
                if (district != null) {
                    address += " - " + district.getName();
                }
                handler.handle(address);
            }
        });
    }

    public void show() {
        picker.showCityPicker();
    }
}
