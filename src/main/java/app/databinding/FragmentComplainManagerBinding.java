/*
 * Binds the fragment_complain_manager layout, exposing its RecyclerView and MyToolBar and keeping
 * a ComplainManagerViewModel for the layout's expressions. inflate supplies the default binding
 * component and defers to inflateInternal, which inflates the layout by resource id. The view
 * model reaches mViewModel through the concrete setViewModel or a direct write to the public
 * field. getViewModel only reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentComplainManagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MyToolBar toolBar;

    public FragmentComplainManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    /**
     * Holds null until something assigns it; getViewModel returns it unchanged, so callers must
     * handle null.
     */
    public ComplainManagerViewModel mViewModel;

    public ComplainManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ComplainManagerViewModel viewModel);
    @Deprecated
    public static FragmentComplainManagerBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complain_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only supplies
     * layout parameters.
     */
    public static FragmentComplainManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentComplainManagerBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
