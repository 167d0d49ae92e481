/*
 * Binds one leave-record row, item_leave_manage. It keeps six text views for type, start, end,
 * days, reason and status, plus two values: the row's LeaveModel and the LeaveManageViewModel.
 * Each value has a getter that returns its field and an abstract setter whose body a subclass
 * provides. The three-argument inflate forwards to the deprecated form with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.LeaveModel;
import cn.velteto.housekeeper.ui.task.leave.LeaveManageViewModel;

public abstract class LeaveManageItemBinding
  extends ViewDataBinding
{
  public final TextView daysText;
  public final TextView endText;
  /**
   * Null until assigned; getLeaveModel returns it unchanged.
   */
  public LeaveModel mLeaveModel;
  public final TextView reasonText;
  public final TextView startText;
  public final TextView statusText;
  public final TextView typeText;
  public LeaveManageViewModel mViewModel;
  
  public LeaveManageItemBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12)
  {
    // The text views are taken by position out of twelve arguments of the same type: the 1st is
    // typeText, the 3rd startText, the 6th endText, the 8th daysText, the 10th reasonText and the
    // 12th statusText. A change in argument order still compiles but puts text into the wrong
    // field.
    super(paramObject, paramView, paramInt);
    this.typeText = paramTextView1;
    this.startText = paramTextView3;
    this.endText = paramTextView6;
    this.daysText = paramTextView8;
    this.reasonText = paramTextView10;
    this.statusText = paramTextView12;
  }
  
  public static LeaveManageItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LeaveManageItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (LeaveManageItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_leave_manage, paramViewGroup, paramBoolean, paramObject);
  }
  
  public LeaveModel getLeaveModel() {
    return mLeaveModel;
  }

  public abstract void setLeaveModel(LeaveModel paramLeaveModel);
  
  public LeaveManageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(LeaveManageViewModel paramLeaveManageViewModel);
}
