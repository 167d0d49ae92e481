/*
 * Holds the start and end text views of the date-time row in the appointment-creation list. It
 * pairs the row's AppointComponent with the screen's view model, so each row can read shared
 * state. Both variables are set through abstract setters that a subclass implements, and the
 * static inflate methods create the row binding.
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

public abstract class ItemCreateAppointDatetimeBinding extends ViewDataBinding {
  public final TextView startText;

  public final TextView endText;

  /**
   * The component this row shows. Stays null until setComponent is called.
   */
  public AppointCreateModel.AppointComponent mComponent;

  /**
   * The screen-wide view model shared with the other rows. Stays null until setViewModel is
   * called.
   */
  public AppointCreateViewModel mViewModel;

  /**
   * Argument positions matter: endText is the second view and startText the fourth. The first and
   * third text views are not stored.
   */
  public ItemCreateAppointDatetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView endText, TextView textView2,
      TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startText;
    this.endText = endText;
  }

  public AppointCreateModel.AppointComponent getComponent() {
    return mComponent;
  }

  public abstract void setComponent(AppointCreateModel.AppointComponent component);

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCreateViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemCreateAppointDatetimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateAppointDatetimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_datetime, root, attachToRoot, bindingComponent);
  }
}
