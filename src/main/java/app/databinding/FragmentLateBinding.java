/*
 * Wraps the fragment_late layout, a toolbar above a recycler list, with a LateViewModel slot.
 * Callers inflate it and then call setViewModel, which the subclass implements. getViewModel
 * returns the stored reference, which is null until one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.late.LateViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentLateBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final cn.velteto.housekeeper.widgets.MyToolBar toolBar;
    /**
     * Set through the subclass's setViewModel; expressions in the layout read it.
     */
    public LateViewModel mViewModel;

    public static FragmentLateBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLateBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only supplies layout parameters.
        return (FragmentLateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_late, root, attachToRoot, component);
    }

    public LateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LateViewModel viewModel);

    public FragmentLateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }
}
