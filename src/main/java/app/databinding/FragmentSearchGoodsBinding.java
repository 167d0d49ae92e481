/*
 * Holds the views of the goods-search layout, a recycler view, a pull-to-refresh layout and a
 * toolbar, along with the current view model. Its static inflate methods create a binding for that
 * layout. Subclasses implement setViewModel, and getViewModel returns the value they store in
 * mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchGoodsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh layout wraps the list. Any refresh or load-more callbacks on it are set up
   * outside this class.
   */
  public final SmartRefreshLayout refreshLayout;

  public final MyToolBar toolBar;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public SearchGoodsViewModel mViewModel;

  public FragmentSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  public SearchGoodsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(SearchGoodsViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static FragmentSearchGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_goods, root, attachToRoot, bindingComponent);
  }
}
