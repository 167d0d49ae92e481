/*
 * Provides typed fields for the fragment_things layout (a title view, an item list, a toolbar and
 * a spinner) and a ThingsViewModel slot. Construction happens through the static inflate methods.
 * The view model is then set with setViewModel and read through getViewModel or directly through
 * mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.ThingsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public abstract class FragmentThingsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTextView titleView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final CommonSpinnerView spinnerView;

  /**
   * Public field that getViewModel returns; null until a view model is set.
   */
  public ThingsViewModel mViewModel;

  public FragmentThingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTextView titleView, RecyclerView itemList, LinearLayout contentLayout,
      MyToolBar toolBar, CommonSpinnerView spinnerView) {
    // The base class records the component, root and local field count before the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.itemList = itemList;
    this.toolBar = toolBar;
    this.spinnerView = spinnerView;
  }

  public ThingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Body supplied by a concrete subclass; null is permitted.
   */
  public abstract void setViewModel(@Nullable ThingsViewModel viewModel);

  @NonNull
  public static FragmentThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the four-argument version is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_things, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentThingsBinding>inflateInternal(inflater, R.layout.fragment_things, root, attachToRoot, component);
  }
}
