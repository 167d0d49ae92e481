/*
 * Declares the binding for one statistics item: its LinearLayout root, plus a statistics record
 * and the statistics view model as variables. Subclasses supply the setters that store those
 * variables, and the getters read them back, returning null before any set. Inflation resolves to
 * item_statistics through inflateInternal, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.Statistics;
import cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel;

public abstract class StatisticsItemBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, where ViewDataBinding's getRoot returns a plain View.
   */
  public final LinearLayout root;

  public Statistics mStatistics;

  public StatisticsViewModel mViewModel;

  public StatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public Statistics getStatistics() {
    return mStatistics;
  }

  public abstract void setStatistics(Statistics statistics);

  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(StatisticsViewModel viewModel);

  public static StatisticsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }
}
