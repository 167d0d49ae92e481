/*
 * Declares the view fields and view-model variable of the select-address dialog layout, and
 * inflates it through ViewDataBinding with the default DataBindingComponent. Subclasses decide
 * what setViewModel does with the value, and getViewModel returns mViewModel as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {

    public final View headerView;
    /**
     * Read by getViewModel; it stays null unless something assigns it.
     */
    public SelectAddressViewModel mViewModel;
    public final RecyclerView addressList;

    public DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, RecyclerView addressList, TextView addAddressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.addressList = addressList;
    }

    @NonNull
    public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. inflateInternal inflates
        // R.layout.dialog_select_address and returns the binding the mapper made for it.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DialogSelectAddressBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_address, root, attachToRoot, component);
    }

    public SelectAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete subclass decides how the new value is stored and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);
}
