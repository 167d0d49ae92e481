/*
 * Binds the fragment_requirement layout, exposing a RecyclerView, a SmartRefreshLayout and a
 * MyToolBar, plus a RequirementViewModel slot for the layout's expressions. inflate hands the
 * default binding component to inflateInternal, which inflates the layout by resource id and
 * returns the binding. The view model is supplied through the abstract setViewModel and read back
 * through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.requirement.RequirementViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRequirementBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MyToolBar toolBar;

    public FragmentRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    /**
     * Public and mutable, so its value can change between reads; it stays null until set.
     */
    public RequirementViewModel mViewModel;

    public RequirementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RequirementViewModel viewModel);
    @Deprecated
    public static FragmentRequirementBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_requirement, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is false,
     * root only provides layout parameters.
     */
    public static FragmentRequirementBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentRequirementBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
