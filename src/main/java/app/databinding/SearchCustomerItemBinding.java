/*
 * Binds item_search_customer, a search row exposing its EditText, to a FilterModel and a
 * TaskFilterViewModel presenter. The filter model is a public field and the presenter a protected
 * one, both read by getters and written through abstract setters. inflate resolves the layout id
 * and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.TaskFilterViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.FilterModel;

public abstract class SearchCustomerItemBinding extends ViewDataBinding {
  /**
   * The search input; final, set from the constructor's first view argument.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Public and null until setFilterModel's implementation assigns it.
   */
  public FilterModel mFilterModel;

  public SearchCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView searchImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
  }

  public FilterModel getFilterModel() {
    return mFilterModel;
  }

  public abstract void setFilterModel(@Nullable FilterModel filterModel);

  /**
   * Protected, so outside subclasses only classes in app.databinding can assign it directly;
   * getPresenter is the public way to read it.
   */
  protected TaskFilterViewModel mPresenter;

  public TaskFilterViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setPresenter(@Nullable TaskFilterViewModel presenter);

  @NonNull
  public static SearchCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a detached row without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_customer, root, attachToRoot, component);
  }
}
