/*
 * Binds a work report screen with two-way text between inputEdit and the view model's
 * workProcessInfo LiveData, plus submit and back clicks. Text flows in through executeBindings,
 * which registers the LiveData in watch slot 0 and writes its value into inputEdit. It flows out
 * through a text watcher that calls inputEditandroidTextAttrChanged, which sets the typed text
 * into the same LiveData. A LiveData change returns through onFieldChange as flag 0x1, a new view
 * model as 0x2 and invalidateAll as 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.process.WorkProcessViewModel;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class WorkProcessBinding extends FragmentWorkProcessBinding implements IndexedClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.work_process_tv, 4);
        sViewsWithIds.put(R.id.extra_file_tv, 5);
        // Slots 4 to 6 are found by id, while toolBar, inputEdit and submitButton sit at slots 1
        // to 3 via their binding tags, so seven slots are mapped.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit once the watcher is attached. Typed text is dropped when either the
        // view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.workProcessInfo
            java.lang.String viewModelWorkProcessInfo = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel.workProcessInfo != null
            boolean viewModelWorkProcessInfoJavaLangObjectNull = false;
            // viewModel.workProcessInfo
            MutableLiveData<java.lang.String> viewModelWorkProcessInfo1 = null;
            // viewModel
            cn.velteto.housekeeper.ui.task.process.WorkProcessViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelWorkProcessInfo1 = viewModel.getWorkProcessInfo();

                viewModelWorkProcessInfoJavaLangObjectNull = (viewModelWorkProcessInfo1) != (null);
                if (viewModelWorkProcessInfoJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watcher callbacks arrive on the UI thread.
                    viewModelWorkProcessInfo1.setValue(((java.lang.String) (viewModelWorkProcessInfo)));
                }
            }
        }
    };

    public WorkProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WorkProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watch slot: the slot updateLiveDataRegistration uses as 0 and
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.toolBar.setTag(null);
        this.inputEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // Id 2 is the submit callback and id 1 the back callback, and onItemClick switches on
        // these numbers.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(WorkProcessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new view model makes the next pass re-read
            // workProcessInfo and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WorkProcessViewModel) variable);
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
                // Slot 0 is the only registered slot, so any other id returns false and causes no
                // rebind.
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Returning true is what makes the base class schedule a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        cn.velteto.housekeeper.ui.task.process.WorkProcessViewModel viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so the text
        // path runs. After invalidateAll, 0x4 & 0x7 = 0x4 runs it as well.
        long textDirty = dirtyFlags & 0x7L;
        java.lang.String viewModelWorkProcessInfo = null;
        LiveData<java.lang.String> viewModelText = null;

        if (textDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.workProcessInfo
                    viewModelText = viewModel.getWorkProcessInfo();
                }
                // Called even with null: registering null drops whatever LiveData slot 0 watched
                // before, so an old view model's text no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.workProcessInfo.getValue()
                    viewModelWorkProcessInfo = viewModelText.getValue();
                }
        }
        // The click listeners and the text watcher depend on no variable, so they are attached
        // only on a full invalidation. In that pass the watcher is attached before the text is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            BindingAdaptersKt.setBackListener(this.toolBar, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if (textDirty != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so the value echoed back from the user's own edit does not rewrite
            // inputEdit.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelWorkProcessInfo);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                cn.velteto.housekeeper.ui.task.process.WorkProcessViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Submit is skipped when no view model is set yet.
                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workProcessInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
