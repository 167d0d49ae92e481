/*
 * Declares the binding for a radio-style component item in appointment creation: a title and a
 * RecyclerView of options, plus two variables, the component model and the creation view model.
 * Subclasses implement both setters, and the getters hand back the last stored value or null.
 * Inflation goes through inflateInternal with item_create_appoint_radio, using the default
 * component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class CreateAppointRadioBinding extends ViewDataBinding {
  public final TextView titleText;

  public final RecyclerView radioRecyclerView;

  /**
   * Returned by getComponent; it stays null until a value is stored.
   */
  public AppointCreateModel.AppointComponent mComponent;

  public CreateAppointRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView radioRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.radioRecyclerView = radioRecyclerView;
  }

  public AppointCreateModel.AppointComponent getComponent() {
    return mComponent;
  }

  public abstract void setComponent(AppointCreateModel.AppointComponent component);

  /**
   * Unlike mComponent, this is protected, so only the package and subclasses can write it
   * directly.
   */
  protected AppointCreateViewModel mViewModel;

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCreateViewModel viewModel);

  public static CreateAppointRadioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAppointRadioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_radio, root, attachToRoot, component);
  }
}
