// Stand-in for the Baidu Map SDK's RoutePlanSearch (not served; a route planning service): bikingSearch
// answers, through the listener on the main thread, with one route line whose distance is the
// great-circle distance between the two points and whose time follows from a fixed speed (4 m/s on a
// bicycle, 5 m/s on an electric bike). No riding route is found between points more than 100 km apart:
// the result then has no route lines.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class RoutePlanSearch {
    private static final int MAX_RIDE = 100_000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        int distance = (int) Math.round(option.from.location.distanceTo(option.to.location));
        int speed = option.ridingType == 1 ? 5 : 4;
        BikingRouteResult result = new BikingRouteResult(distance > MAX_RIDE ? null
                : Collections.singletonList(new BikingRouteLine(distance, Math.round(distance / (float) speed))));
        main.post(() -> {
            if (listener != null) {
                listener.onGetBikingRouteResult(result);
            }
        });
        return true;
    }

    /** Results of searches still under way are no longer reported. */
    public void destroy() {
        listener = null;
    }
}
