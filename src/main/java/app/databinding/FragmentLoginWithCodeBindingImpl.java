package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.login.code.LoginWithCodeViewModel;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

/**
 * Binds the code-login screen to a LoginWithCodeViewModel. Dirty bits: 1 loginText, 2
 * loginEnabled, 4 code, 8 phone, 16 view model replaced, 32 full rebind.
 */
public class FragmentLoginWithCodeBindingImpl extends FragmentLoginWithCodeBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expression; each value is a slot below the 15 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_title, 6);
        sViewsWithIds.put(R.id.number_layout, 7);
        sViewsWithIds.put(R.id.sms_layout, 8);
        sViewsWithIds.put(R.id.login_btn_layout, 9);
        sViewsWithIds.put(R.id.one_key_login_logo, 10);
        sViewsWithIds.put(R.id.one_key_login_btn, 11);
        sViewsWithIds.put(R.id.other_way_layout, 12);
        sViewsWithIds.put(R.id.sign_with_pass, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    public final View.OnClickListener onSendCodeClick;
    public final View.OnClickListener onOtherWayClick;
    public final View.OnClickListener onLoginClick;

    /**
     * Writes phoneEditText's text into viewModel.phone on each change. The edit is dropped when the
     * view model or its phone LiveData is null.
     */
    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String androidTextStringAdapterOfPhone = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            final LoginWithCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel)!= (null);
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getUserName();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (androidTextStringAdapterOfPhone)));
                }
            }
        }
    };
    /**
     * Same rule for codeEditText, writing into viewModel.code.
     */
    public InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel.code != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            final LoginWithCodeViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel)!= (null);

            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelJavaLangObjectNull1 = (viewModelCode) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with just bit 32.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginWithCodeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 15 slots: indices 0 to 5 are bound views and 6 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    // views
    public FragmentLoginWithCodeBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 4 observed LiveData slots: 0 loginText, 1 loginEnabled, 2 code, 3 phone. They must match
        // onFieldChange and the ids in executeBindings().
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.phoneEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Source ids route clicks in onItemClick: 1 login, 2 sendCode, 3 otherWayLogin.
        onSendCodeClick = new IndexedClickListener(this, 2);
        onOtherWayClick = new IndexedClickListener(this, 3);
        onLoginClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind: bit 32 is in every mask in executeBindings() and alone gates attaching the watchers
            // and listeners.
            mDirtyFlags = 0b100000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginWithCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onLoginEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onCodeChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoginTextChanged(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginEnabledChanged(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginWithCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final android.view.View callbackArg_1) {
            switch (sourceId) {
                case 1: {
                    // viewModel
                    final LoginWithCodeViewModel viewModel = this.mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.doLogin();
                    }
                    break;
                }
                case 2: {
                    // viewModel
                    final LoginWithCodeViewModel viewModel = this.mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.getLoginCode();
                    }
                    break;
                }
                case 3: {
                    // viewModel
                    final LoginWithCodeViewModel viewModel = this.mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.doOneKeyLogin();
                    }
                    break;
                }
            }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving mid-pass set new bits and run on the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoginText = null;
            final LoginWithCodeViewModel viewModel = this.mViewModel;
            boolean viewModelLoginEnabledValue = false;
            java.lang.String viewModelLoginTextValue = null;
        java.lang.String viewModelCodeValue = null;
            java.lang.String viewModelPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginEnabled = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

        if ((dirtyFlags & 0b111111L) != 0) {
            // Each mask is its own bit plus 16 and 32. For example, 0b110001 is loginText (1),
            // view model replaced (16) or full rebind (32).
            if ((dirtyFlags & 0b110001L) != 0) {

                        // read viewModel.loginText
                        if(viewModel != null) {
                            viewModelLoginText = viewModel.getCodeButtonText();
                        }
                        updateLiveDataRegistration(0, viewModelLoginText);

                        if (viewModelLoginText != null) {
                            viewModelLoginTextValue = viewModelLoginText.getValue();
                        }
            }
            if ((dirtyFlags & 0b110010L) != 0) {

                        // read viewModel.loginEnabled
                        if(viewModel != null) {
                            viewModelLoginEnabled = viewModel.getCanSendCode();
                        }
                        updateLiveDataRegistration(1, viewModelLoginEnabled);

                        // safeUnbox maps a null Boolean to false. With no view model, or before
                        // loginEnabled holds a value, the send-code button is disabled.
                        viewModelLoginEnabledValue = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0b110100L) != 0) {

                    // read viewModel.code
                    if(viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(2, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0b111000L) != 0) {

                        // read viewModel.phone
                        if(viewModel != null) {
                            viewModelPhone = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(3, viewModelPhone);

                        if (viewModelPhone != null) {
                            viewModelPhoneValue = viewModelPhone.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0b111000L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneValue);
        }
        // Only on a full rebind: text watchers feed phoneAttrChanged and codeAttrChanged, and the
        // three click listeners are attached.
        if ((dirtyFlags & 0b100000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, this.phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, this.codeAttrChanged);
            BindingAdaptersKt.setDebouncedClick(this.rootLayout, onOtherWayClick);
            this.loginButton.setOnClickListener(this.onLoginClick);
            this.sendCodeButton.setOnClickListener(this.onSendCodeClick);
        }
        if ((dirtyFlags & 0b110100L) != 0) {

            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeValue);
        }
        // sendCodeButton's text and enabled state come from separate slots, so a change to one
        // leaves the other untouched.
        if ((dirtyFlags & 0b110001L) != 0) {

            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelLoginTextValue);
        }
        if ((dirtyFlags & 0b110010L) != 0) {

            this.sendCodeButton.setEnabled(viewModelLoginEnabledValue);
        }
    }
}
