/*
 * Wires a dialog layout to its views without binding any data. The constructor passes the
 * recycler, the spinner view and three text views to the base class, and executeBindings only
 * clears the dirty bits. With no variables, listeners or observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it to 0x1 and executeBindings clears it, so hasPendingBindings
 * is true from an invalidateAll until the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WarehouseDialogBinding extends SpinnerPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view other than the root is reached only through this id table, at slots 1 to 5 of
        // the mapped array.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.title_tv, 1);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.warehouse_spinner_view, 2);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.apply_recycler, 3);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.cancel_btn, 4);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.ensure_btn, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WarehouseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ConstraintLayout, and 1 to 5 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WarehouseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.velteto.housekeeper.widgets.MaxHeightRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any nonzero value is enough to make
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, since the class declares no variable
        // fields to hold one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on data here, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
