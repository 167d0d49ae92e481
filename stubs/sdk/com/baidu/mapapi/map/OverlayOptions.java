// Stand-in for the Baidu Map SDK's OverlayOptions (not served): the settings that make an Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay getOverlay();
}
