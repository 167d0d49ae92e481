/*
 * Binds the worker-search fragment layout, fragment_worker_search, which holds one RecyclerView,
 * and carries the WorkerSearchViewModel. The three-argument inflate forwards the default binding
 * component to the deprecated overload, which inflates the layout and casts it. The view model
 * comes in through the abstract setViewModel and back out of getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;

public abstract class WorkerSearchBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public WorkerSearchViewModel mViewModel;
  
  /**
   * super receives the binding component, root view and local field count unchanged, and the
   * recycler view is the only view kept.
   */
  public WorkerSearchBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
  }
  
  public static WorkerSearchBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static WorkerSearchBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (WorkerSearchBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_worker_search, paramViewGroup, paramBoolean, paramObject);
  }
  
  public WorkerSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WorkerSearchViewModel paramWorkerSearchViewModel);
}
