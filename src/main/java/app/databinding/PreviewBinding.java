/*
 * Concrete binding over an already inflated view. mapBindings locates the root RelativeLayout and
 * three views by id, and the constructor passes the date text and two images up to
 * DateSwitchBinding. The overrides track a single dirty flag, since setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class PreviewBinding extends DateSwitchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 3 of the array mapBindings fills; slot 0 is read as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(R.id.preview_image, 1);
                sViewsWithIds.put(R.id.current_date_tv, 2);
                sViewsWithIds.put(R.id.next_image, 3);
            }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (current_date_tv) as the TextView, then slot 3 (next_image) and slot 1
        // (preview_image) as images; this order must match the DateSwitchBinding constructor.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, so
     * hasPendingBindings stays true until executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
