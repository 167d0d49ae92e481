/*
 * Binds an aunt-task screen layout to its view model. The root linear layout is bound, the
 * recycler view is fed the view model's task list, and the toolbar gets a back listener built with
 * this binding as its click handler, whose onItemClick marks the view model as loading. Setters
 * and LiveData change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and pushes data to the views.
 * The constructor ends with invalidateAll, so the first pass binds everything, including the
 * one-time toolbar listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task.AuntTaskViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

public class AuntTaskBinding extends FragmentAuntTaskBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: task list, bit 1: view model, bit 2: rebind all
    public long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public final View.OnClickListener clickCallback;


    public AuntTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps the inflated view tree into a three-element array, which the other constructor
        // reads as root layout, toolbar and recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes,
                sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable AuntTaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks the view model dirty before requesting a rebind, so the next executeBindings
            // re-reads its task list and registers that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((AuntTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the task list LiveData registered in executeBindings, is
                // observed; any other local id reports no change.
                return onChangeTasks((LiveData<List<Task>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTasks(LiveData<List<Task>> tasks, int fieldId) {
        // Only field id 0 of the LiveData counts as a change; any other id returns false, so no
        // rebind follows.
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
        // Copies the field into a local so the null check and the call act on the same view model.
        final BaseViewModel not_null = mViewModel;
        boolean not_null_bool = not_null != null;
        if (not_null_bool) {
            not_null.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Task> data = null;
        AuntTaskViewModel not_null = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<Task>> list = null;
            if (not_null != null) {
                list = not_null.getList();
            }
            // Registered under local id 0, so later value changes of this list reach onChangeTasks
            // through onFieldChange.
            this.updateLiveDataRegistration(0, list);
            if (list != null) {
                data = list.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.updateAdapterList(recyclerView, data);
        }
        // Only the rebind-all bit sets the toolbar listener, since clickCallback is final and is
        // assigned once in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setBackListener(toolbar, clickCallback);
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
            // Replaces the flags rather than OR-ing them; bit 2 alone passes both the 0x7 and 0x4
            // masks, so every binding in executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public AuntTaskBinding(@Nullable DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView)bindings[2], (MyToolBar) bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Passes this binding as the item click handler together with index 1; onItemClick ignores
        // the index.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

}
