/*
 * Abstract binding for one location row in appointment creation. It shows a title and a value and
 * stores two inputs: an AppointCustomerModel.Component for the row and the shared
 * AppointCustomerViewModel. The inflate methods build the row from its layout. The two setters are
 * abstract, so the concrete subclass decides how each input reaches the views, and the getters
 * only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class ItemAppointCreateLocationBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  /**
   * The row's data and the screen's model are set separately, and the getters return null until
   * each setter has been called.
   */
  public AppointCustomerModel.Component mComponent;

  public AppointCustomerViewModel mAppointComponentModel;

  public ItemAppointCreateLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static ItemAppointCreateLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the row view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointCreateLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_create_location, root, attachToRoot, bindingComponent);
  }

  public AppointCustomerModel.Component getComponent() {
    return mComponent;
  }

  public abstract void setComponent(AppointCustomerModel.Component mComponent);

  public AppointCustomerViewModel getAppointComponentModel() {
    return mAppointComponentModel;
  }

  public abstract void setAppointComponentModel(
      AppointCustomerViewModel mAppointComponentModel);

}
