/*
 * Binds the extra-file fragment layout, exposing its photo picker, hint text and toolbar plus a
 * view-model slot. inflate() creates R.layout.fragment_extra_file and casts it to this type.
 * getViewModel() returns mViewModel, which stays null until something assigns it, and
 * setViewModel() is left abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.extra.ExtraFileViewModel;
import cn.velteto.housekeeper.widgets.AddPhotoLayout2;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class ExtraFileFragmentBinding extends ViewDataBinding {
  public final AddPhotoLayout2 photoLayout;

  public final TextView hintView;

  public final MyToolBar toolbar;

  public ExtraFileViewModel mViewModel;

  public ExtraFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPhotoLayout2 photoLayout, TextView hintView, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.hintView = hintView;
    this.toolbar = toolbar;
  }

  public static ExtraFileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraFileFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout parameters and the caller adds the view.
    return (ExtraFileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_extra_file, root, attachToRoot, bindingComponent);
  }

  public ExtraFileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ExtraFileViewModel viewModel);
}
