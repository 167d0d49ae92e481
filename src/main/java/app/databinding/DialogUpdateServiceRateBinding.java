/*
 * Gives typed access to the views of the dialog that edits a service's rate, inflated from
 * R.layout.dialog_update_service_rate. The constructor stores the service name, the rate label,
 * the rate input with its container and divider, two spinners and a tip text. An
 * UpdateServiceRateViewModel is bound later through setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.update_rate.UpdateServiceRateViewModel;

public abstract class DialogUpdateServiceRateBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatEditText rateInput;

  public final LinearLayout rateContainer;

  public final TextView rateLabel;

  public final TextView serviceName;

  /**
   * Filled from the constructor argument named spinner, while typeSpinner comes from the last
   * argument. Both are AppCompatSpinner, so a swapped argument compiles but binds the wrong
   * widget.
   */
  public final AppCompatSpinner spinner;

  public final TextView tipText;

  public final AppCompatSpinner typeSpinner;

  public UpdateServiceRateViewModel mViewModel;

  /**
   * The fourteen views follow the three base arguments in this order: service name, rate label,
   * cancel, confirm, title, guide, rate container, divider, input layout, rate input, spinner,
   * tip, unit and type spinner.
   */
  public DialogUpdateServiceRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceName, TextView rateLabel, TextView cancelButton, TextView confirmButton,
      TextView titleText, TextView guideText, LinearLayout rateContainer, View divider,
      ConstraintLayout input, AppCompatEditText rateInput, AppCompatSpinner spinner,
      TextView tipText, TextView unitText, AppCompatSpinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceName = serviceName;
    this.rateLabel = rateLabel;
    this.rateContainer = rateContainer;
    this.divider = divider;
    this.rateInput = rateInput;
    this.spinner = spinner;
    this.tipText = tipText;
    this.typeSpinner = typeSpinner;
  }

  public static DialogUpdateServiceRateBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    // Uses DataBindingUtil's default component, so a caller that needs another component must use
    // the deprecated four-argument overload.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateServiceRateBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent, final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_service_rate, container, attachToParent, component);
  }

  public UpdateServiceRateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(UpdateServiceRateViewModel viewModel);
}
