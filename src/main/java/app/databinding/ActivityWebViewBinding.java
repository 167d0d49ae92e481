package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title-bar views. This class has no inflate helper and no variables, so it is built
 * only from views passed to the constructor.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton moreButton,
      AppCompatImageButton thirdBtn, TextView subTitle, TextView titleView,
      RelativeLayout titleBar, LinearLayout contentLayout) {
    // The superclass takes the root view before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }
}
