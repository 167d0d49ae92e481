/*
 * Abstract data binding for the multi-line edit item layout, holding its edit field and title text
 * along with an AppointCustomerModel.Component and an AppointCustomerViewModel listener. The
 * three-argument inflate supplies the default binding component and defers to the four-argument
 * one, which hands the item_appoint_create_edit_mutiline layout id to
 * ViewDataBinding.inflateInternal. The concrete binding implements setComponent and setListener,
 * while getComponent and getListener only read the fields, which are null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class AppointEditMultilineBinding extends ViewDataBinding {

    public final AppCompatEditText contentEdit;
    public AppointCustomerModel.Component mComponent;
    public final TextView titleText;

    /**
     * Runs the ViewDataBinding constructor first, then keeps the edit field and the title view in
     * final fields that callers can use directly.
     */
    public AppointEditMultilineBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatEditText contentEdit
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.titleText = titleText;
    }
    public AppointCustomerModel.Component getComponent() {
        return mComponent;
    }

    public abstract void setComponent(AppointCustomerModel.Component component);

    /**
     * Protected, unlike the public mComponent, so outside code reaches it only through
     * getListener.
     */
    protected AppointCustomerViewModel mListener;

    public AppointCustomerViewModel getListener() {
        return mListener;
    }

    public abstract void setListener(AppointCustomerViewModel listener);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the multi-line item layout id.
     */
    public static AppointEditMultilineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static AppointEditMultilineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AppointEditMultilineBinding>inflateInternal(inflater, R.layout.item_appoint_create_edit_mutiline, root, attachToRoot, component);
    }
}
