package app.util;

public class CoordinateConverter {
    /**
     * π scaled by 3000/180, used only in the sin and cos correction terms.
     */
    public static double X_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 百度坐标系 (BD-09) 转火星坐标系 (GCJ-02)
     * 即 百度 转 谷歌、高德
     *
     * @param lng 经度
     * @param lat 纬度
     * @return {经度, 纬度}
     */
    public static double[] bd09ToGcj02(double lng, double lat) {

        // Removes the fixed BD-09 offset before undoing the radial and angular correction.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double[] gps = new double[]{z * Math.cos(theta), z * Math.sin(theta)};
        return gps;
    }
}
