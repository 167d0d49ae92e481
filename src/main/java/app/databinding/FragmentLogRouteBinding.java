/*
 * Wraps the fragment_log_route layout so a screen can reach its Baidu MapView directly. inflate
 * delegates building the view tree to the data binding runtime, and the constructor keeps the map
 * view as the one field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentLogRouteBinding extends ViewDataBinding {
    public final MapView mapView;

    public FragmentLogRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView, MyToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    public static FragmentLogRouteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogRouteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentLogRouteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_route, root, attachToRoot, bindingComponent);
    }}
