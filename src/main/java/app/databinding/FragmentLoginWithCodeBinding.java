/*
 * Wraps the fragment_login_with_code layout, exposing the phone and code EditTexts, the send-code
 * and login buttons and the root ConstraintLayout, together with a LoginWithCodeViewModel. inflate
 * builds the view tree and this binding in one step. Afterwards setViewModel, implemented in a
 * subclass, attaches the model, and getViewModel returns the mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.login.code.LoginWithCodeViewModel;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentLoginWithCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton sendCodeButton;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Null until a model is stored. Because it is public, writing it directly skips whatever the
   * subclass's setViewModel does.
   */
  public LoginWithCodeViewModel mViewModel;

  /**
   * After the three ViewDataBinding arguments come the layout's views by position. The two
   * EditTexts, and several RelativeLayout, LinearLayout and TextView arguments, share types, so
   * their positions must not be swapped.
   */
  public FragmentLoginWithCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, EditText phoneEditText, EditText codeEditText,
      AVLoadingIndicatorView loading, RelativeLayout linearResult, LinearLayout linearPicCode,
      TextView descView, ConstraintLayout rootLayout, ImageView imageResult,
      RelativeLayout linearCode, AppCompatButton sendCodeButton, MaterialButton loginButton,
      TextView registerView, LinearLayout linearPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.rootLayout = rootLayout;
    this.sendCodeButton = sendCodeButton;
    this.loginButton = loginButton;
  }

  public LoginWithCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginWithCodeViewModel viewModel);

  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters, and the
    // returned binding's root view is not yet in the hierarchy.
    return (FragmentLoginWithCodeBinding)inflateInternal(inflater, R.layout.fragment_login_with_code, root, attachToRoot, component);
  }
}
