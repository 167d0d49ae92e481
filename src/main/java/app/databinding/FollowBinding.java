/*
 * Binds the follow-up fragment layout, fragment_follow. It holds an empty-state text, a multi-line
 * remark input, a status spinner, a slide-capable recycler list and the toolbar, together with the
 * FollowViewModel. The three-argument inflate supplies the default binding component to the
 * four-argument one, which inflates the layout and casts the result. The view model goes in
 * through the abstract setViewModel and comes back out of getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.slide.SlideRecyclerView;

public abstract class FollowBinding
  extends ViewDataBinding
{
  public final TextView emptyText;
  public final CommonEditMultiLine remarkInput;
  public final SlideRecyclerView slideList;
  public final CommonSpinnerView statusSpinner;
  public final MyToolBar toolBar;
  /**
   * Public, so it can be read without the getter. It is null until assigned.
   */
  public FollowViewModel mViewModel;
  
  /**
   * Views land in fields by argument position, running from emptyText through remarkInput,
   * statusSpinner and slideList to toolBar, so the argument order must match.
   */
  public FollowBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView, CommonEditMultiLine paramCommonEditMultiLine, CommonSpinnerView paramCommonSpinnerView, SlideRecyclerView paramSlideRecyclerView, MyToolBar paramMyToolBar)
  {
    super(paramObject, paramView, paramInt);
    this.emptyText = paramTextView;
    this.remarkInput = paramCommonEditMultiLine;
    this.statusSpinner = paramCommonSpinnerView;
    this.slideList = paramSlideRecyclerView;
    this.toolBar = paramMyToolBar;
  }
  
  public static FollowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FollowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The flag decides whether the fragment root is attached to the parent, and the result is cast
    // to this type.
    return (FollowBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_follow, paramViewGroup, paramBoolean, paramObject);
  }
  
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(FollowViewModel paramFollowViewModel);
}
