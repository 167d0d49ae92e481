/*
 * Binds item_poi_search, a row with name, address and distance TextViews, to a PoiModel and a
 * PoiViewModel presenter. The constructor maps its differently named parameters onto the three
 * view fields. The variables are held in public fields, read by getters and written only through
 * abstract setters. inflate resolves the layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.PoiViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.PoiModel;

public abstract class PoiSearchItemBinding extends ViewDataBinding {
  /**
   * Assigned from the addressName parameter.
   */
  @NonNull
  public final TextView nameView;

  /**
   * Assigned from the addressDetail parameter.
   */
  @NonNull
  public final TextView addressView;

  /**
   * Assigned from the distance parameter.
   */
  @NonNull
  public final TextView distanceView;

  public PoiModel mPoiModel;

  public PoiViewModel mPresenter;

  /**
   * All three views are TextViews, so the constructor matches them only by position: for example,
   * passing distance first would put the distance view in nameView.
   */
  public PoiSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressName, TextView addressDetail, TextView distance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = addressName;
    this.addressView = addressDetail;
    this.distanceView = distance;
  }

  public PoiModel getPoiModel() {
    return mPoiModel;
  }

  /**
   * Abstract; null clears what getPoiModel returns once stored.
   */
  public abstract void setPoiModel(@Nullable PoiModel poiModel);

  public PoiViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable PoiViewModel presenter);

  @NonNull
  public static PoiSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_poi_search, root, attachToRoot, component);
  }
}
