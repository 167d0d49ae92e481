/*
 * Declares the binding for one outgoing record item. It exposes no view fields, only two
 * variables: the record and the out-record view model. Subclasses implement the setters, and the
 * getters return the stored values, or null until set. Inflation uses item_out_record through
 * inflateInternal, with the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.OutRecord;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;

public abstract class OutRecordItemBinding extends ViewDataBinding {
  public OutRecord mRecord;

  public OutRecordViewModel mViewModel;

  /**
   * With no view fields to store, the constructor only forwards to ViewDataBinding.
   */
  public OutRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OutRecord getRecord() {
    return mRecord;
  }

  public abstract void setRecord(OutRecord record);

  public OutRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OutRecordViewModel viewModel);

  public static OutRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_out_record, root, attachToRoot, component);
  }
}
