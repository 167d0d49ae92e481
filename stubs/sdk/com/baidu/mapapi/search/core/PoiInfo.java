// Stand-in for the Baidu Map SDK's PoiInfo (not served): one place found by a PoiSearch.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    /** Metres from the centre of a nearby search; 0 for a city search. */
    public int distance;
    public LatLng location;
}
