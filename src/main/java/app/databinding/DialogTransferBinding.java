/*
 * Exposes the cancel button, the amount input and the confirm button of the dialog_transfer layout
 * as typed fields over ViewDataBinding. This class holds no view model. Anything that reads the
 * entered amount or reacts to the buttons goes through these fields directly after calling
 * inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final AppCompatButton confirmButton;

  public DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, TextInputEditText amountEditText,
      TextInputLayout amountTextInput, AppCompatButton confirmButton,
      AppCompatTextView amountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.amountEditText = amountEditText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With a non-null root and
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the dialog_transfer layout is bound to this class; otherwise it
    // throws ClassCastException.
    return (DialogTransferBinding)inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }
}
