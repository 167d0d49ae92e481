/*
 * Gives typed access to the fragment_customer_sign layout: a photo picker layout, an edit text, a
 * submit button and a toolbar, plus a CustomerSignViewModel slot. The static inflate methods
 * create the view tree and the binding together; the view model is then supplied through
 * setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.sign.CustomerSignViewModel;
import cn.velteto.housekeeper.widgets.AddPhotoLayout2;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentCustomerSignBinding extends ViewDataBinding {
  @NonNull
  public final AddPhotoLayout2 photoLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MyToolBar toolBar;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  public CustomerSignViewModel mViewModel;

  public FragmentCustomerSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPhotoLayout2 photoLayout, TextView photoTv, AppCompatEditText editText,
      TextView welcomeTv, Button submitButton, MyToolBar toolBar) {
    // The super call must come first; after it the four view references are assigned once and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.editText = editText;
    this.submitButton = submitButton;
    this.toolBar = toolBar;
  }

  public CustomerSignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a concrete subclass; null is allowed, so callers may clear the view model.
   */
  public abstract void setViewModel(@Nullable CustomerSignViewModel viewModel);

  @NonNull
  public static FragmentCustomerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_customer_sign with the given component; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentCustomerSignBinding>inflateInternal(inflater, R.layout.fragment_customer_sign, root, attachToRoot, component);
  }
}
