/*
 * Exposes the map screen inflated from R.layout.fragment_map. It keeps the city spinner, the
 * MapView, the location address text and the main layout, and carries a MapViewModel bound through
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.map.MapViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  public final TextView addressText;

  public final AppCompatSpinner citySpinner;

  public final LinearLayout container;

  public final MapView mapView;

  /**
   * Of the nine views passed by position, spinner becomes citySpinner, locationInfoText becomes
   * addressText and mainLayout becomes container. mapView keeps its name.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, AppCompatImageButton navigationButton,
      AppCompatImageButton fullScreenButton, TextView myLocationButton, TextView finishButton,
      MapView mapView, TextView locationInfoText, RelativeLayout locationInfoWindow,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySpinner = spinner;
    this.mapView = mapView;
    this.addressText = locationInfoText;
    this.container = mainLayout;
  }

  public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, container, attachToParent, component);
  }

  /**
   * Protected, so only this class, its subclasses and code in the same package can write it
   * directly. Other code goes through setViewModel and getViewModel.
   */
  protected MapViewModel mViewModel;

  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MapViewModel viewModel);
}
