/*
 * Binds item_late to a LateModel and a LateAdapter.LateItemListener presenter, with no view fields
 * beyond the root. Each variable is held in a public field, read by a plain getter and written
 * only through an abstract setter. inflate resolves the layout id and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.late.LateAdapter;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.LateModel;

public abstract class LateItemBinding extends ViewDataBinding {
  /**
   * Null until setLateModel's implementation assigns it.
   */
  public LateModel mLateModel;

  /**
   * Typed as the adapter's listener interface rather than a view model, so any implementation of
   * that listener can act as presenter.
   */
  public LateAdapter.LateItemListener mPresenter;

  public LateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public LateModel getLateModel() {
    return mLateModel;
  }

  public abstract void setLateModel(@Nullable LateModel lateModel);

  public LateAdapter.LateItemListener getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setPresenter(@Nullable LateAdapter.LateItemListener presenter);

  @NonNull
  public static LateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root the row is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_late, root, attachToRoot, component);
  }
}
