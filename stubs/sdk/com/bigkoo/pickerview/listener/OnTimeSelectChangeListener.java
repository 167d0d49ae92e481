// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served): told each date the wheels
// move to before one is picked.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
