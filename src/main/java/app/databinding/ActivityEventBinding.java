/*
 * Binds one activity event's five text values into five item rows under a constraint-layout root.
 * A caller supplies the event through setActivityEvent or setVariable, which sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, reads each getter once
 * and pushes the strings through bindValue. The bits in mDirtyFlags are shared by the setters and
 * invalidateAll and guarded by synchronizing on the binding. The constructor ends with
 * invalidateAll so the first pass fills every row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEventBinding extends RequirementDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by its id, so all six slots come from tagged views in the
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityEventBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root in slot 0 and five item rows in slots 1 to 5, which the second
        // constructor casts and hands on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slots 2, 3, 4, 5, then 1. Slot 1 is
        // itemView2.
        super(bindingComponent, root, 0
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[2]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[3]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[4]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[5]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[1]
            );
        // Each mapped view has its tag cleared once it is held in a field; setRootTag then ties
        // the root view to this binding.
        this.itemView4.setTag(null);
        this.itemView3.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.itemView1.setTag(null);
        this.itemView5.setTag(null);
        this.itemView2.setTag(null);
        setRootTag(root);
        // Must stay last: it sets the full-rebind bit and requests a pass only after every view
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with only the full-rebind bit, so the first
                // executeBindings() fills every row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids checked here; any other id leaves the binding
        // unchanged and returns false.
        if (cn.velteto.housekeeper.BR.activityEvent == variableId) {
            setActivityEvent((cn.velteto.housekeeper.data.model.ActivityEvent) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel ViewModel) {
        // Stores the view model without a dirty bit or rebind request, so setting it alone
        // schedules no executeBindings pass.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivityEvent(@Nullable cn.velteto.housekeeper.data.model.ActivityEvent ActivityEvent) {
        this.mActivityEvent = ActivityEvent;
        synchronized(this) {
            // Bit 0x1 marks a new event; executeBindings tests it with mask 0x5, e.g. flags 0x1 &
            // 0x5 = 0x1, which is non-zero, so the rows are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the view work
        // sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.ActivityEvent activityEvent = this.mActivityEvent;
        java.lang.String activityEventPromotorName = null;
        java.lang.String activityEventActionRemark = null;
        java.lang.String activityEventDateCreated = null;
        java.lang.String activityEventActionName = null;
        java.lang.String activityEventActionDt = null;

        // Mask 0x5 covers a new event (0x1) and a full rebind (0x4); after invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 = 0x4 rebinds all rows.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null event leaves all five strings null, and that null is passed to bindValue
                // for every row.
                if (activityEvent != null) {
                    // read activityEvent.actionName
                    activityEventActionName = activityEvent.getActionName();
                    // read activityEvent.actionRemark
                    activityEventActionRemark = activityEvent.getActionRemark();
                    // read activityEvent.dateCreated
                    activityEventDateCreated = activityEvent.getDateCreated();
                    // read activityEvent.promotorName
                    activityEventPromotorName = activityEvent.getPromotorName();
                    // read activityEvent.actionDt
                    activityEventActionDt = activityEvent.getActionDt();
                }
        }
        // Uses the same mask as the read block, so rows are written only in passes where the
        // getters were read.
        if ((dirtyFlags & 0x5L) != 0) {

            app.filter.BindingAdaptersKt.bindValue(this.itemView4, activityEventPromotorName);
            app.filter.BindingAdaptersKt.bindValue(this.itemView3, activityEventDateCreated);
            app.filter.BindingAdaptersKt.bindValue(this.itemView1, activityEventActionDt);
            app.filter.BindingAdaptersKt.bindValue(this.itemView5, activityEventActionRemark);
            app.filter.BindingAdaptersKt.bindValue(this.itemView2, activityEventActionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
