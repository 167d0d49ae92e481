package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Binding for fragment_customer_process: a list, a toolbar and a view model slot filled by
 * setViewModel.
 */
public abstract class FragmentCustomerProcessBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final MyToolBar toolBar;
  public CustomerProcessViewModel mViewModel;
  
  /**
   * The RecyclerView must come before the toolbar; both fields are final and never reassigned.
   */
  public FragmentCustomerProcessBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, MyToolBar paramMyToolBar)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.toolBar = paramMyToolBar;
  }
  
  /**
   * With attachToParent false, the caller adds the root to the parent itself.
   */
  public static FragmentCustomerProcessBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentCustomerProcessBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The cast relies on fragment_customer_process mapping to this binding class.
    return (FragmentCustomerProcessBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_customer_process, paramViewGroup, paramBoolean, paramObject);
  }
  
  public CustomerProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CustomerProcessViewModel paramCustomerProcessViewModel);
}
