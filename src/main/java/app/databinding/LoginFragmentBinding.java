/*
 * Abstract data binding for the login screen that keeps the account and password EditTexts and the
 * login button as fields, along with a LoginViewModel slot. The three-argument inflate fills in
 * the default binding component, and the four-argument one passes the fragment_login layout id to
 * ViewDataBinding.inflateInternal. The concrete binding supplies setViewModel, and getViewModel
 * returns the field, which stays null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    public final android.widget.EditText etAccount;
    public final android.widget.EditText etPwd;
    public final com.google.android.material.button.MaterialButton loginButton;
    /**
     * Public and mutable, so it can hold a view model set after inflation; callers read it through
     * getViewModel.
     */
    public LoginViewModel mViewModel;

    /**
     * Runs the ViewDataBinding constructor with the component, root and local field count, then
     * keeps the account view, the password view and the login button.
     */
    public LoginFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton backView
            , android.widget.TextView registerView
            , android.widget.EditText etAccount
            , android.widget.EditText etPwd
            , androidx.appcompat.widget.AppCompatButton codeButton
            , com.wang.avi.AVLoadingIndicatorView entryView
            , com.google.android.material.button.MaterialButton loginButton
            , androidx.appcompat.widget.AppCompatButton forgetButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.loginButton = loginButton;
    }
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the login layout id.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
}
