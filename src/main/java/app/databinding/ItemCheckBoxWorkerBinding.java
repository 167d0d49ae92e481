/*
 * Base binding for a checkbox row in a worker list. It keeps no view references, only two
 * variables: the option the row shows and the view model passed in as checkable. Subclasses
 * implement both setters. Callers create the binding through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

import app.appoint.AppointCustomerViewModel;

public abstract class ItemCheckBoxWorkerBinding extends ViewDataBinding {
  /**
   * The option this row displays. Stays null until setOption is called.
   */
  public AppointCustomerModel.Component.Option mOption;

  public ItemCheckBoxWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public AppointCustomerModel.Component.Option getOption() {
    return mOption;
  }

  public abstract void setOption(AppointCustomerModel.Component.Option option);

  /**
   * The view model, stored under the name checkable. Stays null until setCheckable is called.
   */
  protected AppointCustomerViewModel mCheckable;

  public AppointCustomerViewModel getCheckable() {
    return mCheckable;
  }

  public abstract void setCheckable(AppointCustomerViewModel checkable);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemCheckBoxWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckBoxWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_box_worker, root, attachToRoot, bindingComponent);
  }
}
