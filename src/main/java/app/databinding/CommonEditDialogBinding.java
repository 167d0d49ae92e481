/*
 * Binds a dialog layout made of a title, an edit area and two text buttons. The layout has no data
 * variables, so the binding only maps views and tracks one dirty flag. The two-argument
 * constructor asks ViewDataBinding.mapBindings for a five-slot view array, indexed by the numbers
 * in viewsWithIds with slot 0 for the root. The array constructor passes slots 1 to 4 to the
 * superclass and keeps slot 0 as rootLayout. invalidateAll() and executeBindings() share
 * dirtyFlags under the instance lock: the first sets the flag and schedules a rebind, and the
 * second clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class CommonEditDialogBinding extends DialogCommonEditBinding  {
    @SuppressWarnings("unchecked")
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unchecked")
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each number is the array slot mapBindings fills for that id. The array constructor reads
        // slots 1 to 4 by these numbers, so renumbering one means changing the matching cast
        // below.
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.edit_layout, 2);
        viewsWithIds.put(R.id.cancel_tv, 3);
        viewsWithIds.put(R.id.ensure_tv, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1 requests a full rebind; the layout has no variables
    public long dirtyFlags = -1;

    //-------------------- Providing/Updating and notifying changes of variables --------------------

    @Override
    public void executeBindings() {
        // There are no views to update from data, so a rebind only resets the flag. Afterwards
        // hasPendingBindings() reports false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public CommonEditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: slot 0 for the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is answered with true and nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no field change ever needs handling
        // here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    public CommonEditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Slot 3 is
        // cancel_tv, 2 is edit_layout, 4 is ensure_tv and 1 is title_tv, as mapped in
        // viewsWithIds.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) drops the layout tag on the root layout view, then setRootTag(root) tags
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings() reports pending work until executeBindings() runs.
        invalidateAll();
    }
}
