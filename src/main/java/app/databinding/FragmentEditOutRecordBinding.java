/*
 * Gives typed access to the views of the fragment_edit_out_record layout. These are select fields
 * for type, customer and warehouse, RecyclerViews for types, items and attachments, amount,
 * remark, time and spinner inputs, a total label and the toolbar. A concrete subclass fills them
 * through the constructor and implements setViewModel for an EditOutRecordViewModel, which
 * getViewModel reads back from mViewModel. Callers create the binding through inflate, which
 * inflates the layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.out.edit.EditOutRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditSelectView;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public abstract class FragmentEditOutRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditSelectView typeSelectView;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final CommonEditSelectView customerSelectView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CommonTextView remarkTextView;

  @NonNull
  public final CommonEditView amountEditView;

  @NonNull
  public final CommonTimeSelectView timeSelectView;

  @NonNull
  public final CommonEditSelectView warehouseSelectView;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final CommonSpinnerView spinnerView;

  /**
   * Public and unset until assigned, so getViewModel returns null before a model has been stored.
   */
  public EditOutRecordViewModel mViewModel;

  /**
   * Several view arguments share a type, such as the CommonEditSelectView and RecyclerView ones.
   * Swapping two of them still compiles but stores the wrong view in a field, so the argument
   * order must match the layout.
   */
  public FragmentEditOutRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditSelectView typeSelectView, RecyclerView typeList,
      CommonEditSelectView customerSelectView, RecyclerView itemList, CommonTextView remarkTextView,
      CommonEditView amountEditView, CommonTimeSelectView timeSelectView,
      CommonEditSelectView warehouseSelectView, RecyclerView attachmentList, TextView label,
      RelativeLayout submitButton, TextView totalTextView, MyToolBar toolBar,
      CommonSpinnerView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeSelectView = typeSelectView;
    this.typeList = typeList;
    this.customerSelectView = customerSelectView;
    this.itemList = itemList;
    this.remarkTextView = remarkTextView;
    this.amountEditView = amountEditView;
    this.timeSelectView = timeSelectView;
    this.warehouseSelectView = warehouseSelectView;
    this.attachmentList = attachmentList;
    this.totalTextView = totalTextView;
    this.toolBar = toolBar;
    this.spinnerView = spinnerView;
  }

  public EditOutRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditOutRecordViewModel viewModel);

  @NonNull
  public static FragmentEditOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast of the ViewDataBinding from inflateInternal only succeeds if
    // fragment_edit_out_record is bound to this class.
    return (FragmentEditOutRecordBinding)inflateInternal(inflater, R.layout.fragment_edit_out_record, root, attachToRoot, component);
  }
}
