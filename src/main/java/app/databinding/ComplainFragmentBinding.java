/*
 * Binds the complaint fragment layout. The constructor receives the list and toolbar views that
 * were already located and keeps them in final fields. inflate() creates
 * R.layout.fragment_complain and casts the result to this type. The view model lives in
 * mViewModel: getViewModel() reads it, and it is set through the abstract setViewModel(), which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.complain.ComplainViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class ComplainFragmentBinding extends ViewDataBinding {
  public final RecyclerView complainList;

  public final MyToolBar toolbar;

  public ComplainViewModel mViewModel;

  public ComplainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView complainList, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainList = complainList;
    this.toolbar = toolbar;
  }

  public static ComplainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ComplainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complain, root, attachToRoot, bindingComponent);
  }

  public ComplainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Until this or a direct field write assigns it, getViewModel() returns null.
   */
  public abstract void setViewModel(ComplainViewModel viewModel);
}
