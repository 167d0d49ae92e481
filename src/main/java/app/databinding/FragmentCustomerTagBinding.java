/*
 * Abstract data-binding holder for the fragment_customer_tag layout, keeping its list and toolbar
 * views and the CustomerTagViewModel it binds to. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal and cast the result. The three-argument form fills in the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.customer_tag.CustomerTagViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentCustomerTagBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MyToolBar toolBar;
    /**
     * Null until set; getViewModel returns this field as is.
     */
    public CustomerTagViewModel mViewModel;

    public FragmentCustomerTagBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecyclerView recyclerView, MyToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public static FragmentCustomerTagBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach) {
        return inflate(layoutInflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerTagBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach,
                                                     Object obj) {
        // The cast succeeds only when the binding built for fragment_customer_tag extends this
        // class.
        return (FragmentCustomerTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_customer_tag, container, attach, obj);
    }

    public CustomerTagViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel reads mViewModel, so an implementation has to store the argument there for it
     * to be returned.
     */
    public abstract void setViewModel(CustomerTagViewModel customerTagViewModel);
}
