/*
 * Base binding for an appointment-record button item. It holds no view references, only two
 * variables: a bindable OrderDetailViewModel and an AppointSerRecModel.Record. Both are assigned
 * through abstract setters that a concrete binding implements. Instances come from the inflate
 * pair, built on R.layout.item_appoint_record_button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointSerRecModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

public abstract class ItemAppointRecordButtonBinding extends ViewDataBinding {
  @Bindable
  public OrderDetailViewModel mViewModel;

  public ItemAppointRecordButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected AppointSerRecModel.Record mRecord;

  public AppointSerRecModel.Record getRecord() {
    return mRecord;
  }

  public abstract void setRecord(@Nullable AppointSerRecModel.Record record);

  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @NonNull
  public static ItemAppointRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointRecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_record_button, root, attachToRoot, component);
  }
}
