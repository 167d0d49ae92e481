/*
 * Inflates fragment_act_customer and holds its RecyclerView, SmartRefreshLayout and MyToolBar,
 * together with one ActCustomerViewModel variable. Callers get an instance through inflate, which
 * resolves the layout id and returns it as this type. The three view references are fixed in the
 * constructor and never reassigned. The view model is written only through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCustomerFragmentBinding extends ViewDataBinding {
  /**
   * Receives the list; the view it refers to cannot change after construction because the field is
   * final.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Starts null, so getViewModel returns null until an implementation of setViewModel assigns it.
   */
  public ActCustomerViewModel mViewModel;

  public ActCustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public ActCustomerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each concrete binding supplies how the value is stored; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActCustomerViewModel viewModel);

  @NonNull
  public static ActCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which is
    // null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, a non-null root supplies layout params and with attachToRoot true also
    // becomes the parent; a null root makes attachToRoot irrelevant.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_act_customer, root, attachToRoot, component);
  }
}
