/*
 * Binds the online-list fragment layout, fragment_onlien_list, which holds a RecyclerView and the
 * toolbar, and carries the OnlineListViewModel. The three-argument inflate passes the default
 * binding component to the four-argument one. The view model is supplied by the abstract
 * setViewModel and read by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.online.OnlineListViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class OnlineListBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final MyToolBar toolBar;
  /**
   * Null until assigned.
   */
  public OnlineListViewModel mViewModel;
  
  /**
   * The recycler view comes first and the toolbar second. super gets the binding component, root
   * and local field count unchanged.
   */
  public OnlineListBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, MyToolBar paramMyToolBar)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.toolBar = paramMyToolBar;
  }
  
  public static OnlineListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OnlineListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Attaches to the parent only when the flag is true.
    return (OnlineListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_onlien_list, paramViewGroup, paramBoolean, paramObject);
  }
  
  public OnlineListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OnlineListViewModel paramOnlineListViewModel);
}
