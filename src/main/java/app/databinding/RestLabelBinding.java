/*
 * Declares a binding with no views for the item_rest_label layout. Its only variable is a label
 * string, set by a subclass's setLabel and read back by getLabel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import androidx.databinding.DataBindingUtil;

public abstract class RestLabelBinding extends ViewDataBinding {

  public String mLabel;

  /**
   * Holds no view fields, so the constructor only forwards to ViewDataBinding.
   */
  public RestLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(String label);

  public static RestLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on item_rest_label producing a RestLabelBinding subclass.
    return (RestLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rest_label, root, attachToRoot, component);
  }
}
