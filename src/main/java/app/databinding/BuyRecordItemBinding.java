/*
 * Binds item_buy_record to a ThingsBuyRecord and a BuyRecordViewModel and exposes no view fields
 * beyond the root. Unlike the other bindings it offers three inflate forms, including one with no
 * parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ThingsBuyRecord;
import cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel;

public abstract class BuyRecordItemBinding extends ViewDataBinding {
  /**
   * Public and null until setBuyRecord's implementation assigns it; getBuyRecord returns it as is.
   */
  public ThingsBuyRecord mBuyRecord;

  public BuyRecordViewModel mViewModel;

  public BuyRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ThingsBuyRecord getBuyRecord() {
    return mBuyRecord;
  }

  /**
   * Abstract; null clears the record as far as the getter is concerned.
   */
  public abstract void setBuyRecord(@Nullable ThingsBuyRecord buyRecord);

  public BuyRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BuyRecordViewModel viewModel);

  @NonNull
  public static BuyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the row is returned detached and without
    // parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_record, null, false, component);
  }

  @NonNull
  public static BuyRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Calls inflateInternal directly instead of chaining through the deprecated form, but with the
    // same layout and default component, so the result matches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
