// Stand-in for MPAndroidChart's ViewPortHandler (not served): a type only; this stand-in draws nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
