// Stand-in for Android-PickerView's TimePickerView (not served): show() opens Android's DatePickerDialog
// (when a year, month or day wheel is on) and then its TimePickerDialog (when an hour or minute wheel is
// on), and hands the picked date to the OnTimeSelectListener. A custom layout is inflated, given to its
// CustomListener and shown as the dialog's title, so its own buttons can call returnData()/dismiss().
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean[] type;
    private final Calendar selected = Calendar.getInstance();
    private View customView;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          int layoutRes, CustomListener customListener, boolean[] type, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.type = type;
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
    }

    public void show() {
        if (layoutRes != 0 && customView == null) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            if (customListener != null) {
                customListener.customLayout(customView);
            }
        }
        if (type[0] || type[1] || type[2]) {
            showDate();
        } else {
            showTime();
        }
    }

    private void showDate() {
        DatePickerDialog d = new DatePickerDialog(context, (view, year, month, day) -> {
            selected.set(year, month, day);
            changed();
            if (type[3] || type[4]) {
                showTime();
            } else {
                returnData();
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        d.getDatePicker().setOnDateChangedListener((view, year, month, day) -> {
            selected.set(year, month, day);
            changed();
        });
        open(d);
    }

    private void showTime() {
        open(new TimePickerDialog(context, (view, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            changed();
            returnData();
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true));
    }

    private void open(android.app.AlertDialog d) {
        if (customView != null) {
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            d.setCustomTitle(customView);
        }
        dialog = d;
        d.show();
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /** Hands the date picked so far to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), customView != null ? customView : new View(context));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
