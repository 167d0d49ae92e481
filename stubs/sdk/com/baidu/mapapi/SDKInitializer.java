// Stand-in for the Baidu Map SDK's SDKInitializer (not served): the map stand-ins need no set-up, so this
// does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
