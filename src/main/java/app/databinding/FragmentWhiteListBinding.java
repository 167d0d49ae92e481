/*
 * Declares the binding for the white-list fragment layout, which exposes its recycler view and
 * toolbar. The static inflate methods build that layout and return the concrete binding for it,
 * and the toolbar and list are then reached through the two final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentWhiteListBinding extends ViewDataBinding {

public FragmentWhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView recyclerView
, MyToolBar toolBar
) {
    // The local field count tells the base class how many observable slots the concrete subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
}
    public @NonNull
    final RecyclerView recyclerView;
    public @NonNull
    final MyToolBar toolBar;
    public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This uses whatever default DataBindingComponent was set globally through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout resource chooses which concrete binding inflateInternal creates, and the
        // result is cast back to this base type.
        return (FragmentWhiteListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_white_list, root, attachToRoot, bindingComponent);
    }
}
