/*
 * Binds the worker search screen: a toolbar with a back action and a recycler view fed from the
 * view model's worker LiveData. Three flag bits drive executeBindings(): bit 1 when the observed
 * LiveData reports a change through onFieldChange(), bit 2 from setViewModel() and bit 4 from
 * invalidateAll(). Any of them makes the pass re-register the LiveData under local id 0 and push
 * its current list to the recycler view, while only bit 4 attaches the back listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

public class WorkerSearchLayoutBinding extends WorkerSearchBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final MyToolBar toolbar;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public WorkerSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all from binding tags since there is no id map: the root, the toolbar and
        // the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WorkerSearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 where the other bindings pass 0, matching the single observed field id 0 that
        // onFieldChange() handles.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MyToolBar) bindings[1];
        this.toolbar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so the first pass can attach it to the toolbar.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((WorkerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is the slot under which executeBindings() registers the worker
                // LiveData; other ids are not observed here.
                return onChangeViewModelData(((LiveData<List<WorkerInfoModel>>) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WorkerSearchViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 2 falls within the mask 7, so a new view model makes the next pass swap the
            // observed LiveData for the new model's.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public final boolean onChangeViewModelData(LiveData<List<WorkerInfoModel>> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                // Returning true tells the base class the change was taken and a rebind is needed,
                // and bit 1 makes the next pass read the list again.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View ignored) {
        BaseViewModel viewModel = this.mViewModel;
        // A back click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<WorkerInfoModel> viewModelWorkers = null;
        WorkerSearchViewModel viewModel = this.mViewModel;
        LiveData<List<WorkerInfoModel>> viewModelData = null;

        // re-observe the worker list when the data, the view model or everything changed
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getWorkers();
            }
            // Called even when null, under the same id 0 that onFieldChange() routes to onChangeViewModelData.
            updateLiveDataRegistration(0, viewModelData);
            if (viewModelData != null) {
                viewModelWorkers = viewModelData.getValue();
            }
        }
        // Example: after a data change the flags are 1, so 1 & 7 refreshes the list while 1 & 4 =
        // 0 leaves the toolbar listener alone.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Receives null when there is no view model, no LiveData or no value yet.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelWorkers);
        }
    }

}
