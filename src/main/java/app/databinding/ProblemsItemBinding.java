/*
 * Binds item_problems, a row that exposes no view fields here, by holding the row's Problem and
 * the ProblemsViewModel. Each value has a getter that returns its protected field and an abstract
 * setter a subclass implements. The three-argument inflate forwards the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.requirement.problems.ProblemsViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.Problem;

public abstract class ProblemsItemBinding
  extends ViewDataBinding
{
  public ProblemsItemBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public static ProblemsItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProblemsItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The flag decides whether the row is attached to the parent, and the result is cast to this
    // type.
    return (ProblemsItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_problems, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Protected, so code outside this class, its subclasses and the package can't write it. It is
   * null until assigned.
   */
  protected Problem mProblem;

  public Problem getProblem() {
    return mProblem;
  }

  public abstract void setProblem(Problem paramProblem);
  
  /**
   * Read by getViewModel, and null until assigned.
   */
  protected ProblemsViewModel mViewModel;

  public ProblemsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ProblemsViewModel paramProblemsViewModel);
}
