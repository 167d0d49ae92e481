/*
 * Declares the toolbar, recycler view and view-model variable of the aunt-task fragment layout,
 * and inflates it through ViewDataBinding with the default DataBindingComponent. setViewModel is
 * left to the concrete subclass, and getViewModel returns mViewModel as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task.AuntTaskViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentAuntTaskBinding extends ViewDataBinding {

    public AuntTaskViewModel mViewModel;
    public final MyToolBar toolbar;
    public final RecyclerView recyclerView;

    /**
     * recyclerView comes before toolbar in the parameter list, the reverse of the field order.
     */
    public FragmentAuntTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAuntTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. inflateInternal inflates
        // R.layout.fragment_aunt_task and returns the binding the mapper made for it.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentAuntTaskBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aunt_task, root, attachToRoot, component);
    }

    /**
     * Returns null until a value has been assigned to mViewModel.
     */
    public AuntTaskViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AuntTaskViewModel viewModel);
}
