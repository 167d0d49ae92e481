// Stand-in for the Baidu Map SDK's BikingRouteLine (not served): one riding route, its length in metres
// and its time in seconds.
package com.baidu.mapapi.search.route;

public class BikingRouteLine {
    private final int distance;
    private final int duration;

    BikingRouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
