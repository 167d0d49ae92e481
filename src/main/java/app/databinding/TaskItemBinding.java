/*
 * Binds one task card. The bound Task supplies the texts, backgrounds and visibility of the card's
 * child views, and the bound ArrangeViewModel receives the card's click. Setting the task raises
 * dirty bit 0x1 and invalidateAll raises 0x4. executeBindings snapshots and clears the bits under
 * the lock and recomputes every task-derived value when either bit is set. It attaches the
 * debounced click listener to the card only on 0x4. A click reads the task and view model current
 * at that moment and hands the task to selectTask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel;

public class TaskItemBinding extends ItemArrangeTaskBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * mboundView6 and mboundView8 take the same visibility as titleText, set from the task's
     * showAunt value.
     */
    public final android.view.View mboundView6;
    public final android.view.View mboundView8;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 is the task, 0x2 the view model and 0x4 a full invalidation. 0x8 and 0x10 are set
     * only in executeBindings' local copy, to record the showAunt branch. Starts at -1 until
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public TaskItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots with no id map: slots 2, 3, 5 and 7 go to the superclass, and the others go
        // to the mboundView fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed up means no observable fields, which matches the empty onFieldChange.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setTask(Task task) {
        this.mTask = task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ArrangeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Bit 0x2 sets nothing in executeBindings; the view model is read only when the card is
        // clicked.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // task is checked before viewModel; any other id leaves variableSet false.
        if (cn.velteto.housekeeper.BR.task == variableId) {
            setTask((Task) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ArrangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // emit view model click event
        // localize variables for thread safety
        // task
        cn.velteto.housekeeper.data.model.Task task = mTask;
        // viewModel
        cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The task may be null and is passed as it is. A click before setViewModel does
            // nothing.
            viewModel.selectTask(task);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int mboundView0AndroidViewVisibility = 0;
        java.lang.String taskHousekeeper = null;
        java.lang.String taskGetSelfAppointmentStr = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableTaskGe = null;
        android.graphics.drawable.Drawable durationTextBackground = null;
        java.lang.String taskExpDuration = null;
        java.lang.String taskTotalAddress = null;
        java.lang.String taskCustomInfo = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // task
        cn.velteto.housekeeper.data.model.Task task = mTask;
        // task != null
        boolean taskJavaLangObjectNull = false;
        // task.showAunt
        boolean taskShowAunt = false;
        // task.borderBg
        int taskBorderBg = 0;
        // task.expectTimeBg
        int taskExpectTimeBg = 0;
        // Bit 0x1 (new task) or 0x4 (full invalidation) recomputes every task-derived value. With
        // a null task the strings and drawables stay null and showAunt stays false, so the three
        // views that share its visibility become GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read task != null
                taskJavaLangObjectNull = (task) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (taskJavaLangObjectNull) {
                    // read task.housekeeper
                    taskHousekeeper = task.getHousekeeper();
                    // read task.getSelfAppointmentStr()
                    taskGetSelfAppointmentStr = task.getSelfAppointmentStr();
                    // read task.getExpDuration()
                    taskExpDuration = task.getExpDuration();
                    // read task.getTotalAddress()
                    taskTotalAddress = task.getTotalAddress();
                    // read task.borderBg
                    taskBorderBg = task.getBorderBg();
                    // read task.showAunt
                    taskShowAunt = task.getShowAunt();
                    // read task.expectTimeBg
                    taskExpectTimeBg = task.getExpectTimeBg();
                    // read task.getCustomInfo()
                    taskCustomInfo = task.getCustomInfo();
                }
                // Records which branch showAunt took, in the local flags only; mDirtyFlags is left
                // untouched.
                dirtyFlags |= taskShowAunt ? 0x10L : 0x8L;
            }
            // border background of the task card
            mboundView1AndroidDrawableTaskGe = taskJavaLangObjectNull ? ContextCompat.getDrawable(getRoot().getContext(), taskBorderBg) : null;
            // read task.showAunt ? View.VISIBLE : View.GONE
            mboundView0AndroidViewVisibility = ((taskShowAunt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // background of the expected duration text
            durationTextBackground = taskJavaLangObjectNull ? ContextCompat.getDrawable(getRoot().getContext(), taskExpectTimeBg) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text targets: titleText gets the housekeeper, timeText the custom info, mboundView4
            // the self-appointment string, addressText the expected duration with the expect-time
            // drawable behind it, and statusText the total address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskHousekeeper);
            this.titleText.setVisibility(mboundView0AndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, taskCustomInfo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableTaskGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskGetSelfAppointmentStr);
            this.mboundView6.setVisibility(mboundView0AndroidViewVisibility);
            this.mboundView8.setVisibility(mboundView0AndroidViewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addressText, durationTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, taskExpDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, taskTotalAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, so task or view-model changes never replace
            // the card's click listener.
            app.filter.BindingAdaptersKt.setDebouncedClick(this.mboundView0, this.mCallback);
        }
    }
}
