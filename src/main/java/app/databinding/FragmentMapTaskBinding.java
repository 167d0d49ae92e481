/*
 * Binds the fragment_map_task layout, exposing its Baidu MapView and a MyToolBar, and keeps a
 * MapTaskViewModel in a public field for the layout's expressions. inflate supplies the default
 * binding component to inflateInternal, which inflates the layout by resource id. The view model
 * is set through the abstract setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.map.task.MapTaskViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentMapTaskBinding extends ViewDataBinding {
    public final MapView mapView;
    public final MyToolBar toolBar;

    /**
     * Only the map and toolbar are stored, both in final fields set once.
     */
    public FragmentMapTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView,
            MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.toolBar = toolBar;
    }

    /**
     * Null until assigned; getViewModel returns it as is.
     */
    public MapTaskViewModel mViewModel;

    public MapTaskViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MapTaskViewModel viewModel);
    @Deprecated
    public static FragmentMapTaskBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_task, root, attachToRoot, bindingComponent);
    }

    public static FragmentMapTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentMapTaskBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
