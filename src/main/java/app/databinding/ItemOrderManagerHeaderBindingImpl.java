package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel;

/**
 * Binds the order manager header. Three search boxes are bound two-way to view model LiveData, a
 * permission flag shows or hides two groups, and the reset text triggers a search.
 */
public class ItemOrderManagerHeaderBindingImpl extends OrderManagerHeaderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by expression tag; they take slots 7 to 9.
        sViewsWithIds.put(R.id.username_image, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.address_image, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group filterGroup;
    @NonNull
    public final EditText searchEdit2;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final TextView resetTextView;
    // listeners
    public final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleAttrChanged = new InverseBindingListener() {
        // Copies searchEdit text into searchForBrand. With no view model, or a null LiveData, the
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForBrand
            //         is
            // Inverse of viewModel.searchForBrand.getValue()
            //         is
            // Inverse of searchForBrand.setValue(a)
            //         is a = searchEdit.getText()

            // searchEdit.getText()
            String searchEditGetText = TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            OrderManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchForBrand
                MutableLiveData<String> viewModelSearchForBrand = viewModel.getSearchOrderNo();
                // viewModel.searchForBrand != null
                boolean viewModelSearchForBrandJavaLangObjectNull = (viewModelSearchForBrand) != (null);
                if (viewModelSearchForBrandJavaLangObjectNull) {
                    viewModelSearchForBrand.setValue(searchEditGetText);
                }
            }
        }
    };
    /**
     * Copies searchEdit2 text into searchForAddress, with the same null handling.
     */
    public InverseBindingListener searchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForAddress
            //         is
            // Inverse of viewModel.searchForAddress.getValue()
            //         is
            // Inverse of searchForAddress.setValue(a)
            //         is a = searchEdit2.getText()

            // searchEdit2.getText()
            String searchEdit2GetText = TextViewBindingAdapter.getTextString(searchEdit2);
            // viewModel
            OrderManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchForAddress
                MutableLiveData<String> viewModelSearchForAddress = viewModel.getSearchAddress();
                // viewModel.searchForAddress != null
                boolean viewModelSearchForAddressJavaLangObjectNull = (viewModelSearchForAddress) != (null);
                if (viewModelSearchForAddressJavaLangObjectNull) {
                    viewModelSearchForAddress.setValue(searchEdit2GetText);
                }
            }
        }
    };
    /**
     * Copies keywordEdit text into searchForKeyword, with the same null handling.
     */
    public InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForKeyword
            //         is
            // Inverse of viewModel.searchForKeyword.getValue()
            //         is
            // Inverse of searchForKeyword.setValue(a)
            //         is a = keywordEdit.getText()

            // keywordEdit.getText()
            String keywordEditGetText = TextViewBindingAdapter.getTextString(keywordEdit);
            // viewModel
            OrderManagerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchForKeyword
                MutableLiveData<String> viewModelSearchForKeyword = viewModel.getSearchKeyword();
                // viewModel.searchForKeyword != null
                boolean viewModelSearchForKeywordJavaLangObjectNull = (viewModelSearchForKeyword) != (null);
                if (viewModelSearchForKeywordJavaLangObjectNull) {
                    viewModelSearchForKeyword.setValue(keywordEditGetText);
                }
            }
        }
    };
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public ItemOrderManagerHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public ItemOrderManagerHeaderBindingImpl(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Four observed slots. onFieldChange maps them to dirty bits 0x1 to 0x8.
        super(bindingComponent, root, 4
                , (EditText) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (EditText) bindings[1]
                , (AppCompatImageView) bindings[7]
                );
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterGroup = (Group) bindings[2];
        this.filterGroup.setTag(null);
        this.searchEdit2 = (EditText) bindings[3];
        this.searchEdit2.setTag(null);
        this.detailGroup = (Group) bindings[5];
        this.detailGroup.setTag(null);
        this.resetTextView = (TextView) bindings[6];
        this.resetTextView.setTag(null);
        this.keywordEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to LiveData, as registered in executeBindings: 0 searchForAddress (0x1), 1
        // searchPermission (0x2), 2 searchForBrand (0x4), 3 searchForKeyword (0x8). The handler
        // names do not match the LiveData names; the slot numbers are what link them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearch((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearch(MutableLiveData<String> viewModelSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(MutableLiveData<String> viewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view model and 0x20 a full rebind. Every group below includes both, so
            // either one refetches all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrderManagerViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the tap does nothing.
            viewModel.search();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelSearchPermissionAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchPermissionInt = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        OrderManagerViewModel viewModel = mViewModel;
        // viewModel.searchForAddress.getValue()
        String viewModelNameGetValue = null;
        // viewModel.searchForBrand.getValue()
        String viewModelSearchGetValue = null;
        // viewModel.searchForKeyword.getValue()
        String viewModelKeywordGetValue = null;

        // 0x3f is any of the four values changed, a view model change or a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is searchForAddress changed, a view model change or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel != null ? viewModel.searchForAddress : null
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getSearchAddress();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or removes it when null.
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel != null ? viewModel.searchPermission : null
                LiveData<Boolean> viewModelSearchPermission = null;
                if (viewModel != null) {
                    viewModelSearchPermission = viewModel.getSearchPermission();
                }
                updateLiveDataRegistration(1, viewModelSearchPermission);
                // safe unbox viewModel.searchPermission.getValue()
                boolean viewModelSearchPermissionGetValue = ViewDataBinding.safeUnbox(viewModelSearchPermission != null ? viewModelSearchPermission.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSearchPermissionGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Only true shows the groups. False or null sets GONE.
                viewModelSearchPermissionAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchPermissionInt = viewModelSearchPermissionGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x34 is searchForBrand, registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel != null ? viewModel.searchForBrand : null
                LiveData<String> viewModelSearch = null;
                if (viewModel != null) {
                    viewModelSearch = viewModel.getSearchOrderNo();
                }
                updateLiveDataRegistration(2, viewModelSearch);
                if (viewModelSearch != null) {
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
            }
            // 0x38 is searchForKeyword, registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                // viewModel != null ? viewModel.searchForKeyword : null
                LiveData<String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getSearchKeyword();
                }
                updateLiveDataRegistration(3, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchGetValue);
        }
        // 0x20 comes only from invalidateAll, so the three watchers and the click listener are
        // installed once and not stacked on value changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , titleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit2
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , searchAttrChanged);
            this.resetTextView.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.keywordEdit
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , addressAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both groups share one visibility, driven only by searchPermission.
            this.filterGroup.setVisibility(viewModelSearchPermissionAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchPermissionInt);
            this.detailGroup.setVisibility(viewModelSearchPermissionAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchPermissionInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // searchEdit2 shows searchForAddress, the same LiveData its watcher writes. Typing
            // sets that value, which marks 0x1 and rebinds into this same box.
            TextViewBindingAdapter.setText(this.searchEdit2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.keywordEdit, viewModelKeywordGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
