package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.requirement.RequirementViewModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

import com.google.android.material.button.MaterialButton;

/**
 * Binds RequirementViewModel. The two edit views are two-way bound to the titleKeyword and keyword
 * LiveData, and the submit button calls reload. Bits: 0x1 titleKeyword changed, 0x2 keyword
 * changed, 0x4 view model set, 0x8 full invalidation.
 */
public class ItemRequireHeaderBindingImpl extends RequireHeaderBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id rather than by tag. They land at indices 4 and 5 and go
        // to the superclass as the pop window views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_view, 4);
        sViewsWithIds.put(R.id.city_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton submitButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener categoryInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when nameEditView's content changes and copies it into titleKeyword. If the
            // view model or its LiveData is null, the value is dropped.
            java.lang.String callbackArg_0 = BaseCommonBindingView.readData(nameEditView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelCategoryName = null;
            boolean viewModelCategoryNameJavaLangObjectNull = false;
            java.lang.String viewModelCategoryNameSetValueCallbackArg_0 = null;
            // viewModel
            RequirementViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCategoryName = viewModel.getTitleKeyword();

                viewModelCategoryNameJavaLangObjectNull = (viewModelCategoryName) != (null);
                if (viewModelCategoryNameJavaLangObjectNull) {




                    // read callbackArg_0
                    viewModelCategoryNameSetValueCallbackArg_0 = callbackArg_0;
                    // LiveData.setValue must be called on the main thread. The observer registered
                    // in slot 0 then sets bit 0x1.
                    viewModelCategoryName.setValue(viewModelCategoryNameSetValueCallbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener cityInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as above: phoneEditView content goes into keyword, which is observed in
            // slot 1 and sets bit 0x2.
            java.lang.String callbackArg_0 = BaseCommonBindingView.readData(phoneEditView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelCityName = null;
            boolean viewModelCityNameJavaLangObjectNull = false;
            java.lang.String viewModelCityNameSetValueCallbackArg_0 = null;
            // viewModel
            RequirementViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityName = viewModel.getKeyword();

                viewModelCityNameJavaLangObjectNull = (viewModelCityName) != (null);
                if (viewModelCityNameJavaLangObjectNull) {




                    // read callbackArg_0
                    viewModelCityNameSetValueCallbackArg_0 = callbackArg_0;
                    viewModelCityName.setValue(viewModelCityNameSetValueCallbackArg_0);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ItemRequireHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRequireHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0 for titleKeyword and slot 1 for keyword. The slot numbers
        // must match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (CommonPopWindowView) bindings[4]
            , (CommonPopWindowView) bindings[5]
            , (CommonEditView) bindings[2]
            , (CommonEditView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        this.nameEditView.setTag(null);
        this.phoneEditView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask used in executeBindings (0xf, 0xd, 0xe, 0x8), so all of it
            // runs again.
            mDirtyFlags = 8L;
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
    public void setViewModel(@Nullable RequirementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // lock
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RequirementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCategory(MutableLiveData<java.lang.String> ViewModelCategory, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCity(MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int arg0, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RequirementViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The click index is ignored. Any click while a view model is set calls reload.
            viewModel.reload();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityGetValue = null;
        MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCategoryGetValue = null;
        MutableLiveData<java.lang.String> viewModelCategory = null;
        RequirementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: titleKeyword changed, a new view model, or full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleKeyword
                    viewModelCategory = viewModel.getTitleKeyword();
                }
                // Registering in slot 0 replaces the previous observer. Passing null, when the
                // view model or its LiveData is missing, leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.titleKeyword.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, the same rule for keyword in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelCity = viewModel.getKeyword();
                }
                updateLiveDataRegistration(1, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.keyword.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
        }
        // The listeners are fields, so wiring them once per full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.submitButton, mCallback);
            BaseCommonBindingView.bindListener(this.nameEditView, categoryInverseListener);
            BaseCommonBindingView.bindListener(this.phoneEditView, cityInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseCommonBindingView.writeData(this.nameEditView, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BaseCommonBindingView.writeData(this.phoneEditView, viewModelCityGetValue);
        }
    }
}
