/*
 * Inflates fragment_create_or_update_worker, holding a title TextView, a RecyclerView and a
 * MyToolBar, and binds it to a CreateOrUpdateWorkerViewModel. The view references are final and
 * set once in the constructor. The view model moves through a public field, a plain getter and an
 * abstract setter. Callers build instances with inflate, whose three-argument form supplies the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.worker.update.CreateOrUpdateWorkerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class CreateOrUpdateWorkerFragmentBinding extends ViewDataBinding {
  /**
   * Final; the screen title view.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Public, so it can be read or replaced without the setter; null until assigned.
   */
  public CreateOrUpdateWorkerViewModel mViewModel;

  public CreateOrUpdateWorkerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, RecyclerView recyclerView, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public CreateOrUpdateWorkerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; concrete bindings decide what happens when the model is set, including null.
   */
  public abstract void setViewModel(@Nullable CreateOrUpdateWorkerViewModel viewModel);

  @NonNull
  public static CreateOrUpdateWorkerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateOrUpdateWorkerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot true adds the view to root; with root null that flag has no
    // effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_or_update_worker, root, attachToRoot, component);
  }
}
