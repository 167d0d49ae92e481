/*
 * Declares the view holder for the order-manager fragment layout: a list view, a toolbar and the
 * view model given to it. Callers create it through inflate, which returns the generated binding
 * for R.layout.fragment_order_manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Read back by getViewModel; stays null until a view model is stored here.
   */
  public OrderManagerViewModel mViewModel;

  public FragmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public OrderManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderManagerViewModel viewModel);

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_order_manager via inflateInternal with the given component; when
   * attachToRoot is true the new view is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_manager, root, attachToRoot, component);
  }
}
