/*
 * Keeps the worker detail screen's comment list and toolbar back action in step with a
 * WorkerDetailViewModel. setViewModel, invalidateAll() and changes of the comments LiveData only
 * set bits in mDirtyFlags and request a rebind. executeBindings() then takes and clears the mask
 * under the lock, re-registers the comments LiveData as local field 0 and hands its current list
 * to updateAdapterList. A toolbar back click comes back through onItemClick, which calls
 * setLoadingTrue when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;

/**
 * Binds the worker detail screen to WorkerDetailViewModel. Bit 0x1 marks the comments LiveData
 * (local field 0), 0x2 a new view model and 0x4 a full rebind from invalidateAll(). 0x7 is all three, so any
 * of them resubmits the comments list.
 */
public class WorkerDetailBinding extends WorkerDetailFragmentBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    /**
     * Both are null: there are no included layouts, and the three views fill slots 0 to 2 without
     * an id map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback;

    public WorkerDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WorkerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the comments LiveData, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        // Leaves the mask at 0x4 alone, replacing its all-ones start value, so the first pass
        // binds the list and attaches the back listener.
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
    public void setViewModel(cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7 but not 0x4. A new view model reloads the list but does not
            // reattach the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel) variable);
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
                return onChangeComments((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.WorkerCommentModel>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeComments(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.WorkerCommentModel>> object, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets 0x1. Any other id marks nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There is one listener, so uiObjectId is not checked. mViewModel is read at click time, and a
     * click with none set does nothing.
     */
    @Override
    public final void onItemClick(int uiObjectId, android.view.View view) {
        // viewModel.setLoadingTrue()
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.velteto.housekeeper.data.model.WorkerCommentModel> commentsViewModelCommentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.WorkerCommentModel>> viewModelComments = null;
        cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel viewModel = mViewModel;

        // With no view model the comments LiveData is null. Registering null stops observing any
        // earlier list source, and updateAdapterList is then called with null.
        if ((dirtyFlags & 0x7L) != 0) {



                if(viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
                updateLiveDataRegistration(0, viewModelComments);


                if (viewModelComments != null) {
                    // read viewModel.comments.getValue()
                    commentsViewModelCommentsGetValue = viewModelComments.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.updateAdapterList(this.recyclerView, commentsViewModelCommentsGetValue);
        }
        // The back listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setBackListener(this.toolbar, this.mCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
