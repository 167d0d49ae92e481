/*
 * Holds the title and subtitle text views of the common pop window item layout, with no data
 * variables. The three-argument inflate uses the default binding component, and the four-argument
 * one inflates item_common_pop_window through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class CommonPopWindowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * The views are stored once, after the superclass records the component, root and local field
   * count, and never change.
   */
  public CommonPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static CommonPopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_common_pop_window, root, attachToRoot, component);
  }
}
