package com.solronia.yitongjiaoyu.widge;

import android.app.Activity;

/**
 * The book order's address picker: like CitySelector, whose ResultHandler it takes, but down to the
 * district, "province - city - district" (the caller reads the province before the first " - " to
 * work out the postage, and stores the parts joined by "|").
 */
public class CitySelector2 extends CitySelector {

    public CitySelector2(Activity activity, ResultHandler handler) {
        super(activity, handler, true);
    }
}
