/*
 * Builds the binding for the add-logistics dialog layout and hands its two text input pairs and
 * the scan image to the AddLogisticsDialogBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the add-logistics dialog layout. The five fields come from slots 1 to 5 through
 * sViewsWithIds, nothing is observed, and executeBindings() only clears the flags.
 */
public class LogisticsBinding extends AddLogisticsDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logistics_layout, 1);
        sViewsWithIds.put(R.id.logistics_edit, 2);
        sViewsWithIds.put(R.id.scan_image, 3);
        sViewsWithIds.put(R.id.logistics_name_layout, 4);
        sViewsWithIds.put(R.id.logistics_name_edit, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LogisticsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 are found through the view ids registered in
        // sViewsWithIds above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LogisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order rather than slot order: the edit field
        // from slot 2 comes before its layout in slot 1, then the name pair from slots 5 and 4,
        // and then the scan image from slot 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so the five id-mapped views are left untouched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends with a pass pending even though executeBindings() writes to no
        // view.
        invalidateAll();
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
            // Only marks a pass as pending, because executeBindings() reads no bit.
            mDirtyFlags = 1;
        }
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
