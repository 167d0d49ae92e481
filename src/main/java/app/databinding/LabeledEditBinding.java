/*
 * Holds a label and an edit field inside a relative-layout root with no data bound to them. Both
 * child views are found by id. The binding accepts any variable id without storing anything, and
 * executeBindings only clears the dirty flags so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabeledEditBinding extends CommonEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Neither child has a binding tag, so the id map places the label in slot 1 and the edit
        // field in slot 2.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.label_tv, 1);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.edit, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public LabeledEditBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LabeledEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the edit field first and the label second, so the slots are passed
        // as 2, then 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit so hasPendingBindings stays true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false.
        return false;
    }



    @Override
    public void executeBindings() {
        // There is nothing to bind, so executeBindings() only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
