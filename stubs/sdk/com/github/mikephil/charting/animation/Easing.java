// Stand-in for MPAndroidChart's Easing (not served): names how an animation runs; this stand-in does not
// animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }
}
