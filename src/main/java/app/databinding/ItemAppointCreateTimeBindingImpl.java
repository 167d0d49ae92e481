package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Component to two text views. It also binds endTimeTv two ways with
 * component.dataChoosed: the view shows the LiveData value, and text edits are written back.
 */
public class ItemAppointCreateTimeBindingImpl extends ItemAppointCreateTimeBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here is reached through a binding tag, not an id.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mDataChoosedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of component.dataChoosed.value
            //         is component.dataChoosed.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endTimeTv);
            // component
            cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = ItemAppointCreateTimeBindingImpl.this.mComponent;
            // component.dataChoosed != null
            boolean componentDataChoosedJavaLangObjectNull = false;
            // component.dataChoosed
            androidx.lifecycle.MutableLiveData<java.lang.String> componentDataChoosed = null;
            // component != null
            boolean componentJavaLangObjectNull = false;



            // If component or its dataChoosed is null, the edited text is dropped.
            componentJavaLangObjectNull = (component) != (null);
            if (componentJavaLangObjectNull) {


                componentDataChoosed = component.getDataChoosed();

                componentDataChoosedJavaLangObjectNull = (componentDataChoosed) != (null);
                if (componentDataChoosedJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. The text watcher
                    // that triggers this listener runs there.
                    componentDataChoosed.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemAppointCreateTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAppointCreateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Field 0 is the dataChoosed LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.startTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endTimeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is "all". It is the only bit that installs the click listener and the text
                // watcher.
                mDirtyFlags = 0x8L;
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
    public void setComponent(cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // A new component sets 0x2, so both label and dataChoosed are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.appoint.AppointCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((app.appoint.AppointCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeComponentDataChoosed(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeComponentDataChoosed(androidx.lifecycle.MutableLiveData<java.lang.String> ComponentDataChoosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A LiveData change sets only 0x1. endTimeTv is refreshed while startTimeTv is
                    // left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * There is only one click listener, so sourceId is not checked.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // component
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = this.mComponent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.appoint.AppointCustomerViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onComponentClick(component);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentDataChoosedAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> componentDataChoosed = null;
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = this.mComponent;
        java.lang.String componentLabel = null;

        // 0xb is dataChoosed (0x1), component (0x2) or all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                // The label is read only on component or all (0xa). The branch that writes it uses
                // the same mask, so a LiveData-only change never writes a null label.
                if ((dirtyFlags & 0xaL) != 0 && component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }


                // read component.dataChoosed
                componentDataChoosed = ((component != null) ? component.getDataChoosed() : null);


                // Re-registering on each pass moves the observer to the current component's
                // LiveData. Passing null drops the old registration.
                updateLiveDataRegistration(0, componentDataChoosed);


                // read component.dataChoosed.getValue()
                componentDataChoosedAndroidxLifecycleMutableLiveDataJavaLangStringGetValue = ((componentDataChoosed != null) ? componentDataChoosed.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, componentLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, componentDataChoosedAndroidxLifecycleMutableLiveDataJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.endTimeTv, this.mCallback1);
            // Attached once. From then on, every text change in endTimeTv reaches
            // mDataChoosedListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTimeTv, null, null, null, mDataChoosedListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.dataChoosed
        flag 1 (0x2L): component
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
