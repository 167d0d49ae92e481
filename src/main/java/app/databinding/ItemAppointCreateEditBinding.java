/*
 * Binds one row of the item_appoint_create_edit layout, a label and an edit field, to two
 * variables: a component from AppointCustomerModel and an AppointCustomerViewModel handler.
 * inflate has the data binding runtime build the row, and the concrete subclass implements
 * setComponent and setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class ItemAppointCreateEditBinding extends ViewDataBinding {
    /**
     * Public and null until set; getComponent returns whatever this field holds.
     */
    public AppointCustomerModel.Component mComponent;
    public final AppCompatEditText inputEdit;
    public final TextView labelText;

    public ItemAppointCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText inputEdit, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.labelText = labelText;
    }

    public static ItemAppointCreateEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointCreateEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the runtime mapping this row layout to a subclass of this type.
        return (ItemAppointCreateEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_create_edit, root, attachToRoot, bindingComponent);
    }

    public AppointCustomerModel.Component getComponent() {
        return mComponent;
    }

    public abstract void setComponent(AppointCustomerModel.Component component);

    /**
     * Unlike mComponent, this field is protected, so outside code reads it only through
     * getHandler.
     */
    protected AppointCustomerViewModel mHandler;

    public AppointCustomerViewModel getHandler() {
        return mHandler;
    }

    public abstract void setHandler(AppointCustomerViewModel handler);
}
