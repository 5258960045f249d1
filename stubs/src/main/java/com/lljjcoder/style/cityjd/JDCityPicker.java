/*
 * Stand-in for com.lljjcoder.style.cityjd.JDCityPicker (the city-picker library is not served by
 * any registry reachable here): a plain picker over a small built-in list of places. It shows a
 * list of provinces, then that province's cities, then that city's districts, and hands the pick
 * to the listener; cancelling any step reports onCancel.
 */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JDCityPicker {

    /** Each row: province, city, then the city's districts. */
    private static final String[][] PLACES = {
            {"北京市", "北京市", "东城区", "西城区", "朝阳区", "海淀区"},
            {"上海市", "上海市", "黄浦区", "徐汇区", "浦东新区"},
            {"广东省", "广州市", "越秀区", "海珠区", "天河区"},
            {"广东省", "深圳市", "罗湖区", "福田区", "南山区"},
            {"浙江省", "杭州市", "上城区", "西湖区", "滨江区"},
            {"浙江省", "宁波市", "海曙区", "江北区", "鄞州区"},
            {"四川省", "成都市", "锦江区", "青羊区", "武侯区"},
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("JDCityPicker.init(Context) must be called first");
        }
        final List<String> provinces = new ArrayList<>();
        for (String[] row : PLACES) {
            if (!provinces.contains(row[0])) {
                provinces.add(row[0]);
            }
        }
        step("选择省份", provinces, p -> {
            final String province = provinces.get(p);
            final List<String[]> rows = new ArrayList<>();
            final List<String> cities = new ArrayList<>();
            for (String[] row : PLACES) {
                if (row[0].equals(province)) {
                    rows.add(row);
                    cities.add(row[1]);
                }
            }
            step("选择城市", cities, c -> {
                final String[] row = rows.get(c);
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    selected(province, row[1], null);
                    return;
                }
                final List<String> districts = Arrays.asList(row).subList(2, row.length);
                step("选择区县", districts, d -> selected(province, row[1], districts.get(d)));
            });
        });
    }

    private interface Pick {
        void picked(int position);
    }

    /**
     * Each level of the pick opens its own AlertDialog here. The real JDCityPicker shows all
     * levels in one popup window with a tab for each level.
     */
    private void step(String title, List<String> names, final Pick pick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> pick.picked(which))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private void selected(String province, String city, String district) {
        if (listener != null) {
            listener.onSelected(new ProvinceBean(province), new CityBean(city),
                    district == null ? null : new DistrictBean(district));
        }
    }
}
