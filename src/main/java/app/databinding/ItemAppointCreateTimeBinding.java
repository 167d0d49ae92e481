/*
 * Binds the item_appoint_create_time layout, exposing its start and end time text views. It holds
 * two variables: an AppointCustomerModel.Component and an AppointCustomerViewModel. A caller
 * inflates it with inflate, supplies both variables through the abstract setters and reads them
 * back with the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public abstract class ItemAppointCreateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Null until setComponent is called; getComponent returns it unchanged.
   */
  public AppointCustomerModel.Component mComponent;

  public AppointCustomerViewModel mViewModel;

  public ItemAppointCreateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startTimeTv, TextView endTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeTv = startTimeTv;
    this.endTimeTv = endTimeTv;
  }

  public AppointCustomerModel.Component getComponent() {
    return mComponent;
  }

  /**
   * Implemented by a concrete subclass; null is accepted.
   */
  public abstract void setComponent(@Nullable AppointCustomerModel.Component component);

  public AppointCustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppointCustomerViewModel viewModel);

  @NonNull
  public static ItemAppointCreateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointCreateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_appoint_create_time and returns it typed as this binding.
    return ViewDataBinding.<ItemAppointCreateTimeBinding>inflateInternal(inflater, R.layout.item_appoint_create_time, root, attachToRoot, component);
  }
}
