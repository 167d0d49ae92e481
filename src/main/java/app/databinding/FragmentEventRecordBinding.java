/*
 * Keeps the views of the event-record screen built from R.layout.fragment_event_record: the record
 * list, a SmartRefreshLayout and the toolbar. An EventRecordViewModel is set later through
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEventRecordBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final MyToolBar toolbar;

  public EventRecordViewModel mViewModel;

  /**
   * Arguments map by position: recyclerView fills list, refreshLayout fills refreshLayout and
   * appBack fills toolbar.
   */
  public FragmentEventRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar appBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = appBack;
  }

  public static FragmentEventRecordBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventRecordBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_record, container, attachToParent, component);
  }

  /**
   * Returns the model held in mViewModel. It is null until setViewModel or a direct write to the
   * public field assigns it.
   */
  public EventRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EventRecordViewModel viewModel);
}
