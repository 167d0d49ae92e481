/*
 * Holds typed references to the views of the dialog_create_customer layout and to a
 * CreateCustomerViewModel, on top of ViewDataBinding. Callers get an instance through inflate,
 * which inflates that layout and casts the resulting binding. They then attach a view model with
 * setViewModel, which a subclass implements. getViewModel reads back the public mViewModel field,
 * which stays null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.create_customer.CreateCustomerViewModel;

public abstract class DialogCreateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatEditText nameEditText;

  /**
   * Read directly by getViewModel, with no copy or check, so it holds null until a model is stored
   * here.
   */
  public CreateCustomerViewModel mViewModel;

  public DialogCreateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView, View firstDivider,
      View secondDivider, AppCompatEditText nameEditText, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.nameEditText = nameEditText;
  }

  public CreateCustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CreateCustomerViewModel viewModel);

  @NonNull
  public static DialogCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both
    // overloads inflate the same layout through the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the dialog_create_customer layout is bound to this class; otherwise
    // it throws ClassCastException.
    return (DialogCreateCustomerBinding)inflateInternal(inflater, R.layout.dialog_create_customer, root, attachToRoot, component);
  }
}
