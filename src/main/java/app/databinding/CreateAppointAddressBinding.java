/*
 * Binds one address row of the appointment-create form, item_create_appoint_address, made of a
 * label and a spinner. It also carries two pieces of state: the AppointComponent the row shows and
 * the AppointCreateViewModel. Both are read through getters and set through abstract setters that
 * a concrete subclass implements. The three-argument inflate forwards to the deprecated
 * four-argument form using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class CreateAppointAddressBinding
  extends ViewDataBinding
{
  /**
   * Returned as is by getAppointComponent, and null until assigned.
   */
  public AppointCreateModel.AppointComponent mAppointComponent;
  public final TextView addressLabel;
  public final AppCompatSpinner addressSpinner;
  
  public CreateAppointAddressBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, AppCompatSpinner paramAppCompatSpinner)
  {
    super(paramObject, paramView, paramInt);
    this.addressLabel = paramTextView;
    this.addressSpinner = paramAppCompatSpinner;
  }
  
  public static CreateAppointAddressBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Default-component overload, for callers that have no custom binding component.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CreateAppointAddressBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The row is attached to the parent only when the flag is true, and the result is cast to this
    // type.
    return (CreateAppointAddressBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_create_appoint_address, paramViewGroup, paramBoolean, paramObject);
  }
  
  public AppointCreateModel.AppointComponent getAppointComponent()
  {
    return this.mAppointComponent;
  }
  
  public abstract void setAppointComponent(AppointCreateModel.AppointComponent paramAppointComponent);
  
  /**
   * Protected view model read by getViewModel. It is null until something stores one.
   */
  protected AppointCreateViewModel mViewModel;

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCreateViewModel paramAppointCreateViewModel);
}
