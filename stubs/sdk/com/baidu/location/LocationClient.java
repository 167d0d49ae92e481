// Stand-in for the Baidu Location SDK's LocationClient (not served; a device's location): start() reports
// to the registered listeners, on the main thread, the location given by the system property
// housekeeper.location ("<lat>,<lng>"), again every scan span (when that is at least 1000 ms) until
// stop(). Without that property, or with one that is not two numbers, it reports a failed location.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private final Runnable report = this::report;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption locOption) {
        this.locOption = locOption;
    }

    public void start() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stop() {
        main.removeCallbacks(report);
    }

    private void report() {
        if (locOption.getScanSpan() >= 1000) {
            main.postDelayed(report, locOption.getScanSpan());
        }
        BDLocation location = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, locOption.getCoorType(),
                BDLocation.TypeCriteriaException);
        String[] given = System.getProperty("housekeeper.location", "").split(",");
        if (given.length == 2) {
            try {
                location = new BDLocation(Double.parseDouble(given[0].trim()), Double.parseDouble(given[1].trim()),
                        locOption.getCoorType(), BDLocation.TypeGpsLocation);
            } catch (NumberFormatException e) {
                // not two numbers: the failed location stays
            }
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
