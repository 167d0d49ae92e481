package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Component to a label and an options list. Dirty bits: 0x1 options LiveData changed, 0x2
 * component replaced, 0x8 full rebind.
 */
public class ItemAppointCreateCheckboxBindingImpl extends AppointCreateCheckboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemAppointCreateCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root, 1 the label text, 2 the options list. No views are looked up
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAppointCreateCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.title.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings() clears the flags, and again after any setter call or
     * options change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.item == variableId) {
            setItem((app.appoint.AppointCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the options LiveData registered in executeBindings().
                return onChangeOptions((androidx.lifecycle.MutableLiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCustomerModel.Component.Option>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptions(androidx.lifecycle.MutableLiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCustomerModel.Component.Option>> Options, int fieldId) {
        // Only field id 0 marks the options dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.appoint.AppointCustomerViewModel Item) {
        this.mItem = Item;
    }
    @Override
    public void setComponent(@Nullable cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = this.mComponent;
        java.lang.String componentLabel = null;
        java.util.List<cn.velteto.housekeeper.data.model.AppointCustomerModel.Component.Option> componentOptionsValue = null;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCustomerModel.Component.Option>> componentOptions = null;

        // 0xb = 0x8 | 0x2 | 0x1, so options are re-read on a full rebind, a new component, or an
        // options change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (component != null) {
                    // read component.options
                    componentOptions = component.getOptions();
                }
                // Registration is renewed on each such pass so the observer follows the current
                // component's LiveData. A null component passes null here.
                updateLiveDataRegistration(0, componentOptions);


                if (componentOptions != null) {
                    // read component.options.getValue()
                    componentOptionsValue = componentOptions.getValue();
                }
        }
        // 0xa leaves out 0x1, so an options change alone does not rebind the label.
        if ((dirtyFlags & 0xaL) != 0) {



                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, componentLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null component or a null LiveData value passes a null list.
            app.filter.BindingAdaptersKt.updateAdapterList(this.recyclerView, componentOptionsValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
