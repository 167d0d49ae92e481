/*
 * Binds the fragment_add_things_apply layout, exposing its recycler view, toolbar and spinner as
 * final fields and carrying an AddThingsApplyViewModel. A caller inflates it with inflate, then
 * hands the view model to setViewModel, whose body lives in a concrete subclass; getViewModel
 * returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class FragmentAddThingsApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final CommonSpinnerView spinnerView;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, so callers must handle
   * null.
   */
  public AddThingsApplyViewModel mViewModel;

  public FragmentAddThingsApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MyToolBar toolBar, FrameLayout bottomLayout,
      CommonSpinnerView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.spinnerView = spinnerView;
  }

  public AddThingsApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so storing the value and any rebind happen in a concrete subclass; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable AddThingsApplyViewModel viewModel);

  @NonNull
  public static FragmentAddThingsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, the usual entry point since the four-argument
    // overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddThingsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddThingsApplyBinding>inflateInternal(inflater, R.layout.fragment_add_things_apply, root, attachToRoot, component);
  }
}
