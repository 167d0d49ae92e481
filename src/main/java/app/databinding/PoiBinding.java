/*
 * Declares a one-text-view item binding with a PoiModel and a PoiViewModel handler, both set
 * through abstract setters that a subclass implements, and inflates it from the item_poi layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.PoiModel;
import app.poi.PoiViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class PoiBinding extends ViewDataBinding {

  public final TextView nameText;

  /**
   * The bound poi; getPoi returns null until setPoi stores one in a subclass.
   */
  public PoiModel mPoi;

  /**
   * The handler is a PoiViewModel; getHandler returns whatever setHandler stored.
   */
  public PoiViewModel mHandler;

  public PoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public PoiModel getPoi() {
    return mPoi;
  }

  public abstract void setPoi(PoiModel poi);

  public PoiViewModel getHandler() {
    return mHandler;
  }

  public abstract void setHandler(PoiViewModel handler);

  public static PoiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Throws ClassCastException if item_poi produces a binding of another type.
    return (PoiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_poi, root, attachToRoot, component);
  }
}
