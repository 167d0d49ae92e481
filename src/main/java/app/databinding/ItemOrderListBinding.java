/*
 * Base binding for an order-list row. It keeps the title and amount text views and two bindable
 * variables, an OrderSimple and an OrderListViewModel, each assigned through an abstract setter
 * that a concrete binding implements. The inflate pair creates the binding from
 * R.layout.item_order_list, the shorter form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.OrderSimple;
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListViewModel;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * Bindable row data, returned by getOrder as stored and null until something sets it.
   */
  @Bindable
  public OrderSimple mOrder;

  @Bindable
  public OrderListViewModel mViewModel;

  /**
   * The two text views are matched by position, so titleText must come before amountText,
   * following the concrete binding's slot order.
   */
  public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public OrderSimple getOrder() {
    return mOrder;
  }

  public abstract void setOrder(@Nullable OrderSimple order);

  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }
}
