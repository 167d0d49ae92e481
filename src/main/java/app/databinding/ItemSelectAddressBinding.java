/*
 * Declares the row holder for one selectable address: name, phone and address text views plus the
 * row's AppointAddress and the SelectAddressViewModel. Getters read the public fields, setters are
 * abstract, and rows are inflated from R.layout.item_select_address.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  /**
   * Address shown in this row; null until one is stored.
   */
  public AppointCreateModel.AppointAddress mAddress;

  /**
   * Bound view model, read by getViewModel; null until stored.
   */
  public SelectAddressViewModel mViewModel;

  /**
   * Keeps the three text views in final fields; the superclass gets the root and observed-field
   * count.
   */
  public ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  public AppointCreateModel.AppointAddress getAddress() {
    return mAddress;
  }

  public abstract void setAddress(@Nullable AppointCreateModel.AppointAddress address);

  public SelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_address through inflateInternal; a list adapter passes
    // attachToRoot false and adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }
}
