/*
 * Binds a dialog layout of nine text and image views under a constraint-layout root, with no
 * variables, observed fields or binding expressions. Every view is found by its id through
 * sViewsWithIds, so executeBindings has nothing to update and only clears the dirty flags. After
 * that first pass, hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.R;

public class HealthCodeDialogBinding extends DialogHealthCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the ten-slot bindings array. Slot 0 is the root layout, and
        // the constructor's casts must match these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.health_code_image, 2);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.close_health_code_image, 3);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.title_health_code, 4);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.route_image, 5);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.close_route_image, 6);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.title_route, 7);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.cancel_tv, 8);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.ensure_tv, 9);
    }
    /**
     * Starts at -1, so the binding is pending until a pass. invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public HealthCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HealthCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // bindings[8], the cancel text, is passed first and bindings[9], the ensure text, fourth.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // No field slots are registered, since zero was passed to the superclass, so no change can
        // be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

}
