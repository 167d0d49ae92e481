/*
 * Inflates item_appoint_create_spinner, a row of a title TextView and an AppCompatSpinner, and
 * binds it to two variables: an AppointCustomerModel.Component for the row and an
 * AppointCustomerViewModel presenter. Each variable sits in a field read by a plain getter and
 * written only through an abstract setter. Both inflate forms end in inflateInternal with the same
 * layout id, so the three-argument form differs only in using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

import app.appoint.AppointCustomerViewModel;

public abstract class AppointCreateSpinnerItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the row's label view.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Public, unlike mPresenter, so any class can read or overwrite it without going through
   * setComponent.
   */
  public AppointCustomerModel.Component mComponent;

  public AppointCreateSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.spinner = spinner;
  }

  /**
   * Protected, so besides subclasses any class in app.databinding can assign it directly; it is
   * null until set.
   */
  protected AppointCustomerViewModel mPresenter;

  public AppointCustomerViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract; a concrete binding supplies the assignment, and null is allowed.
   */
  public abstract void setPresenter(@Nullable AppointCustomerViewModel presenter);

  public AppointCustomerModel.Component getComponent() {
    return mComponent;
  }

  /**
   * Accepts null, in which case getComponent returns null afterwards once the implementation
   * stores it.
   */
  public abstract void setComponent(@Nullable AppointCustomerModel.Component component);

  @NonNull
  public static AppointCreateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointCreateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root no parent layout params are applied and attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_create_spinner, root, attachToRoot, component);
  }
}
