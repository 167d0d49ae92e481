package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.login.code.LoginWithCodeViewModel;

import app.ui.click.IndexedClickListener;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the code login layout to LoginWithCodeViewModel. Each dirty bit marks one input: 0x1 is
 * codeButtonText, 0x2 is canSendCode, 0x4 is userName, 0x8 is code and 0x20 is a full rebind. Bit
 * 0x10 is part of every mask below, so setting it refreshes all four values at once.
 */
public class ActivityLoginWithCodeBindingImpl extends LoginWithCodeBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 5 to 11 are found by id, and views 0 to 4 come from the layout's binding tags. All
        // indices must stay below the array size of 12 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_title, 5);
        sViewsWithIds.put(R.id.number_layout, 6);
        sViewsWithIds.put(R.id.sms_layout, 7);
        sViewsWithIds.put(R.id.login_btn_layout, 8);
        sViewsWithIds.put(R.id.other_way_layout, 9);
        sViewsWithIds.put(R.id.sign_with_pass, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
    }

    /**
     * Copies the phoneEdit text into viewModel.code, the same LiveData that executeBindings writes
     * into phoneEdit, so the field and the model form a two-way pair. While the view model or that
     * LiveData is null, the edit is dropped.
     */
    public InverseBindingListener phoneTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginWithCodeViewModel viewModel = ActivityLoginWithCodeBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPhoneText = viewModel.getCode();
                boolean viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != null;
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.setValue(t);
                }
            }
        }
    };

    /**
     * This follows the same pattern for codeEdit and viewModel.userName. Edits are dropped while
     * either one is null.
     */
    public InverseBindingListener codeTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(codeEdit);
            LoginWithCodeViewModel viewModel = ActivityLoginWithCodeBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCodeText = viewModel.getUserName();
                boolean viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != null;
                if (viewModelCodeTextJavaLangObjectNull) {
                    viewModelCodeText.setValue(t);
                }
            }
        }
    };


    /**
     * Every bit starts set, but invalidateAll in the constructor replaces this with 0x20 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View.OnClickListener mLoginClickListener;
    @NonNull
    public final View.OnClickListener mWayClickListener;

    public ActivityLoginWithCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, sIncludes, sViewsWithIds));
    }

    public ActivityLoginWithCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots. It must cover slots 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (TextView) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (AVLoadingIndicatorView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[7]
        );
        // Clears the tags that located these views, because the views are now held in fields.
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.getCodeButton.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mLoginClickListener = new IndexedClickListener(this, 1);
        mWayClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so partial bits are replaced by the full-rebind bit.
            // Every mask in executeBindings includes that bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is codeButtonText, 1 is
        // canSendCode, 2 is userName and 3 is code. Only a true result leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelPhone((LiveData<String>) object, fieldId);
            case 1:
                return onChangeModelEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelPhoneText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeModelCodeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelEnabled(LiveData<Boolean> modelEnabled, int fieldId) {
        // Only fieldId 0 is acted on. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelPhone(LiveData<String> modelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelCodeText(MutableLiveData<String> modelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelPhoneText(MutableLiveData<String> modelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A LiveData change that lands while views are being
        // set then adds a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelEnabledGetValue = null;
        String modelCodeButtonTextGetValue = null;
        String modelUserNameGetValue = null;
        LiveData<Boolean> modelEnabled = null;
        LiveData<String> modelUserName = null;
        LiveData<String> modelCodeText = null;
        LoginWithCodeViewModel viewModel = ActivityLoginWithCodeBindingImpl.this.viewModel;
        LiveData<String> modelCodeButtonText = null;
        String modelCodeTextGetValue = null;
        boolean modelEnabledGetValueJavaLangObjectNull = false;

        // Example: when only canSendCode changes, dirtyFlags is 0x2. 0x2 & 0x32 is nonzero and the
        // other masks give 0, so only canSendCode is re-read and only setEnabled runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    modelCodeButtonText = viewModel.getCodeButtonText();
                }
                // Registered again on every pass, so later changes to the current codeButtonText
                // reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, modelCodeButtonText);


                if (modelCodeButtonText != null) {
                    // read viewModel.codeButtonText.getValue()
                    modelCodeButtonTextGetValue = modelCodeButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSendCode
                    modelEnabled = viewModel.getCanSendCode();
                }
                updateLiveDataRegistration(1, modelEnabled);


                if (modelEnabled != null) {
                    // read viewModel.canSendCode.getValue()
                    modelEnabledGetValue = modelEnabled.getValue();
                }


                // null-safe unboxing of viewModel.canSendCode.getValue()
                modelEnabledGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(modelEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    modelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, modelUserName);


                if (modelUserName != null) {
                    // read viewModel.userName.getValue()
                    modelUserNameGetValue = modelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    modelCodeText = viewModel.getCode();
                }
                updateLiveDataRegistration(3, modelCodeText);


                if (modelCodeText != null) {
                    // read viewModel.code.getValue()
                    modelCodeTextGetValue = modelCodeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, modelCodeTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind. They are fields, so the same objects
            // serve every pass.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null
                    , null, phoneTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null
                    , null, codeTextCallback);
            // getCodeButton dispatches index 1 (getLoginCode) and loginButton dispatches index 2
            // (doLogin).
            this.getCodeButton.setOnClickListener(mLoginClickListener);
            this.loginButton.setOnClickListener(mWayClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.getCodeButton, modelCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The enabled state follows canSendCode. It is set only when bit 0x2, 0x10 or 0x20 is
            // present.
            this.getCodeButton.setEnabled(modelEnabledGetValueJavaLangObjectNull);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The model is read at click time. A click with no view model does nothing, and a replaced
        // model is used without any rebind.
        switch (index) {
            case 1: {
                LoginWithCodeViewModel viewModel = ActivityLoginWithCodeBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.getLoginCode();
                }
                break;
            }
            case 2: {
                LoginWithCodeViewModel viewModel = ActivityLoginWithCodeBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.doLogin();
                }
                break;
            }
        }
    }

}
