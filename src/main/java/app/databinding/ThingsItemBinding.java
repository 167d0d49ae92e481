/*
 * Binds one ThingsInfo record to a row of five item views showing name, unit, price, count and
 * warehouse. setThings() stores the record, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings() then snapshots and clears the bits, reads the record's getters once, and
 * pushes each string to its view through BindingAdaptersKt.bindValue. The view model is only
 * stored: no view reads it and setting it schedules nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.data.model.ThingsInfo;
import cn.velteto.housekeeper.ui.task.things.ThingsViewModel;

public class ThingsItemBinding extends app.databinding.ItemThingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, so all bits are set and the first pass binds every view even if setThings()
     * was never called.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final cn.velteto.housekeeper.widgets.common.CommonItemView nameView;
    public final cn.velteto.housekeeper.widgets.common.CommonItemView unitView;
    public final cn.velteto.housekeeper.widgets.common.CommonItemView priceView;
    public final cn.velteto.housekeeper.widgets.common.CommonItemView countView;
    public final cn.velteto.housekeeper.widgets.common.CommonItemView warehouseView;

    public ThingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots and no id table: slot 0 is the root layout and slots 1 to 5 are the five item
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ThingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings() used to find this view; the same step follows
        // each view below.
        this.rootLayout.setTag(null);
        this.nameView = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[1];
        this.nameView.setTag(null);
        this.unitView = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[2];
        this.unitView.setTag(null);
        this.priceView = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[3];
        this.priceView.setTag(null);
        this.countView = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[4];
        this.countView.setTag(null);
        this.warehouseView = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[5];
        this.warehouseView.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind, so the views are filled on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x4 alone still passes the 0x5 mask, so a full rebind
            // also re-reads the record.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setThings(ThingsInfo Things) {
        this.mThings = Things;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new record re-reads all five getters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4. The item views change in the next executeBindings() pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the reference, with no dirty bit, no notifyPropertyChanged() and no rebind,
     * because executeBindings() never reads mViewModel.
     */
    @Override
    public void setViewModel(ThingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Checks BR.things first, then BR.viewModel. A value of the wrong class throws
        // ClassCastException at the cast, and any other id returns false without storing anything.
        if (cn.velteto.housekeeper.BR.things == variableId) {
            setThings((ThingsInfo) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ThingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields are registered, so nothing is tracked and this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A setThings() call during this pass sets 0x1 again
        // and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // things
        cn.velteto.housekeeper.data.model.ThingsInfo things = mThings;
        // things != null ? things.getUnit() : null
        java.lang.String thingsUnit = null;
        // things != null ? things.getUnitPrice2F() : null
        java.lang.String thingsUnitPrice2F = null;
        // things != null ? things.getName() : null
        java.lang.String thingsName = null;
        // things != null ? things.getWarehouse() : null
        java.lang.String thingsWarehouse = null;
        // things != null ? things.getCount().toString() : null
        java.lang.String thingsCountToString = null;
        // things != null ? things.getCount() : null
        java.lang.Integer thingsCount = null;

        // Example: setThings() on a clean binding leaves the flags at 0x1, and 0x1 & 0x5 = 0x1, so
        // the getters run.
        if ((dirtyFlags & 0x5L) != 0) {
                // Getters are read only when a record is present; with a null record all five
                // values stay null.
                if (things != null) {
                    // read things.getWarehouse()
                    thingsWarehouse = things.getWarehouse();
                    // read things.getName()
                    thingsName = things.getName();
                    // read things.getUnitPrice2F()
                    thingsUnitPrice2F = things.getUnitPrice2F();
                    // read things.getUnit()
                    thingsUnit = things.getUnit();
                    // read things.getCount()
                    thingsCount = things.getCount();
                }

                // read things != null ? things.getCount().toString() : null
                thingsCountToString = ((thingsCount) != (null)) ? (thingsCount.toString()) : (null);
        }

        // Uses the same mask as the read step, so views are written only when their values were
        // just computed. The count is passed as decimal text, for example 3 becomes "3", and a
        // null count stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindValue(this.nameView, thingsName);
            BindingAdaptersKt.bindValue(this.unitView, thingsUnit);
            BindingAdaptersKt.bindValue(this.priceView, thingsUnitPrice2F);
            BindingAdaptersKt.bindValue(this.countView, thingsCountToString);
            BindingAdaptersKt.bindValue(this.warehouseView, thingsWarehouse);
        }
    }
}
