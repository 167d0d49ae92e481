/*
 * Abstract data binding for the fragment_problems layout. It exposes a recycler view and a
 * toolbar, and it holds one bindable variable, problemItem, typed as ProblemsViewModel.
 * setProblemItem is abstract, so a concrete subclass applies the variable to the views. The static
 * inflate methods build the binding from that layout with the default binding component.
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

import app.requirement.problems.ProblemsViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

@SuppressWarnings("unchecked")
public abstract class ProblemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolBar;

    @Bindable
    public ProblemsViewModel mProblemItem;

    /**
     * Stores the two views resolved from the inflated layout as final references.
     */
    public ProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public ProblemsViewModel getProblemItem() {
        return mProblemItem;
    }

    public abstract void setProblemItem(@Nullable ProblemsViewModel problemItem);

    @NonNull
    public static ProblemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProblemsBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is bound to a subclass of this class.
        return (ProblemsBinding)ViewDataBinding.<ProblemsBinding>inflateInternal(inflater, R.layout.fragment_problems, root, attachToRoot, component);
    }
}
