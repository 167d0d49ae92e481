/*
 * Holds the views of the fragment_group_buy layout (confirm, cancel and pay buttons, an edit view,
 * an item list, a toolbar, and bottom and summary layouts with their text views) and a
 * GroupBuyViewModel slot. Callers inflate it through the static inflate methods, read the final
 * view fields directly and attach the view model with setViewModel. getViewModel returns whatever
 * was last stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditView;

public abstract class FragmentGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CommonEditView editView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView totalTv;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatTextView summaryTv;

  /**
   * Public and mutable, so code holding the binding may read it directly; it is null until a view
   * model is set.
   */
  public GroupBuyViewModel mViewModel;

  public FragmentGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CommonEditView editView, RecyclerView itemList, Button cancelButton,
      Button payButton, MyToolBar toolBar, ConstraintLayout topLayout, AppCompatTextView emptyTv,
      ConstraintLayout bottomLayout, AppCompatTextView totalTv, AppCompatTextView labelTv,
      ConstraintLayout summaryLayout, AppCompatTextView summaryTv) {
    // Each field is assigned once here, after the base class records the component, root view and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.editView = editView;
    this.itemList = itemList;
    this.cancelButton = cancelButton;
    this.payButton = payButton;
    this.toolBar = toolBar;
    this.bottomLayout = bottomLayout;
    this.totalTv = totalTv;
    this.summaryLayout = summaryLayout;
    this.summaryTv = summaryTv;
  }

  public GroupBuyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; a concrete subclass supplies the body, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable GroupBuyViewModel viewModel);

  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same flow as the three-argument overload, but with an explicit component that binding
    // adapters may use.
    return ViewDataBinding.<FragmentGroupBuyBinding>inflateInternal(inflater, R.layout.fragment_group_buy, root, attachToRoot, component);
  }
}
