/*
 * Holds the views of the order-list layout: a count text, a recycler view and a toolbar, together
 * with the current view model. Its static inflate methods turn that layout into a binding.
 * Subclasses implement setViewModel, and getViewModel returns whatever they store in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  public final TextView countText;

  public final RecyclerView recyclerView;

  public final MyToolBar toolBar;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public OrderListViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView recyclerView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OrderListViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static FragmentOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the order-list layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
  }
}
