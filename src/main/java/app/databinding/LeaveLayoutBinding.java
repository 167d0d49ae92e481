/*
 * Binds one leave-request list row: six text views show fields of a LeaveModel, and a click on the
 * root row opens the leave detail through the view model. The leave model and the view model
 * arrive through setVariable() or their own setters. Each setter stores its value, ORs its bit
 * into mDirtyFlags and asks for a rebind. executeBindings() takes a snapshot of the bits, rewrites
 * the texts when the model bit 1 or the full-rebind bit 4 is set, and attaches the click listener
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.LeaveModel;
import cn.velteto.housekeeper.ui.task.leave.LeaveManageViewModel;

import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeaveLayoutBinding extends LeaveManageItemBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leave_person_label_tv, 7);
        sViewsWithIds.put(R.id.start_time_label_tv, 8);
        sViewsWithIds.put(R.id.end_time_label_tv, 9);
        sViewsWithIds.put(R.id.type_label_tv, 10);
        sViewsWithIds.put(R.id.leave_days_label_tv, 11);
        sViewsWithIds.put(R.id.reason_label_tv, 12);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public LeaveLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots: 0 is the root, 1 to 6 are the tagged value views, and 7 to 12
        // are the label views mapped by id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LeaveLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve views go to the superclass in the order of its constructor parameters, not in
        // slot order, so this list must stay aligned with that signature.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        this.typeText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysText.setTag(null);
        this.reasonText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll() so the first pass has a listener to attach; onItemClick
        // here does not read its position argument, so the index 1 has no effect on it.
        clickListener = new IndexedClickListener(this, 1);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.leaveModel == variableId) {
            setLeaveModel((LeaveModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LeaveManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLeaveModel(LeaveModel leaveModel) {
        this.mLeaveModel = leaveModel;
        synchronized (this) {
            // Bit 1 reaches the text branch: 1 & 5 = 1, so the texts are rewritten, while 1 & 4 =
            // 0 leaves the listener as it is.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LeaveManageViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 2 is in neither mask of executeBindings(), so a new view model alone rewrites no
            // view; onItemClick reads it from the field at click time.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View ignored) {
        LeaveModel leaveModel = this.mLeaveModel;
        LeaveManageViewModel leaveManageViewModel = this.mViewModel;
        // A click before a view model is set does nothing; the leave model passed on may still be
        // null.
        if (leaveManageViewModel != null) {
            leaveManageViewModel.openDetail(leaveModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveModel leaveModel = this.mLeaveModel;
        String leaveModelHousekeeperName = null;
        String leaveModelStartDateShowWithWeek = null;
        String leaveModelType = null;
        String leaveModelEndDateShowWithWeek = null;
        String leaveModelDays = null;
        String leaveModelReason = null;

        // Example: after invalidateAll() the flags are 4, and 4 & 5 = 4, so the first pass writes
        // every text even if setLeaveModel() was never called.
        if ((dirtyFlags & 5L) != 0) {
            // With a null leave model the six strings stay null and are still written, so the
            // views of a reused row are overwritten with null rather than keeping the previous
            // values.
            if (leaveModel != null) {
                leaveModelHousekeeperName = leaveModel.getHousekeeperName();
                leaveModelStartDateShowWithWeek = leaveModel.getStartDateShowWithWeek();
                leaveModelType = leaveModel.getType();
                leaveModelEndDateShowWithWeek = leaveModel.getEndDateShowWithWeek();
                leaveModelDays = leaveModel.getDays();
                leaveModelReason = leaveModel.getReason();
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, leaveModelDays);
            TextViewBindingAdapter.setText(this.startText, leaveModelEndDateShowWithWeek);
            TextViewBindingAdapter.setText(this.endText, leaveModelHousekeeperName);
            TextViewBindingAdapter.setText(this.daysText, leaveModelReason);
            TextViewBindingAdapter.setText(this.reasonText, leaveModelStartDateShowWithWeek);
            TextViewBindingAdapter.setText(this.statusText, leaveModelType);
        }
        // The listener is final and never changes, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

}
