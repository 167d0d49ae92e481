package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

/**
 * Binds one appointment component row. The label goes to titleText, and the chosen value goes to
 * valueText with two-way sync into component.dataChoosed.
 */
public class ItemAppointCreateLocationBindingImpl extends ItemAppointCreateLocationBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener valueTextandroidTextAttrChanged = new InverseBindingListener() {
        // Edits to valueText are written back into the current component's dataChoosed.
        // MutableLiveData.setValue must run on the main thread, which is where text watcher
        // callbacks run.
        @Override
        public void onChange() {
            // Inverse of component.dataChoosed.getValue()
            //         is component.dataChoosed.setValue((java.lang.String) valueText)
            java.lang.String valueTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueText);
            cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
            // With no component, or no dataChoosed LiveData, an edit stays only in the view.
            if (component != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> componentDataChoosed = component.getDataChoosed();
                if (componentDataChoosed != null) {
                    componentDataChoosed.setValue(valueTextGetText);
                }
            }
        }
    };

    /**
     * Dirty bits, guarded by this: 0x1 dataChoosed changed, 0x2 component set, 0x4 view model set,
     * 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ItemAppointCreateLocationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemAppointCreateLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed local field. Slot 0 holds the current component's dataChoosed.
        super(bindingComponent, view, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public void setComponent(AppointCustomerModel.Component component) {
        this.mComponent = component;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAppointComponentModel(AppointCustomerViewModel appointComponentModel) {
        this.mAppointComponentModel = appointComponentModel;
        synchronized (this) {
            // No binding reads this view model, so this bit updates no view. The model is read
            // only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.appointComponentModel == variableId) {
            setAppointComponentModel((AppointCustomerViewModel) variable);
        }
        else if (BR.component == variableId) {
            setComponent((AppointCustomerModel.Component) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeComponentDataChoosed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeComponentDataChoosed(androidx.lifecycle.MutableLiveData<java.lang.String> ComponentDataChoosed, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // emit view model click event
        // localize variables for thread safety
        // component
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
        // appointComponentModel
        app.appoint.AppointCustomerViewModel appointComponentModel = mAppointComponentModel;
        // With no view model the click is ignored. The component may be null and is passed on as
        // is.
        if (appointComponentModel != null) {
            appointComponentModel.onComponentClick(component);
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
        // component
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
        // component.dataChoosed
        androidx.lifecycle.LiveData<java.lang.String> componentDataChoosed = null;
        // component.dataChoosed.getValue()
        java.lang.String componentDataChoosedGetValue = null;
        // component.label
        java.lang.String componentLabel = null;
        // 0xb is 0x8 | 0x2 | 0x1: the value text depends on the component or on its LiveData.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is 0x8 | 0x2: the label is re-read only when the component itself changes, not
            // when dataChoosed fires.
            if ((dirtyFlags & 0xaL) != 0) {
                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }
            }
            if (component != null) {
                // read component.dataChoosed
                componentDataChoosed = component.getDataChoosed();
            }
            // Slot 0 is re-registered whenever the component or its value changes. A null
            // component drops the observer on the previous component's LiveData.
            updateLiveDataRegistration(0, componentDataChoosed);
            // read component.dataChoosed.getValue()
            componentDataChoosedGetValue = ((componentDataChoosed != null) ? componentDataChoosed.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, componentLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, componentDataChoosedGetValue);
        }
        // The debounced click and the inverse-binding watcher are attached only on full refresh. A
        // new component reuses them.
        if ((dirtyFlags & 0x8L) != 0) {
            app.filter.BindingAdaptersKt.setDebouncedClick(this.valueText, this.mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueTextandroidTextAttrChanged);
        }
    }
}
