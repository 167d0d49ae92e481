/*
 * Wraps the page layout inflated from R.layout.item_pager_select_provider. It holds only a
 * RecyclerView and binds no model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;

public abstract class ItemPagerSelectProviderBinding extends ViewDataBinding {
  public final RecyclerView list;

  /**
   * The argument named viewPager is a RecyclerView and is stored as list.
   */
  public ItemPagerSelectProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = viewPager;
  }

  public static ItemPagerSelectProviderBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerSelectProviderBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // inflateInternal returns the inflated binding typed as this class, so the layout given here
    // must be the one data binding maps to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pager_select_provider, container, attachToParent, component);
  }
}
