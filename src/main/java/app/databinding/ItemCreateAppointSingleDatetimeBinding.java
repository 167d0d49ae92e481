/*
 * Binds the start-and-end datetime row inflated from R.layout.item_create_appoint_single_datetime.
 * It keeps the start and end TextViews. After inflation it takes an
 * AppointCreateModel.AppointComponent and an AppointCreateViewModel, each set through its abstract
 * setter and read back through its getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class ItemCreateAppointSingleDatetimeBinding extends ViewDataBinding {
  public final TextView endText;

  public final TextView startText;

  public AppointCreateModel.AppointComponent mAppointComponent;

  public AppointCreateViewModel mViewModel;

  /**
   * startTextView fills startText and endTextView fills endText. Passing them the other way round
   * would swap the two fields without any error, since both are TextViews.
   */
  public ItemCreateAppointSingleDatetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView startTextView, TextView endTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startTextView;
    this.endText = endTextView;
  }

  public static ItemCreateAppointSingleDatetimeBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateAppointSingleDatetimeBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_single_datetime, container, attachToParent, component);
  }

  /**
   * Returns the component last stored in mAppointComponent, null until one is assigned.
   */
  public AppointCreateModel.AppointComponent getAppointComponent() {
    return mAppointComponent;
  }

  public abstract void setAppointComponent(AppointCreateModel.AppointComponent appointComponent);

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCreateViewModel viewModel);
}
