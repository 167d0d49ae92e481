package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

/**
 * Binds one multi-line entry of the appointment creation form one-way. The label and edit value
 * come from a plain component.
 */
public class ItemCreateAppointMultieditBindingImpl extends ItemCreateAppointMultiEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public ItemCreateAppointMultieditBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public ItemCreateAppointMultieditBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // No observed fields: edits are not written back, and the texts refresh only when
        // setComponent is called.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (TextView) bindings[1]
                );
        this.editText.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((AppointCreateModel.AppointComponent) variable);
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
        return false;
    }

    @Override
    public void setComponent(@Nullable AppointCreateModel.AppointComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bits: 0x1 component replaced, 0x4 full rebind. The mask 0x5 below covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppointCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String componentEditValue = null;
        String componentLabel = null;
        // component
        AppointCreateModel.AppointComponent component = mComponent;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null component leaves both strings null, which clears the title and the edit
                // box.
                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                    // read component.editValue
                    componentEditValue = component.getEditValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each component change or full rebind puts component.editValue into editText,
            // replacing what the user had typed.
            TextViewBindingAdapter.setText(this.editText, componentEditValue);
            TextViewBindingAdapter.setText(this.titleView, componentLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
