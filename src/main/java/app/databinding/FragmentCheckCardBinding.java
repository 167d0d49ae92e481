/*
 * Binds the fragment_check_card layout, made of five SelectNumberView counters, a RecyclerView of
 * cards and a summary TextView, to a CheckCardViewModel. inflate creates the view tree and this
 * binding together. The hosting code then calls setViewModel, which a subclass implements, so the
 * model can be bound to these views. getViewModel returns the model stored in the public
 * mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.check.CheckCardViewModel;
import cn.velteto.housekeeper.widgets.SelectNumberView;

public abstract class FragmentCheckCardBinding extends ViewDataBinding {
  @NonNull
  public final SelectNumberView adultsSelector;

  @NonNull
  public final SelectNumberView childrenSelector;

  @NonNull
  public final SelectNumberView infantsSelector;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final SelectNumberView fourthSelector;

  @NonNull
  public final SelectNumberView fifthSelector;

  @NonNull
  public final TextView summaryView;

  /**
   * Null until set; getViewModel returns it as it stands.
   */
  public CheckCardViewModel mViewModel;

  public FragmentCheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectNumberView adultsSelector, SelectNumberView childrenSelector,
      SelectNumberView infantsSelector, RecyclerView cardList, Guideline separateLine,
      SelectNumberView fourthSelector, SelectNumberView fifthSelector, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultsSelector = adultsSelector;
    this.childrenSelector = childrenSelector;
    this.infantsSelector = infantsSelector;
    this.cardList = cardList;
    this.fourthSelector = fourthSelector;
    this.fifthSelector = fifthSelector;
    this.summaryView = summaryView;
  }

  public CheckCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CheckCardViewModel viewModel);

  @NonNull
  public static FragmentCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload, the same as passing DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_check_card and casts the result to this type. When attachToRoot
    // is true, the new view is added to root before the binding is returned.
    return (FragmentCheckCardBinding)inflateInternal(inflater, R.layout.fragment_check_card, root, attachToRoot, component);
  }
}
