// Stand-in for the Baidu Map SDK's PoiDetailResult (not served): a type only; this stand-in's PoiSearch makes none.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
