/*
 * Binds the fragment_route_planning layout, exposing its toolbar as a field and carrying a
 * RoutePlanningViewModel. Callers inflate through one of the static inflate methods and then
 * attach the view model with setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.map.viewmodel.RoutePlanningViewModel;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentRoutePlanningBinding extends ViewDataBinding {
  @NonNull
  public final MyToolBar toolBar;

  /**
   * Null until setViewModel is called.
   */
  public RoutePlanningViewModel mViewModel;

  public FragmentRoutePlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mMapView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  public RoutePlanningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a concrete subclass; accepts null.
   */
  public abstract void setViewModel(@Nullable RoutePlanningViewModel viewModel);

  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_route_planning and returns it typed as this binding.
    return ViewDataBinding.<FragmentRoutePlanningBinding>inflateInternal(inflater, R.layout.fragment_route_planning, root, attachToRoot, component);
  }
}
