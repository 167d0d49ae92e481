package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

/**
 * Binds one labelled input of the appointment form two-way. component.dataChoosed fills inputEdit,
 * and typing writes back into dataChoosed.
 */
public class ItemAppointCreateEditBindingImpl extends ItemAppointCreateEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Runs on every text change in inputEdit. With no component, or a null dataChoosed, the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of component.dataChoosed
            //         is
            // Inverse of component.dataChoosed.getValue()
            //         is
            // Inverse of dataChoosed.setValue(a)
            //         is a = inputEdit.getText()

            // inputEdit.getText()
            String inputEditGetText = TextViewBindingAdapter.getTextString(inputEdit);
            // component
            AppointCustomerModel.Component component = mComponent;
            // component.dataChoosed
            MutableLiveData<String> componentDataChoosed = null;
            // component != null
            boolean componentJavaLangObjectNull = (component) != (null);
            if (componentJavaLangObjectNull) {
                componentDataChoosed = component.getDataChoosed();

                // component.dataChoosed != null
                boolean componentDataChoosedJavaLangObjectNull = (componentDataChoosed) != (null);
                if (componentDataChoosedJavaLangObjectNull) {
                    componentDataChoosed.setValue(inputEditGetText);
                }
            }
        }
    };
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public ItemAppointCreateEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields.
     */
    public ItemAppointCreateEditBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // One observed local field: slot 0 is component.dataChoosed, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[2]
                , (TextView) bindings[1]
                );
        this.inputEdit.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((AppointCustomerModel.Component) variable);
        }
        else if (cn.velteto.housekeeper.BR.handler == variableId) {
            setHandler((AppointCustomerViewModel) variable);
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
                // Slot 0 is the dataChoosed LiveData. Other slots do not exist here.
                return onChangeComponentDataChoosed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeComponentDataChoosed(MutableLiveData<String> componentDataChoosed, int fieldId) {
        // Only field id 0 marks the value dirty. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setComponent(@Nullable AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x2 refreshes both the label and the input text, and moves the LiveData observer to
            // the new component.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AppointCustomerViewModel Handler) {
        this.mHandler = Handler;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // component
        AppointCustomerModel.Component component = mComponent;
        // component.dataChoosed
        LiveData<String> componentDataChoosed = null;
        // component.label
        String componentLabel = null;
        // component.dataChoosed.getValue()
        String componentDataChoosedGetValue = null;

        // 0xb is value changed (0x1), component replaced (0x2) or full rebind (0x8). The label
        // only needs 0xa because it is not LiveData.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && component != null) {
                // component.label
                componentLabel = component.getLabel();
            }

            if (component != null) {
                // component.dataChoosed
                componentDataChoosed = component.getDataChoosed();
            }
            // Re-registering slot 0 each pass moves the observer to the current dataChoosed, or
            // drops it when null, so an old component no longer triggers rebinds.
            updateLiveDataRegistration(0, componentDataChoosed);

            if (componentDataChoosed != null) {
                // component.dataChoosed.getValue()
                componentDataChoosedGetValue = componentDataChoosed.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A missing component or LiveData yields null, which is passed on as the text.
            TextViewBindingAdapter.setText(this.inputEdit, componentDataChoosedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind (0x8), so value changes do not stack
            // more watchers.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , textAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, componentLabel);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
