/*
 * Builds the binding for a layout of labels, time and server text views, a bottom line, and cancel
 * and ensure buttons. The layout has no variables and no expressions, so binding only looks the
 * views up once. The constructor maps ids to slots 1 to 8 through viewIdMap and passes those views
 * to the superclass. The dirtyFlags mask holds a single refresh bit, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class ItemServerTimeBindingImpl extends DryCleanDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Every view is found by id alone. Slot 0 is kept for the root.
        viewIdMap.put(R.id.label_tv, 1);
        viewIdMap.put(R.id.start_time_label_tv, 2);
        viewIdMap.put(R.id.start_time_tv, 3);
        viewIdMap.put(R.id.server_label_tv, 4);
        viewIdMap.put(R.id.server_tv, 5);
        viewIdMap.put(R.id.bottom_line, 6);
        viewIdMap.put(R.id.cancel_tv, 7);
        viewIdMap.put(R.id.ensure_tv, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemServerTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
    }
    public ItemServerTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: slots 6, 7, 8,
        // 1, 4, 5, 2 and then 3. If the map changes, these indexes must change with it.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind beyond a single refresh pass.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the count is 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views. Clearing the mask makes hasPendingBindings
            // report false once the first pass is done.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
