/*
 * Holds the views of the today-board layout: a spinner, a date switcher, a recycler view and a
 * toolbar, along with the current view model. Its static inflate methods create a binding for that
 * layout. Subclasses implement setViewModel, and getViewModel returns the value they store in
 * mViewModel. Each view field is final and is set once in the constructor from the caller's
 * arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.today_board.TodayBoardViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class FragmentTodayBoardBinding extends ViewDataBinding {
  public final CommonSpinnerView spinnerView;

  public final DateSwitchView dateSwitchView;

  public final RecyclerView recyclerView;

  public final MyToolBar toolBar;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public TodayBoardViewModel mViewModel;

  /**
   * The view arguments are stored in the order they are given, so callers must pass the spinner
   * first and the toolbar last.
   */
  public FragmentTodayBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSpinnerView spinnerView, DateSwitchView dateSwitchView, RecyclerView recyclerView,
      MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerView = spinnerView;
    this.dateSwitchView = dateSwitchView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public TodayBoardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TodayBoardViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static FragmentTodayBoardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBoardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the today-board layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_board, root, attachToRoot, bindingComponent);
  }
}
