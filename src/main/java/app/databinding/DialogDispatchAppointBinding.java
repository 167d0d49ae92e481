/*
 * Holds typed references to the views of the dispatch-appointment dialog. The static inflate
 * methods build it from R.layout.dialog_dispatch_appoint. The constructor keeps the buttons, the
 * remark input, the worker list and the empty-state text. The DispatchAppointViewModel is attached
 * after inflation through setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.dispatch_appoint.DispatchAppointViewModel;

public abstract class DialogDispatchAppointBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView confirmButton;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView emptyText;

  public final AppCompatEditText remarkInput;

  public final TextView titleText;

  public final RecyclerView workerList;

  public DispatchAppointViewModel mViewModel;

  /**
   * Views arrive by position, so callers must pass them in exactly this order. _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public DialogDispatchAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomButtons, TextView cancelButton, TextView confirmButton,
      TextView titleText, ConstraintLayout container, View divider,
      AppCompatEditText remarkInput, RecyclerView workerList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.container = container;
    this.divider = divider;
    this.remarkInput = remarkInput;
    this.workerList = workerList;
    this.emptyText = emptyText;
  }

  public static DialogDispatchAppointBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Delegates to the four-argument overload, handing it the app-wide default component
    // registered with DataBindingUtil.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDispatchAppointBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dispatch_appoint, container, attachToParent, component);
  }

  /**
   * Returns whatever mViewModel currently holds. It stays null until setViewModel or a direct
   * write to the public field assigns it.
   */
  public DispatchAppointViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(DispatchAppointViewModel viewModel);
}
