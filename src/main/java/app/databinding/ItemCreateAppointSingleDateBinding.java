/*
 * Abstract binding for a single date-and-time row in appointment creation, exposing a date text
 * and a time text. It stores the row's AppointCreateModel.AppointComponent and the
 * AppointCreateViewModel shared by the screen. The inflate methods build the row from its layout.
 * Both setters are abstract, so the concrete subclass decides how each input reaches the views,
 * and the getters only return the stored fields.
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

public abstract class ItemCreateAppointSingleDateBinding extends ViewDataBinding {
  public final TextView dateText;

  public final TextView timeText;

  public AppointCreateModel.AppointComponent mAppointComponent;

  public AppointCreateViewModel mViewModel;

  public ItemCreateAppointSingleDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.timeText = timeText;
  }

  public static ItemCreateAppointSingleDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload accepts another
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateAppointSingleDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_single_date, root, attachToRoot, bindingComponent);
  }

  public AppointCreateModel.AppointComponent getAppointComponent() {
    return mAppointComponent;
  }

  public abstract void setAppointComponent(
      AppointCreateModel.AppointComponent mAppointComponent);

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointCreateViewModel mViewModel);

}
