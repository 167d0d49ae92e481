/*
 * Binds the things-apply fragment layout, fragment_things_apply, which holds a RecyclerView, two
 * pop-up window views and the toolbar, along with the ThingsApplyViewModel. The three-argument
 * inflate forwards the default binding component to the deprecated one, which inflates the layout
 * and casts it. The view model is supplied by the abstract setViewModel and returned by
 * getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.apply.ThingsApplyViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

public abstract class ThingsApplyBinding
  extends ViewDataBinding
{
  public final CommonPopWindowView firstPopWindow;
  public final RecyclerView recyclerView;
  /**
   * Null until assigned.
   */
  public ThingsApplyViewModel mViewModel;
  public final CommonPopWindowView secondPopWindow;
  public final MyToolBar toolBar;
  
  /**
   * Arguments map by position: the recycler view comes first, firstPopWindow is the first
   * pop-window argument, then toolBar, and secondPopWindow is the last. Because both pop windows
   * share a type, swapping them compiles and exchanges the two fields.
   */
  public ThingsApplyBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, LinearLayout paramLinearLayout, CommonPopWindowView paramCommonPopWindowView1, MyToolBar paramMyToolBar, CommonPopWindowView paramCommonPopWindowView2)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.firstPopWindow = paramCommonPopWindowView1;
    this.toolBar = paramMyToolBar;
    this.secondPopWindow = paramCommonPopWindowView2;
  }
  
  public static ThingsApplyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ThingsApplyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Attaches to the parent only when the flag is true.
    return (ThingsApplyBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_things_apply, paramViewGroup, paramBoolean, paramObject);
  }
  
  public ThingsApplyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ThingsApplyViewModel paramThingsApplyViewModel);
}
