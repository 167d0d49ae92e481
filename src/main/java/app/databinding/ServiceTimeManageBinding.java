/*
 * Abstract data binding for the fragment_service_time_manage layout. It exposes a container, a
 * recycler view and a toolbar, and it holds the service-time view model as its one bindable
 * variable. setViewModel is abstract, so a concrete subclass applies the view model to the views.
 * The static inflate methods build the binding from that layout with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.service_time.ServiceTimeManageViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

@SuppressWarnings("unchecked")
public abstract class ServiceTimeManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolBar;

    @Bindable
    public ServiceTimeManageViewModel mViewModel;

    /**
     * Stores the three views resolved from the inflated layout; the view model stays null until
     * setViewModel runs.
     */
    public ServiceTimeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, RecyclerView recyclerView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public ServiceTimeManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ServiceTimeManageViewModel viewModel);

    @NonNull
    public static ServiceTimeManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceTimeManageBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is bound to a subclass of this class.
        return (ServiceTimeManageBinding)ViewDataBinding.<ServiceTimeManageBinding>inflateInternal(inflater, R.layout.fragment_service_time_manage, root, attachToRoot, component);
    }
}
