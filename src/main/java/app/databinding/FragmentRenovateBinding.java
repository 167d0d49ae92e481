/*
 * Wraps the renovation layout built from R.layout.fragment_renovate. It holds only the list and
 * the toolbar, plus a RenovateViewModel that setViewModel attaches after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentRenovateBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final MyToolBar toolbar;

  public RenovateViewModel mViewModel;

  /**
   * recyclerView is stored as list and appBack as toolbar, in that argument order.
   */
  public FragmentRenovateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MyToolBar appBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = recyclerView;
    this.toolbar = appBack;
  }

  public static FragmentRenovateBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passes DataBindingUtil's default component on to the deprecated overload, which inflates
    // R.layout.fragment_renovate through inflateInternal.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenovateBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_renovate, container, attachToParent, component);
  }

  public RenovateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(RenovateViewModel viewModel);
}
