// Stand-in for the Baidu Map SDK's BaiduMap (not served; a map renderer): draws nothing, and keeps what
// it is given (overlays, info windows, map status, marker click listener) so that it can be read back.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private MapStatus mapStatus;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** With hideOthers the windows shown before are taken away. */
    public void showInfoWindow(InfoWindow infoWindow, boolean hideOthers) {
        if (hideOthers) {
            infoWindows.clear();
        }
        infoWindows.add(infoWindow);
    }

    /** Takes away every overlay and info window. */
    public void clear() {
        overlays.clear();
        infoWindows.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public List<InfoWindow> getInfoWindows() {
        return infoWindows;
    }
}
