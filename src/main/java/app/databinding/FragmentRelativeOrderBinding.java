/*
 * Binds the fragment_relative_order layout, a RecyclerView of orders under a MyToolBar, to a
 * RelativeOrderViewModel. Callers inflate it, then pass the model to setViewModel, which a
 * subclass implements. getViewModel returns the mViewModel field, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentRelativeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Returned as it stands by getViewModel, and null by default.
   */
  public RelativeOrderViewModel mViewModel;

  public FragmentRelativeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderList, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.toolBar = toolBar;
  }

  public RelativeOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RelativeOrderViewModel viewModel);

  @NonNull
  public static FragmentRelativeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelativeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_relative_order. If that layout were bound to another binding
    // class, this cast would throw ClassCastException.
    return (FragmentRelativeOrderBinding)inflateInternal(inflater, R.layout.fragment_relative_order, root, attachToRoot, component);
  }
}
