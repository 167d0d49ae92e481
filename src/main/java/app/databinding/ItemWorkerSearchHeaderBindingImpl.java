package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;

/**
 * Header for worker search. It binds nameEdit and phoneEdit two ways to viewModel.nameFilter and
 * keyword, and shows the group per providerSwitchEnabled. The bits are 0x1 nameFilter, 0x2
 * keyword, 0x4 providerSwitchEnabled, 0x10 view model and 0x20 full rebind. 0x40 and 0x80 are
 * branch markers.
 */
public class ItemWorkerSearchHeaderBindingImpl extends ItemWorkerSearchHeaderBinding  implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_image, 6);
        sViewsWithIds.put(R.id.name_lien, 7);
        sViewsWithIds.put(R.id.phone_image, 8);
        sViewsWithIds.put(R.id.provider_image, 9);
        sViewsWithIds.put(R.id.provider_spinner, 10);
        sViewsWithIds.put(R.id.more_image, 11);
        sViewsWithIds.put(R.id.provider_line, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;
    public final Group mGroup;
    public final TextView mSearchTextView;

    public ItemWorkerSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots, 0 through 12. Slots 6 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemWorkerSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields give LiveData slots 0, 1 and 2. Each index must match its
        // updateLiveDataRegistration call and its onFieldChange case.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mGroup.setTag(null);
        this.mSearchTextView = (android.widget.TextView) bindings[5];
        this.mSearchTextView.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mSearchCallback = new IndexedClickListener(this, 2);
        mCallback = new IndexedClickListener(this, 1);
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
        synchronized (this) {
            // 32 is 0x20, and every mask tested later contains 0x20, so a full rebind rereads and
            // reattaches everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WorkerSearchViewModel) variable);
        }
        else if (BR.workerInfo == variableId) {
            setWorkerInfo((WorkerInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration. True marks the
        // binding dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setWorkerInfo(WorkerInfoModel WorkerInfo) {
        this.mWorkerInfo = WorkerInfo;
    }
    @Override
    public void setViewModel(WorkerSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x31, 0x32 and 0x34, so a new view model re-registers all three
            // LiveData slots and rereads them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only field id 0 counts as a change in the LiveData value. Other ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 1: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.search();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFilter();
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
        // localize variables for thread safety
        // viewModel
        cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.nameFilter
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // viewModel.nameFilter.getValue()
        java.lang.String viewModelNameGetValue = null;
        // viewModel.providerSwitchEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.keyword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.providerSwitchEnabled.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // safeUnbox(viewModel.providerSwitchEnabled.getValue())
        boolean viewModelLoadingSafeUnbox = false;
        int groupVISIBLEGONE = 0;
        // viewModel.keyword.getValue()
        java.lang.String viewModelPhoneGetValue = null;

        // 0x37 is the union of the three masks below: 0x1, 0x2, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.nameFilter
                    viewModelName = viewModel.getNameFilter();
                }

                // This is called even when viewModelName is null, so slot 0 always tracks what the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.nameFilter.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.keyword
                    viewModelPhone = viewModel.getKeyword();
                }

                updateLiveDataRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.keyword.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // The null check is repeated under the 0x34 mask. The result matches the check made
            // above.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNull_1) {
                        // read viewModel.providerSwitchEnabled
                        viewModelLoading = viewModel.getProviderSwitchEnabled();
                    }

                    updateLiveDataRegistration(2, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.providerSwitchEnabled.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read safeUnbox(viewModel.providerSwitchEnabled.getValue())
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelLoadingSafeUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read safeUnbox(viewModel.providerSwitchEnabled.getValue()) ? View.VISIBLE : View.GONE
                        groupVISIBLEGONE = ((viewModelLoadingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mGroup.setVisibility(groupVISIBLEGONE);
        }
        // Click handlers and text watchers are attached only on a full rebind. They look up the
        // view model when an event fires, so swapping the view model needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.mSearchTextView, mSearchCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, mNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, mPhoneTextWatcher);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.emptyText, mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a nameFilter change (0x1), a view model change (0x10) or a full rebind
            // (0x20). A null value or view model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGetValue);
        }
    }
    // writes the edited name back into viewModel.nameFilter
    public androidx.databinding.InverseBindingListener mNameTextWatcher = new androidx.databinding.InverseBindingListener() {
        // The text is read first. It is dropped when either the view model or nameFilter is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel.nameFilter != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.nameFilter
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel viewModel = ItemWorkerSearchHeaderBindingImpl.this.mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.nameFilter
                    viewModelName = viewModel.getNameFilter();

                    // read viewModel.nameFilter != null
                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the edited phone back into viewModel.keyword
    public androidx.databinding.InverseBindingListener mPhoneTextWatcher = new androidx.databinding.InverseBindingListener() {
        // The same as the name watcher, but it writes into keyword. Nothing is written when the
        // view model or keyword is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel viewModel = ItemWorkerSearchHeaderBindingImpl.this.mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.keyword
                    viewModelPhone = viewModel.getKeyword();

                    // read viewModel.keyword != null
                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public  final android.view.View.OnClickListener mSearchCallback;
    public  final android.view.View.OnClickListener mCallback;
}
