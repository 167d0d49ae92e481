/*
 * Wraps the fragment_out_record layout: a recycler list, a pull-to-refresh container and a
 * toolbar, plus an OutRecordViewModel slot for binding expressions. Callers inflate it and hand it
 * a view model through the subclass-implemented setViewModel. The three views are fixed at
 * construction, while the view model reference can change later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOutRecordBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final cn.velteto.housekeeper.widgets.MyToolBar toolBar;
    /**
     * Null until setViewModel runs; getViewModel returns exactly this reference.
     */
    public OutRecordViewModel mViewModel;

    public static FragmentOutRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // This three-argument form is the one to call, since the overload taking a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOutRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentOutRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_out_record, root, attachToRoot, component);
    }

    public OutRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OutRecordViewModel viewModel);

    public FragmentOutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolBar) {
        // Arguments are positional (list, refresh container, toolbar), and each is stored once in
        // a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }
}
