/*
 * Abstract binding for the main screen that adds only a view-model slot. getViewModel() returns
 * mViewModel, which is protected so that a subclass implementing setViewModel() can assign it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected MainViewModel mViewModel;

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
