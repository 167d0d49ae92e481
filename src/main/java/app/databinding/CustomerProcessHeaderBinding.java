/*
 * Declares the fields and inflation entry points for the customer process header item. A subclass
 * fills the edit text and spinner through the constructor and implements setViewModel, and the
 * inflate overloads build the binding from the item_customer_process_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

import androidx.databinding.DataBindingUtil;

public abstract class CustomerProcessHeaderBinding extends ViewDataBinding {

  public final AppCompatEditText editText;

  public final CommonSpinnerView spinnerView;

  /**
   * Holds the model given to setViewModel; getViewModel returns it and gets null until a subclass
   * stores one.
   */
  public CustomerProcessViewModel mViewModel;

  public CustomerProcessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, TextView extraText, CommonSpinnerView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.spinnerView = spinnerView;
  }

  public CustomerProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CustomerProcessViewModel viewModel);

  public static CustomerProcessHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerProcessHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on item_customer_process_header producing a subclass of this type; any other
    // binding throws ClassCastException here.
    return (CustomerProcessHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_process_header, root, attachToRoot, component);
  }
}
