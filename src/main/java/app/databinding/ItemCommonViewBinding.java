/*
 * Wraps a name-and-value row inflated from R.layout.item_common_view. It exposes the two TextViews
 * and binds no data object or view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class ItemCommonViewBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView valueText;

  /**
   * nameTextView becomes nameText and valueTextView becomes valueText, matched by position.
   */
  public ItemCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameTextView;
    this.valueText = valueTextView;
  }

  public static ItemCommonViewBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Same as the deprecated overload called with DataBindingUtil's default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonViewBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_common_view, container, attachToParent, component);
  }
}
