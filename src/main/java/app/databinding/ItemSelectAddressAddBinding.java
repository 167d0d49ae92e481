/*
 * Base binding for the add-address row of the address-selection dialog. It keeps no view
 * references, only the dialog's view model, which a subclass's setViewModel stores and
 * getViewModel returns. The static inflate methods create the binding for the row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel;

public abstract class ItemSelectAddressAddBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called.
   */
  public SelectAddressViewModel mViewModel;

  public ItemSelectAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(SelectAddressViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemSelectAddressAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the add-address row layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_address_add, root, attachToRoot, bindingComponent);
  }
}
