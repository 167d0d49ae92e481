/*
 * Declares the view holder for the today-callback fragment: a dropdown, a date switcher, a list, a
 * toolbar and the TodayCallbackViewModel given to it. It is built through inflate on
 * R.layout.fragment_today_callback, and setViewModel is left abstract for the generated subclass
 * to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.today_callback.TodayCallbackViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class FragmentTodayCallbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonSpinnerView spinnerView;

  @NonNull
  public final DateSwitchView dateSwitchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Backing value for getViewModel; stays null until a view model is stored.
   */
  public TodayCallbackViewModel mViewModel;

  /**
   * Stores the four views taken from the inflated layout; _localFieldCount tells the superclass
   * how many observable fields to track.
   */
  public FragmentTodayCallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSpinnerView spinnerView, DateSwitchView dateSwitchView,
      RecyclerView recyclerView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerView = spinnerView;
    this.dateSwitchView = dateSwitchView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public TodayCallbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TodayCallbackViewModel viewModel);

  @NonNull
  public static FragmentTodayCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_today_callback through inflateInternal using the supplied
    // component, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_callback, root, attachToRoot, component);
  }
}
