/*
 * Holds typed references to the views of the dialog_group_buy_push layout and inflates that layout
 * through the data binding library. Callers use one of the static inflate methods, which return
 * the binding with nameTv, priceTv and inputEt already pointing at inflated views. No binding
 * variables are declared here, so there is nothing to set before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogGroupBuyPushBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final TextInputEditText inputEt;

  public DialogGroupBuyPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameTv, AppCompatTextView priceTv, TextInputEditText inputEt,
      TextInputLayout inputLayout, AppCompatTextView photoBatchCode) {
    // The base class records the binding component, root view and local field count first; the
    // final view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.inputEt = inputEt;
  }

  @NonNull
  public static DialogGroupBuyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil; this is the overload to call,
    // since the four-argument one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupBuyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupBuyPushBinding>inflateInternal(inflater, R.layout.dialog_group_buy_push, root, attachToRoot, component);
  }
}
