// Stand-in for the Baidu Map SDK's TransitRouteResult (not served): a type only; this stand-in plans riding routes only.
package com.baidu.mapapi.search.route;

public class TransitRouteResult {
}
