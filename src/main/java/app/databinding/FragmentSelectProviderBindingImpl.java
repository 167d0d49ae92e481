package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;
import ui.provider.ProviderViewModel;

/**
 * Binds fragment_select_provider. The search text is two-way bound to viewModel.keywordLiveData,
 * the tab bar shows only while viewModel.hasMultipleTypes is true, and the toolbar's back button
 * calls viewModel.setLoadingTrue. Bits: 0x1 keywordLiveData, 0x2 hasMultipleTypes, 0x4 the view
 * model, 0x8 a full rebind.
 */
public class FragmentSelectProviderBindingImpl extends FragmentSelectProviderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding expression and is found by id, in slot 4.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener backClickListener;
    public long mDirtyFlags = -1L;

    /**
     * Writes the text of searchEdit into viewModel.keywordLiveData. The text is dropped while the
     * view model or the LiveData is null.
     */
    public InverseBindingListener searchEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            ProviderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeywordLiveData = viewModel.getKeywordLiveData();
                if (viewModelKeywordLiveData != null) {
                    viewModelKeywordLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSelectProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 keywordLiveData, 1 hasMultipleTypes.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[2]
            , (MyTab) bindings[3]
            , (MyToolBar) bindings[1]
            , (ViewPager2) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.tab.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProviderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeywordLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasMultipleTypes((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelKeywordLiveData(MutableLiveData<String> ViewModelKeywordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasMultipleTypes(LiveData<Boolean> ViewModelHasMultipleTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelKeywordLiveData = null;
        String viewModelKeywordLiveDataGetValue = null;
        LiveData<Boolean> viewModelHasMultipleTypes = null;
        boolean viewModelHasMultipleTypesGetValue = false;
        int viewModelHasMultipleTypesViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd: keywordLiveData changed, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keywordLiveData
                    viewModelKeywordLiveData = viewModel.getKeywordLiveData();
                }
                updateLiveDataRegistration(0, viewModelKeywordLiveData);
                if (viewModelKeywordLiveData != null) {
                    // read viewModel.keywordLiveData.getValue()
                    viewModelKeywordLiveDataGetValue = viewModelKeywordLiveData.getValue();
                }
            }
            // 0xe: hasMultipleTypes changed, a new view model or a full rebind. A null value
            // counts as false and hides the tab bar.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasMultipleTypes
                    viewModelHasMultipleTypes = viewModel.getHasMultipleTypes();
                }
                updateLiveDataRegistration(1, viewModelHasMultipleTypes);
                viewModelHasMultipleTypesGetValue = ViewDataBinding.safeUnbox(viewModelHasMultipleTypes != null ? viewModelHasMultipleTypes.getValue() : null);
                viewModelHasMultipleTypesViewVISIBLEViewGONE = viewModelHasMultipleTypesGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextChanged);
            BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText leaves the view alone when the text is unchanged, so typing does not loop.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tab.setVisibility(viewModelHasMultipleTypesViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        ProviderViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }
}
