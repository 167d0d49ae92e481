/*
 * Binds the complaint dialog layout, dialog_generage_complain. It holds a title, a multi-line
 * content input, an item list, a submit text and two spinners for type and category, plus the
 * GenerateComplainViewModel. The three-argument inflate forwards the default binding component to
 * inflateInternal and casts the result. The view model is provided by the abstract setViewModel
 * and read back by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.dialog.complain.GenerateComplainViewModel;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class GenerateComplainBinding
  extends ViewDataBinding
{
  public final CommonSpinnerView categorySpinner;
  public final CommonEditMultiLine contentInput;
  public final RecyclerView itemList;
  public final AppCompatTextView submitText;
  public final AppCompatTextView titleText;
  public final CommonSpinnerView typeSpinner;
  /**
   * Null until assigned, and returned as is by getViewModel.
   */
  public GenerateComplainViewModel mViewModel;
  
  /**
   * Fields are assigned by argument position. The first text view is the title and the second the
   * submit text. The first spinner is typeSpinner and the second categorySpinner, so swapping the
   * spinner arguments swaps type and category with no compile error.
   */
  public GenerateComplainBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, CommonEditMultiLine paramCommonEditMultiLine, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView2, CommonSpinnerView paramCommonSpinnerView1, AppCompatTextView paramAppCompatTextView3, CommonSpinnerView paramCommonSpinnerView2, AppCompatTextView paramAppCompatTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramAppCompatTextView1;
    this.contentInput = paramCommonEditMultiLine;
    this.itemList = paramRecyclerView;
    this.submitText = paramAppCompatTextView2;
    this.typeSpinner = paramCommonSpinnerView1;
    this.categorySpinner = paramCommonSpinnerView2;
  }
  
  public static GenerateComplainBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static GenerateComplainBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Attaches to the parent only when the flag is true.
    return (GenerateComplainBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_generage_complain, paramViewGroup, paramBoolean, paramObject);
  }
  
  public GenerateComplainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(GenerateComplainViewModel paramGenerateComplainViewModel);
}
