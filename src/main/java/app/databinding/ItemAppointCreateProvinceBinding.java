/*
 * Declares the binding for a province item in appointment creation, with two text views and two
 * bindable variables: an AppointCustomerModel.Component and an AppointCustomerViewModel. The
 * getters return the stored fields directly. The setters are abstract, so the concrete subclass
 * stores the values and decides when the text views update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class ItemAppointCreateProvinceBinding extends ViewDataBinding {

@Bindable
public AppointCustomerModel.Component mComponent;
@Bindable
public AppointCustomerViewModel mViewModel;

public ItemAppointCreateProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text1
, TextView text2
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
}
    public @NonNull
    final TextView text1;
    public @NonNull
    final TextView text2;
    public AppointCustomerModel.Component getComponent() {
        return mComponent;
    }

    /**
     * Assigning null is allowed, and what the views then show is up to the implementing subclass.
     */
    public abstract void setComponent(@Nullable AppointCustomerModel.Component component);
    public AppointCustomerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AppointCustomerViewModel viewModel);
    public static ItemAppointCreateProvinceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointCreateProvinceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that the class registered for item_appoint_create_province extends this
        // type.
        return (ItemAppointCreateProvinceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_create_province, root, attachToRoot, bindingComponent);
    }
}
