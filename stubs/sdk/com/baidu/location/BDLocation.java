// Stand-in for the Baidu Location SDK's BDLocation (not served): one location report. A failed one has
// locType TypeCriteriaException and Double.MIN_VALUE for both coordinates.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private final double latitude;
    private final double longitude;
    private final String coorType;
    private final int locType;

    BDLocation(double latitude, double longitude, String coorType, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coorType = coorType;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres; this stand-in does not know it and gives 0. */
    public float getRadius() {
        return 0f;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
