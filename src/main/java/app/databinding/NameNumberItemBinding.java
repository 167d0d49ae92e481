/*
 * Binds a three-slot layout, a ConstraintLayout root with number and name text views, and passes
 * all three to the ConstraintRootBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import androidx.databinding.DataBindingComponent;

/**
 * The superclass captures the number and name views from slots 1 and 2. No expressions are bound
 * here, so executeBindings() only clears the flags.
 */
public class NameNumberItemBinding extends ConstraintRootBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_tv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
    }

    public long mDirtyFlags = -1L;

    public NameNumberItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 comes from the root's binding tag, and slots 1 and 2 come from the ids number_tv
        // and name_tv in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NameNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the name view from slot 2 before the number view from slot 1,
        // which matches its parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // this.root is the superclass field set from slot 0, not the constructor parameter of the
        // same name; its tag is cleared here, while setRootTag() below uses the parameter.
        this.root.setTag(null);
        setRootTag(root);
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
            // Any nonzero value would do, since executeBindings() reads no bit. It only makes hasPendingBindings() report a
            // pending pass.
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
