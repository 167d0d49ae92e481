/*
 * Inflates fragment_worker_detail, holding a RecyclerView and a MyToolBar, and binds it to a
 * WorkerDetailViewModel. The two view references are final and set once in the constructor. The
 * view model moves through a public field, a plain getter and an abstract setter. Callers build
 * instances with inflate, whose three-argument form supplies the default component.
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
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class WorkerDetailFragmentBinding extends ViewDataBinding {
  /**
   * Detail list; final, so it always refers to the view given at construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Null until setViewModel's implementation assigns it; getViewModel returns it unchanged.
   */
  public WorkerDetailViewModel mViewModel;

  public WorkerDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public WorkerDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setViewModel(@Nullable WorkerDetailViewModel viewModel);

  @NonNull
  public static WorkerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot true adds the view to root; with root null that flag has no
    // effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_worker_detail, root, attachToRoot, component);
  }
}
