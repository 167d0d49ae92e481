/*
 * Concrete binding for a dialog layout with a title, a spinner view, a multi-line remark field and
 * two action texts. It binds no variables, so its dirty-flag cycle tracks only the full
 * invalidation made by the constructor. The static table maps five view IDs to slots 1 to 5 of the
 * bindings array, with slot 0 holding the root ConstraintLayout. The constructor casts each slot
 * to the type the parent constructor expects. executeBindings only clears the flag, so the content
 * of all views is left to code outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

@SuppressWarnings("unchecked")
public class RemarkDialogBinding extends DialogCardClaimBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots. The highest slot is 5, which is why mapBindings below asks
        // for an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.way_spinner_view, 2);
        sViewsWithIds.put(R.id.remark_view, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.ensure_tv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemarkDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 6-slot array; slot 0 is the root and slots
        // 1 to 5 come from the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RemarkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The argument order follows the
        // parent constructor: slot 4 is cancel_tv, slot 5 is ensure_tv, slot 3 is remark_view,
        // slot 1 is title_tv and slot 2 is way_spinner_view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (cn.velteto.housekeeper.widgets.common.CommonEditMultiLine) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root, then setRootTag stores this binding on
        // the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is listed, but every path returns false, so a field change never marks the
            // binding dirty or triggers a rebind.
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, because no variable or observed field
            // exists to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
