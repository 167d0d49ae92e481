// Stand-in for the Baidu Map SDK's PoiSearch (not served; a map search service): answers from the small
// place list below. searchNearby gives the places within the radius whose name, address or kind holds
// the keyword, nearest first; searchInCity gives those of the city that hold the keyword. At most
// pageCapacity places are reported, through the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** name, kind, address, city, latitude, longitude (bd09ll). */
    private static final String[][] PLACES = {
            {"星湖花园小区", "小区", "苏州工业园区星湖街88号", "苏州市", "31.3172", "120.7118"},
            {"金鸡湖畔小区", "小区", "苏州工业园区湖东路120号", "苏州市", "31.3156", "120.6853"},
            {"平江新村小区", "小区", "姑苏区平江路200号", "苏州市", "31.3240", "120.6350"},
            {"石路南苑小区", "小区", "姑苏区广济南路15号", "苏州市", "31.3085", "120.6042"},
            {"狮山花苑小区", "小区", "虎丘区狮山路300号", "苏州市", "31.2990", "120.5710"},
            {"吴中锦绣小区", "小区", "吴中区东吴北路66号", "苏州市", "31.2720", "120.6290"},
            {"观前商场", "商场", "姑苏区观前街1号", "苏州市", "31.3125", "120.6290"},
            {"苏州站", "火车站", "姑苏区苏站路27号", "苏州市", "31.3300", "120.6110"},
            {"市立医院", "医院", "姑苏区道前街26号", "苏州市", "31.3040", "120.6160"},
            {"湖东实验小学", "学校", "苏州工业园区现代大道500号", "苏州市", "31.3230", "120.7000"},
            {"浦东阳光小区", "小区", "浦东新区张杨路1000号", "上海市", "31.2300", "121.5300"},
            {"人民广场", "广场", "黄浦区人民大道100号", "上海市", "31.2350", "121.4800"},
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Results of searches still under way are no longer reported. */
    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : PLACES) {
            PoiInfo poi = poi(place);
            poi.distance = (int) Math.round(option.location.distanceTo(poi.location));
            if (poi.distance <= option.radius && matches(place, option.keyword)) {
                found.add(poi);
            }
        }
        found.sort(Comparator.comparingInt(p -> p.distance));
        return report(found, option.pageCapacity);
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (option.city != null && (place[3].contains(option.city) || option.city.contains(place[3]))
                    && matches(place, option.keyword)) {
                found.add(poi(place));
            }
        }
        return report(found, option.pageCapacity);
    }

    private static boolean matches(String[] place, String keyword) {
        return keyword == null || place[0].contains(keyword) || place[1].contains(keyword) || place[2].contains(keyword);
    }

    private static PoiInfo poi(String[] place) {
        PoiInfo poi = new PoiInfo();
        poi.name = place[0];
        poi.address = place[2];
        poi.city = place[3];
        poi.location = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
        return poi;
    }

    private boolean report(List<PoiInfo> found, int pageCapacity) {
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(0, Math.min(pageCapacity, found.size()))));
        main.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }
}
