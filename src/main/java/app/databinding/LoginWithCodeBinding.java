/*
 * Holds the views of the phone-and-code login screen: the phone and code inputs, the get-code
 * button and the login button. It also holds a LoginWithCodeViewModel reference. The class is
 * abstract, so instances come from a concrete subclass, and viewModel is a public field that
 * callers write and read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.ui.login.code.LoginWithCodeViewModel;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoginWithCodeBinding extends ViewDataBinding {
  public final EditText codeEdit;

  public final AppCompatButton getCodeButton;

  public final AppCompatButton loginButton;

  public final EditText phoneEdit;

  public LoginWithCodeViewModel viewModel;

  /**
   * Eleven views come after the three base arguments. phoneEdit, codeEdit, getCodeButton and
   * loginButton are kept under their own names and must sit at positions two, three, eight and
   * nine.
   */
  public LoginWithCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authenticationTextView, EditText phoneEdit, EditText codeEdit,
      AVLoadingIndicatorView avi, RelativeLayout loadingLayout, LinearLayout codeEditLayout,
      RelativeLayout topPart, AppCompatButton getCodeButton, AppCompatButton loginButton,
      TextView loginPageHeader, LinearLayout privacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.getCodeButton = getCodeButton;
    this.loginButton = loginButton;
  }
}
