/*
 * Binds item_appoint_create_submit, a layout that exposes no view fields here. Its only state is
 * the AppointCustomerViewModel, which is read by getViewModel and supplied through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.R;

public abstract class AppointSubmitItemBinding
  extends ViewDataBinding
{
  public AppointSubmitItemBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public static AppointSubmitItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Supplies the default binding component, which makes this the overload for ordinary use.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AppointSubmitItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The flag decides whether the inflated row is attached to the parent, and the result is cast
    // to this type.
    return (AppointSubmitItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_appoint_create_submit, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Protected so a subclass's setViewModel can store into it. It stays null until then.
   */
  protected AppointCustomerViewModel mViewModel;

  public AppointCustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCustomerViewModel paramAppointCustomerViewModel);
}
