/*
 * Abstract data binding for the item_appoint_create_checkbox layout. It exposes the title text and
 * a nested RecyclerView, and it holds two variables: a component model and an item view model.
 * Both setters are abstract, so a concrete subclass decides how each assignment reaches the views.
 * The static factories create the binding from that layout with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

@SuppressWarnings("unchecked")
public abstract class AppointCreateCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public AppointCustomerModel.Component mComponent;

    public AppointCreateCheckboxBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public AppointCustomerModel.Component getComponent() {
        return mComponent;
    }

    public abstract void setComponent(
        @Nullable AppointCustomerModel.Component component);

    protected AppointCustomerViewModel mItem;

    public AppointCustomerViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable AppointCustomerViewModel item);

    @NonNull
    public static AppointCreateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed through DataBindingUtil, or null if none
        // was set; inflateInternal accepts either.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointCreateCheckboxBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this class holds as long as the layout's binding is a concrete subclass of
        // it.
        return (AppointCreateCheckboxBinding)ViewDataBinding.<AppointCreateCheckboxBinding>inflateInternal(inflater, R.layout.item_appoint_create_checkbox, root, attachToRoot, component);
    }
}
