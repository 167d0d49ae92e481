package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no observed fields: 0 is passed to super and onFieldChange matches nothing. component is a
 * plain property, so the title changes only through setComponent or a full rebind. Bit 0x1 marks
 * component and 0x4 the full rebind from invalidateAll().
 */
public class ItemAppointCreateSpinnerBindingImpl extends AppointCreateSpinnerItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner has an id but no expression, and it sits in slot 2.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.spinner, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAppointCreateSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAppointCreateSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public void setPresenter(app.appoint.AppointCustomerViewModel Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setComponent(cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        // 0x1 falls inside the 0x5 mask in executeBindings(), so the next pass rereads the label.
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.presenter == variableId) {
            setPresenter((app.appoint.AppointCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // component is read once, so the null check and getLabel use the same object.
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = this.mComponent;
        java.lang.String componentLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null component passes a null label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, componentLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
