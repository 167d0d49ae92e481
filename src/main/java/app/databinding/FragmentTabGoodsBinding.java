/*
 * Gives typed access to the goods tab layout inflated from R.layout.fragment_tab_goods. It keeps
 * the title, the list, a SmartRefreshLayout and an action button. A TaskViewModel is set on it
 * through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.TaskViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabGoodsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleText;

  public TaskViewModel mViewModel;

  /**
   * Arguments come in the order image, title, recyclerView, refreshLayout, button. title is kept
   * as titleText and button as actionButton.
   */
  public FragmentTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.list = recyclerView;
    this.refreshLayout = refreshLayout;
    this.actionButton = button;
  }

  public static FragmentTabGoodsBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_goods, container, attachToParent, component);
  }

  /**
   * Returns mViewModel as last assigned; it is null until a model is set.
   */
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaskViewModel viewModel);
}
