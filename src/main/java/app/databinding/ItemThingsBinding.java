/*
 * Binds one things row inflated from R.layout.item_things. It exposes no view fields and carries
 * only bound data: a ThingsInfo through setThings and a ThingsViewModel through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ThingsInfo;
import cn.velteto.housekeeper.ui.task.things.ThingsViewModel;

public abstract class ItemThingsBinding extends ViewDataBinding {
  public ThingsInfo mThings;

  /**
   * Takes no view arguments, so the row's views are reached only through the root that
   * ViewDataBinding keeps.
   */
  public ItemThingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemThingsBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThingsBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_things, container, attachToParent, component);
  }

  public ThingsInfo getThings() {
    return mThings;
  }

  public abstract void setThings(ThingsInfo things);

  /**
   * Protected, so code outside this package and its subclasses reads it through getViewModel.
   */
  protected ThingsViewModel mViewModel;

  public ThingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ThingsViewModel viewModel);
}
