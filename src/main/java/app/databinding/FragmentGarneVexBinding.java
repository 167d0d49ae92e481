/*
 * Gives a screen typed access to a RecyclerView and a toolbar, plus a slot for its view model.
 * inflate asks the data binding runtime to build R.layout.fragment_aunt_view and returns the
 * result cast to this type. setViewModel is left for the concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.GarneVexViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentGarneVexBinding extends ViewDataBinding {
    /**
     * Null until a model is assigned; getViewModel returns it as is.
     */
    public GarneVexViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final MyToolBar toolBar;

    public FragmentGarneVexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public static FragmentGarneVexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGarneVexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id here is fragment_aunt_view, so view changes for this binding belong in
        // that layout file.
        return (FragmentGarneVexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aunt_view, root, attachToRoot, bindingComponent);
    }

    public GarneVexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GarneVexViewModel viewModel);
}
