package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an AppointComponent's label to titleText and its options list to componentList.
 */
public class ItemCreateAppointCheckboxBindingImpl extends ItemCreateAppointCheckboxBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreateAppointCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, titleText at 1 and componentList at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCreateAppointCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.componentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is "all". Together with 0x1 it makes up the 0x5 mask in executeBindings.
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
    public void setAppointComponent(cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent AppointComponent) {
        this.mAppointComponent = AppointComponent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the view model; no flag is set.
     */
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        java.util.List<cn.velteto.housekeeper.data.model.AppointCreateModel.Option> appointComponentOptions = null;
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent appointComponent = this.mAppointComponent;
        java.lang.String appointComponentLabel = null;

        // 0x5 is appointComponent (0x1) or all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null component leaves both the label and the list null. Both nulls are passed
                // on below.
                if (appointComponent != null) {
                    // read appointComponent.options
                    appointComponentOptions = appointComponent.getOptions();
                    // read appointComponent.label
                    appointComponentLabel = appointComponent.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appointComponentLabel);
            // The list goes to updateAdapterList every time the component is set or everything is
            // invalidated.
            app.filter.BindingAdaptersKt.updateAdapterList(this.componentList, appointComponentOptions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointComponent
        flag 2 (0x4L): all
    flag mapping end*/
}
