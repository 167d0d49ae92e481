/*
 * Binds one picture item inflated from R.layout.item_appoint_create_picture. It keeps a hint
 * TextView and an AddPhotoLayout. After inflation it takes two bound values: the
 * AppointCustomerModel.Component shown in the item and an AppointCustomerViewModel used as the
 * listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;
import cn.velteto.housekeeper.widgets.AddPhotoLayout;

import app.appoint.AppointCustomerViewModel;

public abstract class ItemAppointCreatePictureBinding extends ViewDataBinding {
  public final TextView hintText;

  public final AddPhotoLayout photoLayout;

  public AppointCustomerModel.Component mComponent;

  /**
   * cover is stored as photoLayout and name as hintText, in that argument order.
   */
  public ItemAppointCreatePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddPhotoLayout cover, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = cover;
    this.hintText = name;
  }

  public static ItemAppointCreatePictureBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointCreatePictureBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_create_picture, container, attachToParent, component);
  }

  public AppointCustomerModel.Component getComponent() {
    return mComponent;
  }

  public abstract void setComponent(AppointCustomerModel.Component component);

  /**
   * Protected, so code outside this package and its subclasses reaches it through getListener and
   * setListener instead of directly.
   */
  protected AppointCustomerViewModel mListener;

  public AppointCustomerViewModel getListener() {
    return mListener;
  }

  public abstract void setListener(AppointCustomerViewModel listener);
}
