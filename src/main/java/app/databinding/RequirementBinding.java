/*
 * Binds a screen built from a toolbar, a refresh layout and a recycler view, where only the
 * toolbar is driven by binding. Setting the view model marks bit 0x1 and schedules a pass, but
 * executeBindings looks only at bit 0x2, which invalidateAll sets. On that bit it wires the
 * toolbar back action via BindingAdaptersKt.setBackListener. Tapping back runs onItemClick, which
 * fetches the current view model and calls setLoadingTrue on it when one is set.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.requirement.RequirementViewModel;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class RequirementBinding extends FragmentRequirementBinding implements IndexedClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        // refresh_layout and recycler_view are taken by id at slots 2 and 3. Slot 1 (the toolbar)
        // comes from its binding tag and slot 0 is the root, hence the count of four.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequirementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RequirementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields receive the views in the parent's own parameter order, not in slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(RequirementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a view model set before the first pass does not
            // cancel the full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a known id given an object of another type fails at the
        // cast.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone never reaches this branch, so a new view model is picked up only when the
        // listener fires.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, mCallback1);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback1;
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // The local is typed as BaseViewModel, so only that base type's members are reachable
        // here; a null view model makes the tap a no-op.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
