/*
 * Abstract data binding for the item_service_time_manage_header layout. It exposes an edit text, a
 * container and three text views, and it holds a ServiceTimeManageViewModel as its one bindable
 * variable. setViewModel is abstract, so a concrete subclass pushes the view model's state into
 * the header views. Because ServiceTimeManageBinding holds the same view model type, the header
 * and the screen can be bound to one instance. The static inflate methods build the binding from
 * that layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.service_time.ServiceTimeManageViewModel;

@SuppressWarnings("unchecked")
public abstract class ServiceTimeManageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @Bindable
    public ServiceTimeManageViewModel mViewModel;

    public ServiceTimeManageHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textView, AppCompatEditText editText, TextView textView1,
        TextView textView2, ConstraintLayout container, TextView textView3, TextView textView4,
        TextView textView5, TextView textView6) {
        // super runs first with the local field count that sizes the library's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView1 = textView2;
        this.container = container;
        this.textView2 = textView4;
        this.textView3 = textView6;
    }

    public ServiceTimeManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ServiceTimeManageViewModel viewModel);

    @NonNull
    public static ServiceTimeManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceTimeManageHeaderBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is bound to a subclass of this class.
        return (ServiceTimeManageHeaderBinding)ViewDataBinding.<ServiceTimeManageHeaderBinding>inflateInternal(inflater, R.layout.item_service_time_manage_header, root, attachToRoot, component);
    }
}
