/*
 * Binds a login form to LoginViewModel in both directions. The userName and passWord LiveData are
 * observed and written into etAccount and etPwd, text watchers copy typing back, and the login
 * button calls doLogin. Bits 0x1 and 0x2 mark the two LiveData, 0x4 a new view model and 0x8 a
 * full rebind. executeBindings takes and clears these bits, then touches only the views whose mask
 * intersects them: 0xd for etPwd and 0xe for etAccount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.ui.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginBinding extends LoginFragmentBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8. Slots 0 to 3 come from binding tags, which gives the 9-slot
     * array built in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.bar_back, 4);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.bar_title, 5);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.forget_password, 6);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.sign_up_button, 7);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.loading_view, 8);
    }

    public final LinearLayout rootLayout;

    /**
     * Copies etAccount into userName, which flows back into etAccount under mask 0xe. If the
     * view model or the LiveData is null, the edit is dropped.
     */
    public InverseBindingListener usernameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String argValue = TextViewBindingAdapter.getTextString(etAccount);
            boolean hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String> data = mViewModel.getUserName();
                boolean hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * Copies etPwd into passWord, which flows back into etPwd under mask 0xd.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String argValue = TextViewBindingAdapter.getTextString(etPwd);
            boolean hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String> data = mViewModel.getPassWord();
                boolean hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * The only click handler, created with id 1 and set on loginButton. onItemClick does not check
     * the id.
     */
    public final View.OnClickListener clickListener;

    /**
     * Has all bits set until invalidateAll replaces it with 0x8. Each later access holds the lock
     * on this.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LoginBinding(
            final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for passWord and 1 for userName.
        super(
                bindingComponent, root,
                2,
                (AppCompatImageButton) bindings[4],
                (TextView) bindings[5],
                (EditText) bindings[2],
                (EditText) bindings[1],
                (AppCompatButton) bindings[6],
                (AVLoadingIndicatorView) bindings[8],
                (MaterialButton) bindings[3],
                (AppCompatButton) bindings[7]
        );
        // Clears the binding tags on the tagged views, since they are now held in fields.
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both 0xd and 0xe. A full rebind therefore rewrites both fields and
            // attaches the watchers and the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Returning true makes the library request a rebind. Any slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeUsernameData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePasswordData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is the passWord LiveData as registered in executeBindings. Bit 0x1 feeds mask
     * 0xd, which rewrites etPwd.
     */
    public final boolean onChangeUsernameData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Local id 1 is userName. Bit 0x2 feeds mask 0xe, which rewrites etAccount.
     */
    public final boolean onChangePasswordData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPassWordGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        cn.velteto.housekeeper.ui.login.LoginViewModel viewModel = this.mViewModel;

        // 0xf covers all four bits. With none set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the passWord bit plus the new-view-model and full-rebind bits. Any of them
            // re-reads passWord.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.passWord.getValue()
                if (viewModel != null) {
                    // read  viewModel.passWord
                    viewModelPassWord = viewModel.getPassWord();
                }
                // A null here drops the earlier observer, so a replaced view model stops updating
                // etPwd.
                updateLiveDataRegistration(0, viewModelPassWord);


                if (viewModelPassWord != null) {
                    // read viewModel.passWord.getValue()
                    viewModelPassWordGetValue = viewModelPassWord.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.userName.getValue()
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Slot 1 follows userName. A null view model drops its observer, and etAccount
                // then gets null text.
                updateLiveDataRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText returns early when the text already matches. The echo from usernameListener
            // then neither loops nor moves the cursor.
            TextViewBindingAdapter.setText(this.etAccount, viewModelUserNameGetValue);
        }
        // Attached only on a full rebind. The listeners read this.mViewModel at each change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, passwordListener);
            this.loginButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written under the same 0xd mask that read the value, so it is null when there is no
            // view model.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPassWordGetValue);
        }
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Stores the model before marking, so the watchers and onItemClick see it immediately. Bit
        // 0x4 reruns both masks so that both fields come from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.velteto.housekeeper.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Every click calls doLogin when a view model is set and does nothing otherwise.
        boolean state = false;
        LoginViewModel model = this.mViewModel;
        state = model != null;
        if (state) {
            model.doLogin();
        }
    }
}
