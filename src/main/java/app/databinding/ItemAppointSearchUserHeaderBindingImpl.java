package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

/**
 * Two-way binds three search fields to the view model's query LiveData. Two groups are shown or
 * hidden from allSearchConditions, and search and selectFakeUser are wired to two click targets.
 */
public class ItemAppointSearchUserHeaderBindingImpl extends AppointSearchUserHeaderBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views are looked up by id into slots 8-12. Slots 0-7 come from binding tags.
        sViewsWithIds.put(R.id.name_image, 8);
        sViewsWithIds.put(R.id.name_lien, 9);
        sViewsWithIds.put(R.id.phone_image, 10);
        sViewsWithIds.put(R.id.wechat_image, 11);
        sViewsWithIds.put(R.id.wechat_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies searchEdit text into viewModel.nameQuery. The text is dropped when the view model
        // or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameQuery.value
            //         is viewModel.nameQuery.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;
            // viewModel.nameQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameQuery = null;
            // viewModel.nameQuery != null
            boolean viewModelNameQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameQuery = viewModel.getNameQuery();

                viewModelNameQueryJavaLangObjectNull = (viewModelNameQuery) != (null);
                if (viewModelNameQueryJavaLangObjectNull) {

                    viewModelNameQuery.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mPhoneListener = new androidx.databinding.InverseBindingListener() {
        // Copies editText text into viewModel.phoneQuery, with the same null handling as
        // mNameListener.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneQuery.value
            //         is viewModel.phoneQuery.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;
            // viewModel.phoneQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneQuery = null;
            // viewModel.phoneQuery != null
            boolean viewModelPhoneQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneQuery = viewModel.getPhoneQuery();

                viewModelPhoneQueryJavaLangObjectNull = (viewModelPhoneQuery) != (null);
                if (viewModelPhoneQueryJavaLangObjectNull) {

                    viewModelPhoneQuery.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mWechatListener = new androidx.databinding.InverseBindingListener() {
        // The text of inputEdit goes into viewModel.idCardQuery, and that same LiveData fills
        // inputEdit in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardQuery.value
            //         is viewModel.idCardQuery.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel.idCardQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardQuery = null;
            // viewModel.idCardQuery != null
            boolean viewModelIdCardQueryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdCardQuery = viewModel.getIdCardQuery();

                viewModelIdCardQueryJavaLangObjectNull = (viewModelIdCardQuery) != (null);
                if (viewModelIdCardQueryJavaLangObjectNull) {

                    viewModelIdCardQuery.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemAppointSearchUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemAppointSearchUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots: 0 nameQuery, 1 phoneQuery, 2 idCardQuery, 3
        // allSearchConditions.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchEdit.setTag(null);
        this.editText.setTag(null);
        this.titleText.setTag(null);
        this.inputEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // Id 2 (mCallback2, on mboundView7) calls selectFakeUser. Id 1 (mCallback1, on titleText)
        // calls search.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the full-rebind bit. Every section mask below contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserAccount(@Nullable cn.velteto.housekeeper.data.model.UserAccountModel UserAccount) {
        this.mUserAccount = UserAccount;
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20L is in all four section masks, so a new view model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.userAccount == variableId) {
            setUserAccount((cn.velteto.housekeeper.data.model.UserAccountModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration. Each case sets
        // the matching low bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdCardQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAllSearchConditions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNameQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameQuery, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty. The other three handlers
        // follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneQuery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIdCardQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdCardQuery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAllSearchConditions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllSearchConditions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is the listener id. With no view model set, both clicks are dropped.
        switch(position) {
            case 2: {
                // viewModel
                cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectFakeUser();
                }
                break;
            }
            case 1: {
                // viewModel
                cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.search();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameQueryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSearchConditions = null;
        int viewModelAllSearchConditionsViewBooleanToVisibilityViewGONE = 0;
        java.lang.String viewModelPhoneQueryGetValue = null;
        cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAllSearchConditionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameQuery = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneQuery = null;
        java.lang.String viewModelIdCardQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCardQuery = null;
        boolean viewModelAllSearchConditionsViewModelBooleanVal = false;
        // 0x6fL = the four LiveData bits | viewModel (0x20) | full rebind (0x40). 0x80L and 0x100L
        // are not included.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61L = nameQuery (0x1) | viewModel (0x20) | full rebind (0x40). A change to
            // phoneQuery alone skips this block.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameQuery
                    viewModelNameQuery = viewModel.getNameQuery();
                }
                // Runs even with null, so an earlier nameQuery stops being observed after the view
                // model changes.
                updateLiveDataRegistration(0, viewModelNameQuery);

                if (viewModelNameQuery != null) {
                    // read viewModel.nameQuery.value
                    viewModelNameQueryGetValue = viewModelNameQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneQuery
                    viewModelPhoneQuery = viewModel.getPhoneQuery();
                }
                updateLiveDataRegistration(1, viewModelPhoneQuery);

                if (viewModelPhoneQuery != null) {
                    // read viewModel.phoneQuery.value
                    viewModelPhoneQueryGetValue = viewModelPhoneQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idCardQuery
                    viewModelIdCardQuery = viewModel.getIdCardQuery();
                }
                updateLiveDataRegistration(2, viewModelIdCardQuery);

                if (viewModelIdCardQuery != null) {
                    // read viewModel.idCardQuery.value
                    viewModelIdCardQueryGetValue = viewModelIdCardQuery.getValue();
                }
            }
            // 0x68L = allSearchConditions (0x8) | viewModel | full rebind.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allSearchConditions
                    viewModelAllSearchConditions = viewModel.getAllSearchConditions();
                }
                updateLiveDataRegistration(3, viewModelAllSearchConditions);

                if (viewModelAllSearchConditions != null) {
                    // read viewModel.allSearchConditions.value
                    viewModelAllSearchConditionsGetValue = viewModelAllSearchConditions.getValue();
                }

                // read viewModel.allSearchConditions.value, null counts as false
                viewModelAllSearchConditionsViewModelBooleanVal = ViewDataBinding.safeUnbox(viewModelAllSearchConditionsGetValue);
                // safeUnbox turns a null Boolean into false, so a missing value hides both groups.
                if((dirtyFlags & 0x68L) != 0) {
                    // These bits are set only on the local copy. They never reach mDirtyFlags or
                    // hasPendingBindings.
                    if(viewModelAllSearchConditionsViewModelBooleanVal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.allSearchConditions.value ? View.VISIBLE : View.GONE
                viewModelAllSearchConditionsViewBooleanToVisibilityViewGONE = ((viewModelAllSearchConditionsViewModelBooleanVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both groups share one result. GONE also removes them from layout, rather than
            // leaving blank space.
            this.mboundView2.setVisibility(viewModelAllSearchConditionsViewBooleanToVisibilityViewGONE);
            this.mboundView5.setVisibility(viewModelAllSearchConditionsViewBooleanToVisibilityViewGONE);
        }
        // Click handlers and text watchers are attached once, on a full rebind. They read
        // mViewModel when they fire, so changing the view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.mboundView7, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneListener);
            BindingAdaptersKt.setDebouncedClick(this.titleText, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mWechatListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each field is rewritten only when its own LiveData, the view model, or a full rebind
            // is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelNameQueryGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelPhoneQueryGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelIdCardQueryGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameQuery
        flag 1 (0x2L): viewModel.phoneQuery
        flag 2 (0x4L): viewModel.idCardQuery
        flag 3 (0x8L): viewModel.allSearchConditions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.allSearchConditions is false
        flag 8 (0x100L): viewModel.allSearchConditions is true
    flag mapping end*/
}
