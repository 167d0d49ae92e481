package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one appointment component's label. The superclass only holds the spinner, and setViewModel
 * ignores its argument.
 */
public class ItemCreateAppointAddressBindingImpl extends CreateAppointAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 2);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new component and bit 4 a full rebind. Bit 2 is never set because setViewModel
     * does nothing.
     */
    public long mDirtyFlags = -1L;

    public ItemCreateAppointAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCreateAppointAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        );
        this.addressLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (BR.appointComponent == variableId) {
            setAppointComponent((AppointCreateModel.AppointComponent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AppointCreateViewModel) variable);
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
    public void setAppointComponent(AppointCreateModel.AppointComponent appointComponent) {
        this.mAppointComponent = appointComponent;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AppointCreateViewModel Model) {
        this.mViewModel = Model;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointCreateModel.AppointComponent appointComponent = this.mAppointComponent;
        String appointComponentLabel = null;
        // Mask 5 = 1|4. With no component, the label is null.
        if ((dirtyFlags & 5) != 0) {
            appointComponentLabel = appointComponent!= null?appointComponent.getLabel():null;
        }

        if ((dirtyFlags & 5) != 0) {
            // Skipped when neither bit is set, so the shown text stays as it was.
            TextViewBindingAdapter.setText(this.addressLabel, appointComponentLabel);
        }
    }

}
