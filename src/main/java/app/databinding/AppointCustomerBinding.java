/*
 * Binds a customer row layout whose only bound value is the component's label, shown in nameText.
 * The constructor maps the views, clears their binding tags and calls invalidateAll, which sets
 * flag 0x4 and schedules a pass. executeBindings then takes and clears the flags under the lock,
 * and writes the label whenever flag 0x1 or 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

public class AppointCustomerBinding extends ItemAppointCustomerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, at slot 2. Slot 0 is the root and slot 1
        // (nameText) comes from its binding tag, so mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppointCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppointCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending flags, which is harmless because
                // 0x4 alone satisfies the only mask executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            // Copying and zeroing under the lock means a flag set while this pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointCustomerModel.Component component = this.component;
        java.lang.String componentLabel = null;

        // Example: after invalidateAll the copy is 0x4, and 0x4 & 0x5 = 0x4, so the label is read.
        // A null component leaves componentLabel null, and the text is set to null.
        if ((dirtyFlags & 0x5l) != 0) {
                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x5l) != 0) {
            TextViewBindingAdapter.setText(this.nameText, componentLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
