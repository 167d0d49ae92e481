/*
 * Declares the row holder for one online entry, exposing a single image view plus the row's
 * OnlineModel and the OnlineListViewModel. Getters read the public fields, setters are abstract,
 * and rows come from inflate on R.layout.item_online.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.OnlineModel;
import cn.velteto.housekeeper.ui.online.OnlineListViewModel;

public abstract class ItemOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Entry shown in this row; null until one is stored.
   */
  public OnlineModel mModel;

  public OnlineListViewModel mViewModel;

  /**
   * Keeps the image view from the layout; the superclass gets the root and observed-field count.
   */
  public ItemOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public OnlineModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable OnlineModel model);

  public OnlineListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OnlineListViewModel viewModel);

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_online through inflateInternal; a RecyclerView adapter must pass
    // attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_online, root, attachToRoot, component);
  }
}
