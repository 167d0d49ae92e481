// Stand-in for MPAndroidChart's ColorTemplate (not served): a set of light colours for bars and slices.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(255, 240, 150), Color.rgb(255, 205, 150),
            Color.rgb(160, 215, 240), Color.rgb(255, 160, 160)
    };
}
