/*
 * Binds a layout of a root RelativeLayout, a label TextView and an AppCompatEditText that has no
 * data variables, so its only state is a single dirty bit. The constructor maps the three views,
 * and invalidateAll sets that bit and requests a rebind. executeBindings later clears the bit
 * without touching any view, and hasPendingBindings reports whether that clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class LabelEditBinding extends ItemCommonEditMultiLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the label and edit ids to their slots in the bindings array, so they can be found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tv, 1);
        sViewsWithIds.put(R.id.edit, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public LabelEditBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // The array has three slots: 0 for the root, 1 for the label and 2 for the edit field,
        // matching the casts in the next constructor; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public LabelEditBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (TextView) bindings[1]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the initial -1, so after construction only bit 0x1 is set
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
