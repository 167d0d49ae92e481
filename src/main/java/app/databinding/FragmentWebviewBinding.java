/*
 * Holds the web view screen's title bar buttons, title text and layout, inflated from
 * R.layout.fragment_webview. It carries no view model, so callers work only with its view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final LinearLayout container;

  public final AppCompatImageButton refreshButton;

  public final TextView titleText;

  /**
   * Seven views arrive by position. backButton, refreshButton and titleText keep their names,
   * while the LinearLayout passed as progress is stored in container.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton refreshButton,
      AppCompatImageButton nextButton, TextView refresh, TextView titleText,
      RelativeLayout titleBar, LinearLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.container = progress;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // Returns the binding for R.layout.fragment_webview, with its root attached to container only
    // when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, container, attachToParent, component);
  }
}
