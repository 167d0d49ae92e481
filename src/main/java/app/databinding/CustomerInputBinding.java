/*
 * Two-way binds a component's label and chosen value to a title text and an edit field. Setting a
 * component raises bit 0x2; executeBindings then reads the label, registers the component's
 * dataChoosed LiveData in observed slot 0 and shows its value. Later LiveData changes reach
 * onFieldChange, which raises bit 0x1 so that only the edit text is refreshed. Edits flow back
 * through mDataListener, attached on the full refresh, which writes the edited text into
 * dataChoosed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.appoint.AppointCustomerViewModel;

public class CustomerInputBinding extends AppointEditMultilineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mDataListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of component.dataChoosed.value
            //         is component.dataChoosed.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // component
            cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
            // component.getDataChoosed()
            androidx.lifecycle.MutableLiveData<java.lang.String> componentDataChoosed = null;
            // component != null
            boolean componentJavaLangObjectNull = false;
            // component.dataChoosed != null
            boolean componentDataChoosedJavaLangObjectNull = false;

            componentJavaLangObjectNull = (component) != (null);
            if (componentJavaLangObjectNull) {

                componentDataChoosed = component.getDataChoosed();

                componentDataChoosedJavaLangObjectNull = (componentDataChoosed) != (null);
                if (componentDataChoosedJavaLangObjectNull) {

                    // Setting the value notifies the LiveData registered in slot 0, which comes
                    // back through onFieldChange as a rebind writing the same text;
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    componentDataChoosed.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public CustomerInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomerInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed field count, giving the single slot 0 that
        // updateLiveDataRegistration uses for dataChoosed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.contentEdit.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside masks 0xb, 0x8 and 0xa, so the next
                // pass rewrites both texts and attaches the text watcher.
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
    public void setComponent(@Nullable cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x2 lies inside both 0xb and 0xa, so a new component refreshes the label, the shown
            // value and the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AppointCustomerViewModel Listener) {
        // Only stores the reference: it raises no dirty bit, requests no rebind, and
        // executeBindings never reads mListener, so changing it redraws nothing.
        this.mListener = Listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.listener == variableId) {
            setListener((AppointCustomerViewModel) variable);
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
                // Slot 0 holds the dataChoosed LiveData registered in executeBindings; any other
                // slot returns false and causes no rebind.
                return onChangeComponentDataChoosed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeComponentDataChoosed(androidx.lifecycle.MutableLiveData<java.lang.String> ComponentDataChoosed, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with fieldId 0; the bit it sets, 0x1, meets only the 0xb
            // checks, so the title is left as it is.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String dataAppointCustomerModelComponentLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAppointCustomerModelComponentDataChoosed = null;
        java.lang.String dataAppointCustomerModelComponentDataChoosedGetValue = null;
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;

        // Mask 0xb covers the LiveData, component and full-refresh bits; the label is read only
        // under 0xa, so a value-only change leaves it null and the title is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (component != null) {
                        // read component.label
                        dataAppointCustomerModelComponentLabel = component.getLabel();
                    }
                }
                if (component != null) {
                    // read component.dataChoosed
                    dataAppointCustomerModelComponentDataChoosed = component.getDataChoosed();
                }
            // Registering again on each pass moves observation to the current component's
            // LiveData; a null component unregisters slot 0, and the edit text is then set to
            // null.
            updateLiveDataRegistration(0, dataAppointCustomerModelComponentDataChoosed);

            if (dataAppointCustomerModelComponentDataChoosed != null) {
                // read component.dataChoosed.value
                dataAppointCustomerModelComponentDataChoosedGetValue = dataAppointCustomerModelComponentDataChoosed.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: typing changes dataChoosed, onFieldChange sets 0x1; 0x1 & 0xb is nonzero,
            // so this line runs, while 0x1 & 0xa is zero, so the title line below is skipped.
            TextViewBindingAdapter.setText(this.contentEdit, dataAppointCustomerModelComponentDataChoosedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full refresh because mDataListener is a single fixed instance
            // that reads mComponent each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDataListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataAppointCustomerModelComponentLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.dataChoosed
        flag 1 (0x2L): component
        flag 3 (0x8L): null
    flag mapping end*/
}
