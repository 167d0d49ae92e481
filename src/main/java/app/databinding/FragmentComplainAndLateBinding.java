/*
 * Binds the complaint-and-late screen. inflate builds it from R.layout.fragment_complain_and_late,
 * and the constructor keeps the tab strip, the list and the toolbar. A ComplainAndLateViewModel is
 * attached afterwards through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.complain.late.ComplainAndLateViewModel;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentComplainAndLateBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final MyTab tabs;

  public final MyToolBar toolbar;

  public ComplainAndLateViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill: tab goes to tabs, recyclerView to list and
   * appBack to toolbar. They must be passed in that order.
   */
  public FragmentComplainAndLateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTab tab, RecyclerView recyclerView, MyToolBar appBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tab;
    this.list = recyclerView;
    this.toolbar = appBack;
  }

  public static FragmentComplainAndLateBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainAndLateBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout into container, attaching its root only when
    // attachToParent is true, and returns the binding for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complain_and_late, container, attachToParent, component);
  }

  public ComplainAndLateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ComplainAndLateViewModel viewModel);
}
