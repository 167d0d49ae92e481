// Stand-in for MPAndroidChart's Description (not served): the chart's title text, its alignment and place.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {
    private String text = "";
    private Paint.Align textAlign = Paint.Align.RIGHT;
    private float x;
    private float y;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align align) {
        this.textAlign = align;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
