package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

/**
 * Shows the component's label in titleText. The recycler view is only mapped, not bound.
 */
public class ItemCreateAppointRadioBindingImpl extends CreateAppointRadioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view is found by id at slot 2. titleText comes from its tag at slot 1, and
        // the root is slot 0.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreateAppointRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCreateAppointRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit. It is part of the 0x5L mask, so the label is read
                // on the first pass.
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
    public void setComponent(@Nullable cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x1L makes the next pass re-read component.label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only stores the view model. No binding in this layout reads it.
     */
    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent) variable);
        }
        else if (BR.viewModel == variableId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAppointComponentLabel = null;
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent component = mComponent;

        // 0x5L = component (0x1) | full rebind (0x4). getLabel is a plain read, so a later label
        // change shows only after setComponent or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null component leaves the label null, which clears titleText.
                if (component != null) {
                    // read component.label
                    dataAppointComponentLabel = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataAppointComponentLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 2 (0x4L): null
    flag mapping end*/
}
