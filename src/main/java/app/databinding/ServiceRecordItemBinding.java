/*
 * Binds one service-record row whose only behaviour is a tap on timeText that asks an
 * OrderDetailViewModel to dispatch. The row shows no data from the record, and the view model is
 * read when the tap arrives. executeBindings checks only the full-refresh bit 0x4 set by
 * invalidateAll, and uses it to attach the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import app.ui.click.IndexedClickListener.ItemClickHandler;
import cn.velteto.housekeeper.data.model.AppointSerRecModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

public class ServiceRecordItemBinding extends ItemAppointRecordButtonBinding implements ItemClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView timeText;

    // Listeners for methods
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;
    public ServiceRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container and 1 is timeText, both kept here since none are handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ServiceRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Needed for the listener: only this call sets the 0x4 bit that executeBindings checks.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Returns true if the any bindings have not yet been executed with the
     * new data.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (cn.velteto.housekeeper.BR.record == variableId) {
            setRecord((AppointSerRecModel.Record) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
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

    /**
     * Only stores the record; nothing in this binding reads it.
     */
    @Override
    public void setRecord(@Nullable AppointSerRecModel.Record Record) {
        this.mRecord = Record;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings looks only at 0x4, so this bit triggers a pass that changes no view;
            // the new view model takes effect at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Tapping with no view model does nothing; the call passes neither the position nor the
     * record.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestDispatch();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during a pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Set once per full refresh; the listener reads mViewModel anew on each tap.
            BindingAdaptersKt.setDebouncedClick(this.timeText, clickListener);
        }
    }

}
