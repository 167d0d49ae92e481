/*
 * Abstract data binding for the fragment_leave_manage layout. It exposes a recycler view, a
 * SmartRefreshLayout and a toolbar, and it holds the leave-manage view model as its one bindable
 * variable. setViewModel is abstract, so a concrete subclass turns the assignment into view
 * updates. The static inflate methods build the binding from that layout with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.leave.LeaveManageViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class LeaveManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MyToolBar toolBar;

    @Bindable
    public LeaveManageViewModel mViewModel;

    /**
     * The three views are stored as final references; the refresh layout and recycler view are
     * separate fields, so either can be driven without going through the other.
     */
    public LeaveManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    public LeaveManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LeaveManageViewModel viewModel);

    @NonNull
    public static LeaveManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was installed.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaveManageBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is bound to a subclass of this class.
        return (LeaveManageBinding)ViewDataBinding.<LeaveManageBinding>inflateInternal(inflater, R.layout.fragment_leave_manage, root, attachToRoot, component);
    }
}
