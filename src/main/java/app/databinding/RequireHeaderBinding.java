/*
 * Declares the header binding for the requirement screen: two pop-window selectors and edit views
 * for name and phone, plus the requirement view model as its one variable. The views are fixed at
 * construction. The view model is stored by a subclass's setViewModel and read back by
 * getViewModel, which returns null until then. Both inflate overloads end in inflateInternal with
 * item_require_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.requirement.RequirementViewModel;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

public abstract class RequireHeaderBinding extends ViewDataBinding {
  public final CommonPopWindowView popWindowView;

  public final CommonPopWindowView typePopWindowView;

  public final CommonEditView nameEditView;

  public final CommonEditView phoneEditView;

  public RequirementViewModel mViewModel;

  public RequireHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPopWindowView popWindowView, CommonPopWindowView typePopWindowView,
      CommonEditView nameEditView, CommonEditView phoneEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popWindowView = popWindowView;
    this.typePopWindowView = typePopWindowView;
    this.nameEditView = nameEditView;
    this.phoneEditView = phoneEditView;
  }

  public RequirementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(RequirementViewModel viewModel);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * paths inflate the same layout.
   */
  public static RequireHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequireHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_require_header, root, attachToRoot, component);
  }
}
