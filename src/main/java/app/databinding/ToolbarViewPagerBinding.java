/*
 * Binds a toolbar and ViewPager2 layout that has no variables and no expressions, so the binding
 * only maps views and tracks a dirty state. invalidateAll sets the single 0x1 flag and schedules a
 * pass. executeBindings just clears the flags, which makes hasPendingBindings return false until
 * the next invalidation.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;

public class ToolbarViewPagerBinding extends ToolBarPagerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        // Both child views are found by id, toolbar_layout at slot 1 and viewPager at slot 2, with
        // the root at slot 0, so three slots are mapped.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ToolbarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one flag there is nothing to merge, so assigning 0x1 is all an invalidation
                // needs.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // Nothing is read from the flags because no view depends on them, so clearing them
            // under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
