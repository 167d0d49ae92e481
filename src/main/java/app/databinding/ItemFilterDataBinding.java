/*
 * Declares the row holder for one filter choice: a single text view plus the row's FilterModel and
 * the TaskFilterViewModel. Both bound values have getters over public fields and abstract setters,
 * and rows are built by inflate on R.layout.item_filter_data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filter.TaskFilterViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.FilterModel;

public abstract class ItemFilterDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Filter entry for this row; null until one is stored.
   */
  public FilterModel mModel;

  /**
   * Second bound value, read by getViewModel; null until stored.
   */
  public TaskFilterViewModel mViewModel;

  /**
   * Only the text view comes from the layout; the superclass gets the root and observed-field
   * count.
   */
  public ItemFilterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public FilterModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable FilterModel model);

  public TaskFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TaskFilterViewModel viewModel);

  @NonNull
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_filter_data via inflateInternal with the supplied binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_data, root, attachToRoot, component);
  }
}
