// Stand-in for Android-PickerView's OptionsPickerView (not served): show() offers the first level's items
// in an Android list dialog, then the picked item's second and third level items when there are any, and
// hands the picked indices to the OnOptionsSelectListener. An item shows its IPickerViewData text, else
// its toString().
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<? extends T> options1;
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        choose(options1, o1 -> {
            List<? extends T> level2 = options2 == null || o1 >= options2.size() ? null : options2.get(o1);
            choose(level2, o2 -> {
                List<? extends List<? extends T>> areas = options3 == null || o1 >= options3.size() ? null : options3.get(o1);
                choose(areas == null || o2 >= areas.size() ? null : areas.get(o2),
                        o3 -> listener.onOptionsSelect(o1, o2, o3, null));
            });
        });
    }

    private interface Picked {
        void on(int index);
    }

    /** Shows the items to pick from, or goes on with index 0 when there are none. */
    private void choose(List<? extends T> items, Picked next) {
        if (items == null || items.isEmpty()) {
            next.on(0);
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(labels, (d, which) -> next.on(which)).show();
    }
}
