/*
 * Binds the map-route fragment layout, giving typed access to its map view and toolbar plus a
 * view-model slot. inflate() builds R.layout.fragment_map_line and casts the result.
 * getViewModel() returns mViewModel, which is null until assigned, while setViewModel() is left
 * abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.map.route.MapLineViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import com.baidu.mapapi.map.MapView;

public abstract class MapLineFragmentBinding extends ViewDataBinding {
  public final MapView mapView;

  public final MyToolBar toolbar;

  public MapLineViewModel mViewModel;

  public MapLineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  public static MapLineFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLineFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (MapLineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_line, root, attachToRoot, bindingComponent);
  }

  public MapLineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MapLineViewModel viewModel);
}
