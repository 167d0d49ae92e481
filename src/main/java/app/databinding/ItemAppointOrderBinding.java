/*
 * Holds the views of one appointment-order row, such as order number, customer, phone, address,
 * status, action, price, payment and remark texts, plus a group that shows or hides the detail
 * views together. It carries two variables, the row's AppointOrderModel and the order-detail view
 * model, each set through an abstract setter that a subclass implements. The static inflate
 * methods create the binding from the row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointOrderModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

public abstract class ItemAppointOrderBinding extends ViewDataBinding {
  public final AppCompatTextView orderNoText;

  public final TextView customerText;

  public final TextView phoneText;

  public final TextView addressText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView priceText;

  /**
   * A constraint-layout Group applies one visibility change to all the detail views it references.
   */
  public final Group detailGroup;

  public final AppCompatTextView payText;

  public final TextView remarkText;

  /**
   * The order shown in this row. Stays null until setAppointOrder is called.
   */
  public AppointOrderModel mAppointOrder;

  /**
   * The shared detail view model. Stays null until setViewModel is called.
   */
  public OrderDetailViewModel mViewModel;

  /**
   * Takes fifteen views but stores ten; the five unnamed text views are not kept. Each named field
   * comes from the parameter with the same name, so argument order must match the layout's view
   * order.
   */
  public ItemAppointOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView orderNoText, TextView customerText,
      TextView phoneText, TextView addressText, AppCompatTextView appCompatTextView2,
      AppCompatTextView statusText, AppCompatTextView appCompatTextView3,
      AppCompatTextView actionText, AppCompatTextView appCompatTextView4,
      AppCompatTextView priceText, Group detailGroup, AppCompatTextView appCompatTextView5,
      AppCompatTextView payText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoText = orderNoText;
    this.customerText = customerText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.priceText = priceText;
    this.detailGroup = detailGroup;
    this.payText = payText;
    this.remarkText = remarkText;
  }

  public AppointOrderModel getAppointOrder() {
    return mAppointOrder;
  }

  public abstract void setAppointOrder(AppointOrderModel appointOrder);

  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OrderDetailViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemAppointOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_order, root, attachToRoot, bindingComponent);
  }
}
