/*
 * Exposes the fragment_order_detail layout as typed fields: text views for title, status, address,
 * remark, price and total, two icons, three recycler lists for goods, logistics and extras, and
 * the toolbar, along with an OrderDetailViewModel slot. A caller inflates the layout through
 * inflate, which builds both the views and the binding, then calls setViewModel. The view fields
 * never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final RecyclerView logisticList;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView extraList;

  @NonNull
  public final TextView totalTv;

  /**
   * Null until set; getViewModel returns it without checks.
   */
  public OrderDetailViewModel mViewModel;

  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv, TextView statusTv, AppCompatImageView statusIcon,
      ImageView arrowIcon, ConstraintLayout categoryLayout, RecyclerView goodsList,
      TextView addressTv, AppCompatImageView addressIcon, TextView phoneTv, RecyclerView logisticList,
      ImageView addressIcon1, ConstraintLayout contentLayout, TextView remarkTv,
      TextView remarkTitle, MyToolBar toolBar, TextView priceTv, ImageView priceIcon,
      ConstraintLayout footerLayout, RecyclerView extraList, TextView totalTv) {
    // Runs first so the base binding knows its component, root and observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.statusTv = statusTv;
    this.statusIcon = statusIcon;
    this.goodsList = goodsList;
    this.addressTv = addressTv;
    this.addressIcon = addressIcon;
    this.logisticList = logisticList;
    this.remarkTv = remarkTv;
    this.toolBar = toolBar;
    this.priceTv = priceTv;
    this.extraList = extraList;
    this.totalTv = totalTv;
  }

  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass defines what happens on set; null is allowed.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; prefer this overload to the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order_detail under root, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }
}
