/*
 * Abstract binding for the statistics fragment layout that holds the title, count and hint texts,
 * the RecyclerView and the toolbar, along with a StatisticsViewModel. The inflate methods inflate
 * the statistics layout and return the binding for it. setViewModel is abstract, so the concrete
 * subclass decides how a new model reaches the views, while getViewModel only returns the stored
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatTextView countText;

  public final TextView hintText;

  public final RecyclerView recyclerView;

  public final MyToolBar toolBar;

  public StatisticsViewModel mViewModel;

  public FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView countText, LinearLayout pressureLayout,
      TextView hintText, RecyclerView recyclerView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public static FragmentStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument overload lets a
    // caller pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, bindingComponent);
  }

  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(StatisticsViewModel mViewModel);

}
