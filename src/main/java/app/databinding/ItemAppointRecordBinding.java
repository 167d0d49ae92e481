/*
 * Declares the row holder for one appointment service record: six text views for name, status,
 * time, price, address and remark, plus the record being shown and the OrderDetailViewModel. Each
 * bound value has a getter over its field and an abstract setter, and rows are built by inflate
 * from R.layout.item_appoint_record.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointSerRecModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

public abstract class ItemAppointRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Typed as a plain TextView, unlike the other five, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView remarkText;

  /**
   * Record shown in this row; null until one is stored.
   */
  public AppointSerRecModel.Record mRecord;

  public OrderDetailViewModel mViewModel;

  /**
   * Each view argument is kept in its same-named final field; the superclass gets the root and the
   * count of observed local fields.
   */
  public ItemAppointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, TextView statusText, AppCompatTextView timeText,
      AppCompatTextView priceText, AppCompatTextView addressText, AppCompatTextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.addressText = addressText;
    this.remarkText = remarkText;
  }

  public AppointSerRecModel.Record getRecord() {
    return mRecord;
  }

  public abstract void setRecord(@Nullable AppointSerRecModel.Record record);

  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @NonNull
  public static ItemAppointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the row from R.layout.item_appoint_record through inflateInternal with the given
    // binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_record, root, attachToRoot, component);
  }
}
