/*
 * Binds one rest or leave record into three text views: the reason, the time and the type, each
 * taken from the record's display getters. The record is the only variable. setRestLeave marks bit
 * 0x1, invalidateAll replaces the flags with 0x2, and executeBindings takes and clears the flags
 * and rewrites all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.RestLeave;

public class RestLeaveItemBindingImpl extends ItemRestDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final TextView  reasonView;

    public RestLeaveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects four tagged views: the root at index 0, indexes 1 and 2 for the superclass, and
        // the reason view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RestLeaveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[3];
        this.reasonView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This setter is the only route to a rebind. There is no view-model variable, so setVariable
     * accepts only the record's id.
     */
    @Override
    public void setRestLeave(RestLeave restLeave) {
        this.mRestLeave = restLeave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restLeaveReasonShow = null;
        java.lang.String restLeaveTimeShow = null;
        java.lang.String restLeaveTypeShow = null;
        cn.velteto.housekeeper.data.model.RestLeave restLeave = this.mRestLeave;

        // Mask 0x3 joins the record bit with the full-refresh bit. A null record leaves all three
        // strings null, so the first pass before any record is set shows empty texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (restLeave != null) {
                    // read restLeave.timeShow
                    restLeaveTimeShow = restLeave.getTimeShow();
                    // read restLeave.typeShow
                    restLeaveTypeShow = restLeave.getTypeShow();
                    // read restLeave.reasonShow
                    restLeaveReasonShow = restLeave.getReasonShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, restLeaveReasonShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, restLeaveTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, restLeaveTypeShow);
        }
    }
    /**
     * True while any bit is set, for example right after construction (0x2) or after setRestLeave
     * (0x1), until the scheduled pass clears the flags.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.restLeave == variableId) {
            setRestLeave((RestLeave) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false because nothing is observed; edits inside a RestLeave show only after
     * setRestLeave is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
