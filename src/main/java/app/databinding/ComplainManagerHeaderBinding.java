/*
 * Inflates item_complain_manager_header, a header holding a CommonPopWindowView and two
 * AppCompatTextView fields, and binds it to a ComplainManagerViewModel. The views are fixed in the
 * constructor. The view model is read through getViewModel and written only through the abstract
 * setViewModel. Both inflate forms reach inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

public abstract class ComplainManagerHeaderBinding extends ViewDataBinding {
  /**
   * Final reference set in the constructor.
   */
  @NonNull
  public final CommonPopWindowView popWindow;

  /**
   * Shares its type with secondTextView, so only argument order tells them apart.
   */
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  /**
   * Null until setViewModel's implementation assigns it.
   */
  public ComplainManagerViewModel mViewModel;

  /**
   * Arguments are positional: firstTextView and secondTextView have the same type, so swapping
   * them at the call site compiles and silently crosses the two fields.
   */
  public ComplainManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPopWindowView popWindow, TextView firstText, AppCompatTextView firstTextView,
      TextView secondText, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWindow = popWindow;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public ComplainManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ComplainManagerViewModel viewModel);

  @NonNull
  public static ComplainManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the header without parent layout params until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_complain_manager_header, root, attachToRoot, component);
  }
}
