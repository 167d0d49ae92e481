package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.service_time.ServiceTimeManageViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Binds the service time screen, whose only dynamic part is the toolbar back button. The button
 * reads the view model when it is clicked.
 */
public class FragmentServiceTimeManageBindingImpl extends ServiceTimeManageBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler has no binding tag and is found by id at slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final View.OnClickListener clickCallback;
    // bit 0: view model, bit 1: rebind all
    public long mDirtyFlags = -1;



    @Override
    public void setViewModel(@Nullable ServiceTimeManageViewModel viewModel) {
        // This sets bit 0x1, which executeBindings does not act on. Nothing is redrawn, and the
        // back click reads this.mViewModel when it fires.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public FragmentServiceTimeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public FragmentServiceTimeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {

        // The 0 means no observed local fields. The root layout is passed to the superclass, which
        // owns the container field.
        super(bindingComponent, root, 0

                ,(ConstraintLayout) bindings[0]

                ,(RecyclerView) bindings[2]

                ,(MyToolBar) bindings[1]);

        this.container.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);

        this.clickCallback = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServiceTimeManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there are no field changes to handle.
        return false;
    }

    @Override
    public final void onItemClick(int index, View v) {
        // With no view model set, the back click does nothing.
        final BaseViewModel not_null = this.mViewModel;
        if (not_null != null) {
            not_null.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind re-attaches the fixed callback.
            BindingAdaptersKt.setBackListener(toolBar, clickCallback);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
