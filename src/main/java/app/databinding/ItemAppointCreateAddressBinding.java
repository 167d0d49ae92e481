package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.AppointCustomerModel;
import app.appoint.AppointCustomerViewModel;

/**
 * Holds three text views and two bindable variables, component and viewHandler. No inflate factory
 * is declared here, so instances come only through a subclass constructor.
 */
public abstract class ItemAppointCreateAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @Bindable
  public AppointCustomerModel.Component mComponent;

  @Bindable
  public AppointCustomerViewModel mViewHandler;

  public ItemAppointCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }
}
