/*
 * Binds the rest-statistics fragment layout, fragment_rest, which holds a RecyclerView and the
 * toolbar, plus a RestViewModel. The three-argument inflate forwards DataBindingUtil's default
 * component to the deprecated overload, which inflates the layout and casts it. setViewModel is
 * abstract, and getViewModel returns the public mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.statistics.rest.RestViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class RestStatisticsBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final MyToolBar toolBar;
  /**
   * Null until assigned. Being public, it can be read without the getter.
   */
  public RestViewModel mViewModel;
  
  /**
   * Arguments map by position, recycler view first and toolbar second.
   */
  public RestStatisticsBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, MyToolBar paramMyToolBar)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.toolBar = paramMyToolBar;
  }
  
  public static RestStatisticsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RestStatisticsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The layout is added to the parent only when the attach flag is true.
    return (RestStatisticsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_rest, paramViewGroup, paramBoolean, paramObject);
  }
  
  public RestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(RestViewModel paramRestViewModel);
}
