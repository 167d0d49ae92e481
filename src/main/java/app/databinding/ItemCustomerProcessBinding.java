/*
 * Declares the binding for a customer-process item, which holds two text views, a bindable
 * ActProcess and a CustomerProcessViewModel. The process and view model go in through abstract
 * setters implemented by the concrete subclass, and come back out through getters that return the
 * stored fields.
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

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ActProcess;
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;

public abstract class ItemCustomerProcessBinding extends ViewDataBinding {

@Bindable
public ActProcess mProcess;

public ItemCustomerProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text1
, TextView text2
) {
    // The two text views are stored in the order given, so the subclass must pass them as text1
    // and then text2.
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
}
    public @NonNull
    final TextView text1;
    public @NonNull
    final TextView text2;
    public ActProcess getProcess() {
        return mProcess;
    }

    /**
     * Null is accepted, and the subclass defines what the views show in that case.
     */
    public abstract void setProcess(@Nullable ActProcess process);
    protected CustomerProcessViewModel mViewModel;

    public CustomerProcessViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CustomerProcessViewModel viewModel);
    public static ItemCustomerProcessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerProcessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type because item_customer_process maps to a subclass of it.
        return (ItemCustomerProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_process, root, attachToRoot, bindingComponent);
    }
}
