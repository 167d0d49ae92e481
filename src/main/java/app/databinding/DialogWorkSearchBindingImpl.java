/*
 * Binds a search dialog to a WorkerSearchViewModel. It shows the view model's filtered HouseKeeper
 * list in the result list, shows the view model's check icon on the close icon, and toggles
 * select-all when that icon is clicked. The dirtyFlags mask has three bits: 0x1 means the observed
 * LiveData value changed, 0x2 means a new view model, and 0x4 means a full refresh. onFieldChange
 * sets 0x1 when the LiveData in observed slot 0 reports a change, and setViewModel sets 0x2.
 * executeBindings re-registers the LiveData, refreshes the list for any bit, redraws the icon for
 * 0x2 or 0x4, and attaches the click listener only for 0x4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.HouseKeeper;
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel;

import java.util.List;

/**
 * The binding is its own click handler, so close-icon clicks arrive at onItemClick.
 */
public class DialogWorkSearchBindingImpl extends WorkerSearchDialogBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 9 are views found only by id. Slot 1 (the close icon) and slot 2 (the result
        // list) carry expressions, and slot 0 is the root.
        viewIdMap.put(R.id.top_layout, 3);
        viewIdMap.put(R.id.top_tv, 4);
        viewIdMap.put(com.huawei.updatesdk.R.id.content_layout, 5);
        viewIdMap.put(R.id.search_edit, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.cancel_btn, 8);
        viewIdMap.put(R.id.ensure_btn, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback2;

    public DialogWorkSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root, the two bound views and the seven views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }
    public DialogWorkSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable is watched: the view model's
        // filtered list, in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two views that carry expressions had binding tags, so only those tags are
        // cleared.
        this.closeIcon.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 lies inside both the 0x7 and 0x6 masks used in
                // executeBindings. A full refresh therefore also reloads the list and the icon.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WorkerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings. Changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onWorkersChanged((LiveData<List<HouseKeeper>>) object, fieldId);
        }
        return false;
    }
    public final boolean onWorkersChanged(LiveData<List<HouseKeeper>> FilteredHousekeepers, int fieldId) {
        // A LiveData value change is reported with fieldId 0. Only that case marks the list dirty.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            // Returning true tells the framework that a rebind must be scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WorkerSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model can change both the LiveData source and the icon, so its bit falls
            // inside both the 0x7 and 0x6 masks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so every read in this pass uses the same view model even if
        // another is set meanwhile.
        WorkerSearchViewModel ViewModel = mViewModel;
        LiveData<List<HouseKeeper>> FilteredHousekeepers = null;
        List<HouseKeeper> workersGetValue = null;
        int workersCheckIcon = 0;
        Drawable workersCheckIconDrawable = null;

        // Any of the three bits can mean a different list: a new value (0x1), a new view model
        // with its own LiveData (0x2), or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.filteredHousekeepers
                    FilteredHousekeepers = ViewModel.getFilteredHousekeepers();
                }
                // This swaps whatever LiveData was observed in slot 0 for the current one. With a
                // null view model, no LiveData stays observed, so an old list no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, FilteredHousekeepers);

                // If the view model or its LiveData is null, workersGetValue stays null and
                // updateAdapterList is given null.
                if (FilteredHousekeepers != null) {
                    // read viewModel.filteredHousekeepers.getValue()
                    workersGetValue = FilteredHousekeepers.getValue();
                }
        }
        // The icon depends only on the view model. A list change alone (mask 0x1) does not touch
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.checkIcon
                    workersCheckIcon = ViewModel.getCheckIcon();
                }
            // read ContextCompat.getDrawable(viewModel.checkIcon)
            workersCheckIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), workersCheckIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.closeIcon, workersCheckIconDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh. It reads mViewModel at click time,
            // so a new view model needs no reattach.
            this.closeIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 mask as the read above, so the list shown always matches the
            // value read in this pass.
            BindingAdaptersKt.updateAdapterList(this.resultList, workersGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // viewModel
        WorkerSearchViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that comes before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredHousekeepers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
