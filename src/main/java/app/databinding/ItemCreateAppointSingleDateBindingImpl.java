package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

/**
 * Binds a single-date appointment row. The component label shows in dateText, and clicking
 * timeText hands the component to the view model.
 */
public class ItemCreateAppointSingleDateBindingImpl extends ItemCreateAppointSingleDateBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Dirty bits, guarded by this: 0x1 component set, 0x2 view model set, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemCreateAppointSingleDateBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemCreateAppointSingleDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are no observed local fields. The label is read only on setAppointComponent or on
        // full refresh.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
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
    public void setAppointComponent(AppointCreateModel.AppointComponent appointComponent) {
        this.mAppointComponent = appointComponent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AppointCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No binding reads the view model, so this bit updates no view. The model is read only
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.appointComponent == variableId) {
            setAppointComponent((AppointCreateModel.AppointComponent) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((AppointCreateViewModel) variable);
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
        // appointComponent
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent appointComponent = mAppointComponent;
        // viewModel
        cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel viewModel = mViewModel;
        // With no view model the click is ignored. The component may be null and is passed on as
        // is.
        if (viewModel != null) {
            viewModel.emitComponentClick(appointComponent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // appointComponent
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent appointComponent = mAppointComponent;
        // appointComponent.label
        java.lang.String appointComponentLabel = null;
        // 0x5 is component set or full refresh. A null component leaves the label null, which is
        // then set on dateText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appointComponent != null) {
                // read appointComponent.label
                appointComponentLabel = appointComponent.getLabel();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, appointComponentLabel);
        }
        // The debounced click is attached to timeText only on full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            app.filter.BindingAdaptersKt.setDebouncedClick(this.timeText, this.mCallback);
        }
    }
}
