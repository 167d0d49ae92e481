/*
 * Declares the view holder for the provider-selection fragment: a search field, a tab strip, a
 * toolbar, a page container and the ProviderViewModel given to it. The static inflate pair builds
 * it from R.layout.fragment_select_provider, and the three-argument form fills in the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;
import ui.provider.ProviderViewModel;

public abstract class FragmentSelectProviderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MyTab tab;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getViewModel; null until a view model has been stored.
   */
  public ProviderViewModel mViewModel;

  /**
   * Each view argument is stored in the matching final field; the superclass receives the root and
   * the count of observed local fields.
   */
  public FragmentSelectProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText searchEdit, MyTab tab, MyToolBar toolBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.tab = tab;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public ProviderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ProviderViewModel viewModel);

  @NonNull
  public static FragmentSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal, so the result is the generated binding for this layout;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_provider, root, attachToRoot, component);
  }
}
