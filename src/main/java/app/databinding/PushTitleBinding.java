/*
 * Binds a dialog layout that has no variables: it maps the title, input layout, edit field and
 * cancel and ensure views into slots and passes them to the superclass. The binding methods only
 * track a single dirty bit, because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class PushTitleBinding extends DialogGroupBuyPushBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.push_title_layout, 2);
        viewsWithIds.put(R.id.push_title_edit, 3);
        viewsWithIds.put(R.id.cancel_tv, 4);
        viewsWithIds.put(R.id.ensure_btn, 5);
    }

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PushTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching objects[5] read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag, which ends
        // hasPendingBindings returning true.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public PushTitleBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass receives the views in the order cancel, ensure, edit, input layout,
        // title; this is not the slot order.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) objects[4],
                (androidx.appcompat.widget.AppCompatTextView) objects[5],
                (com.google.android.material.textfield.TextInputEditText) objects[3],
                (com.google.android.material.textfield.TextInputLayout) objects[2],
                (androidx.appcompat.widget.AppCompatTextView) objects[1]);
        // Starts fully dirty; invalidateAll below replaces this with 1.
        mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }
}
