/*
 * Gives typed access to the views of the dry-clean dialog layout: a content view, title and
 * message texts, and four action texts. inflate() creates R.layout.dialog_dry_clean through the
 * library and casts the result. The type carries no variables and no view model, so it only holds
 * views for the dialog code to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class DryCleanDialogBinding extends ViewDataBinding {
  public final View contentView;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView cancelView;

  public final TextView confirmView;

  public final TextView okView;

  public final TextView closeView;

  /**
   * Arguments land in fields by position. The caller must pass views in exactly this order,
   * because swapping two TextViews still compiles.
   */
  public DryCleanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TextView titleView, TextView messageView, TextView cancelView,
      TextView labelView, TextView confirmView, TextView okView, TextView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.okView = okView;
    this.closeView = closeView;
  }

  public static DryCleanDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DryCleanDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast holds because the library returns the binding class it maps to
    // R.layout.dialog_dry_clean.
    return (DryCleanDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dry_clean, root, attachToRoot, bindingComponent);
  }
}
