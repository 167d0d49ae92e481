/*
 * Binds a confirm dialog layout that holds no data. The constructor maps six views, passes the
 * title, the two divider lines and the ensure and cancel texts to the parent, keeps the root
 * layout here, and then runs one binding pass that does nothing. dirtyFlags is the only state:
 * invalidateAll() sets it and executeBindings() clears it, and hasPendingBindings() reports only
 * that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

/**
 * Confirm dialog binding with no variables. Its views come from the parent fields, and executeBindings() binds
 * nothing.
 */
@SuppressWarnings("unchecked")
public class DialogConfirmBinding extends PartialDividerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array. Slot 0 is left for the root layout,
        // so these ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.ensure_tv, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange() handling none. The
        // parent takes the views in the order cancel, ensure, line, line2, title, which is slots
        // 5, 4, 2, 3, 1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit used. Any nonzero value makes hasPendingBindings() report work
            // until executeBindings() runs.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id but stores nothing, so a caller cannot tell from the result
        // that the variable was ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings() return false until invalidateAll() sets them again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
