/*
 * Binds a date/time row: startText shows the label of an appointment component, and a tap on
 * endText reports that component to a view model. Both setters store their value, set their own
 * dirty bit (1 or 2) and request a rebind. The flags are guarded by locking on the binding and are
 * read and cleared by executeBindings. The click goes through an IndexedClickListener with source
 * id 1, which calls back onItemClick. That method reads the current fields at tap time, so a
 * component set after the listener was attached is still the one reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class AppointComponentBinding extends ItemCreateAppointSingleDatetimeBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed: every view the binding uses carries a binding expression and is
     * found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // state
    public long mDirtyFlags = -1L;

    public AppointComponentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppointComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.startText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above both variable bits, 1 and 2, and marks a full refresh.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching typed setter. The cast fails with a
        // ClassCastException if the value has the wrong type.
        if (cn.velteto.housekeeper.BR.appointComponent == variableId) {
            setAppointComponent((cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel) variable);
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
    public void setAppointComponent(cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent AppointComponent) {
        this.mAppointComponent = AppointComponent;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        // Only source id 1 is created in this class, so any other id does nothing.
        switch(mSourceId) {
            case 1: {
                // appointComponent
                cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent appointComponent = this.mAppointComponent;
                // viewModel
                final cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the tap is ignored; a null component is still passed on when
                // a view model is present.
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitComponentClick(appointComponent);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentAppointComponent
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent currentAppointComponent = null;
        // read appointComponent.label
        java.lang.String appointComponentLabel = null;

        // Mask 0x5 leaves out view model bit 2. Setting only the view model gives flags 2, and 2 &
        // 5 = 0, so the label is not reread.
        if ((dirtyFlags & 0x5L) != 0) {
                currentAppointComponent = mAppointComponent;


                if (currentAppointComponent != null) {
                        // read appointComponent.label
                        appointComponentLabel = currentAppointComponent.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null component yields a null label, which is written to startText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, appointComponentLabel);
        }
        // The debounced click is attached only on a full refresh. The listener object never
        // changes and reads the fields itself, so later setter calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.endText, this.clickListener);
        }
    }

}
