/*
 * Inflates fragment_my_customer, holding a RecyclerView, a SmartRefreshLayout and a MyToolBar, and
 * binds it to a MyCustomerViewModel. The views are final and set once in the constructor. The view
 * model moves through a public field, a plain getter and an abstract setter. Callers create
 * instances with inflate, whose short form supplies the default component.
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
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyCustomerFragmentBinding extends ViewDataBinding {
  /**
   * The list view; final, so it is always the view passed at construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Null until setViewModel's implementation assigns it; getViewModel returns it unchanged.
   */
  public MyCustomerViewModel mViewModel;

  public MyCustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public MyCustomerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyCustomerViewModel viewModel);

  @NonNull
  public static MyCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true it also becomes the
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_customer, root, attachToRoot, component);
  }
}
