/*
 * Holds the nameText view and a public, non-final AppointCustomerModel.Component field that
 * callers assign and read directly. The class has no inflate method and no setter, so instances
 * are built elsewhere through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class ItemAppointCustomerBinding extends ViewDataBinding {
    public AppointCustomerModel.Component component;
    public final TextView nameText;

    public ItemAppointCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
