package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.LeaveModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.leave.LeaveManageViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binds the leave list screen. The view model's leave list fills the recycler, the add button
 * calls triggerCreate, and the toolbar back button calls setLoadingTrue.
 */
public class FragmentLeaveManageBindingImpl extends LeaveManageBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The refresh layout has no binding tag, so it is found by id and stored at slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    public final View.OnClickListener backClickListener;
    public final View.OnClickListener addClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton addButton;


    // bit 0: leave list, bit 1: view model, bit 2: rebind all
    public long mDirtyFlags = -1;

    @Override
    public void setViewModel(@Nullable LeaveManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Field id 0 means the list LiveData's value changed. This sets bit 0x1 and requests a rebind,
     * and other ids are ignored.
     */
    public final boolean onChangeLeaveList(LiveData<List<LeaveModel>> listLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        // Index 1 comes from backClickListener and index 2 from addClickListener. Any other index
        // does nothing, as does a click with no view model set.
        boolean not_null_bool = false;
        switch (index) {
            case 2: {
                final LeaveManageViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.triggerCreate();
                }
                break;
            }
            case 1: {
                final BaseViewModel not_null = mViewModel;
                not_null_bool = not_null != null;
                if (not_null_bool) {
                    not_null.setLoadingTrue();
                }
                break;
            }
        }
    }

    public FragmentLeaveManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are tagged views (root, toolbar, recycler and add button) and slot 4 is the
        // id-mapped refresh layout, so the array holds 5 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public FragmentLeaveManageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {

        // The 1 is the number of observed local fields: only the leave list in slot 0.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[4],
                (MyToolBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (FloatingActionButton) bindings[3];
        this.addButton.setTag(null);

        this.recyclerView.setTag(null);

        this.toolBar.setTag(null);

        setRootTag(root);

        backClickListener = new IndexedClickListener(this, 1);
        addClickListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LeaveManageViewModel) variable);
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
                return onChangeLeaveList((LiveData<List<LeaveModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so a change during this pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<LeaveModel> list = null;
        final LeaveManageViewModel not_null = mViewModel;
        // Any of the list, view model or rebind-all bits re-reads getList() and re-points the slot
        // 0 observer. With no view model the observer is dropped and the recycler receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<LeaveModel>> listLiveData = null;
            if (not_null != null) {
                listLiveData = not_null.getList();
            }
            this.updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                list = listLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are final, so they are set only on a full rebind.
            this.addButton.setOnClickListener(addClickListener);
            BindingAdaptersKt.setBackListener(toolBar, backClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.updateAdapterList(recyclerView, list);
        }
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
            // This overwrites the initial -1 with only the rebind-all bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
