/*
 * Keeps a list-row checkbox and an option model in step in both directions. setOption() and the
 * option's checked LiveData set bits in dirtyFlags and ask for a rebind. executeBindings()
 * consumes those bits to push the option's name and checked value onto the checkbox.
 * checkboxAttrChanged writes the user's toggles back into option.checked. dirtyFlags is the shared
 * state, read and changed under the instance lock. The toggle listener is attached only when bit
 * 0x8 is set, so user toggles reach the model only after the constructor's invalidateAll() pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.appoint.AppointCustomerViewModel;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;

/**
 * This binding is two-way: option.checked feeds the checkbox state and is fed back from it, and
 * option.name is the label. Bits: 0x1 is the checked LiveData, 0x2 is setOption and 0x8 is invalidateAll().
 */
@SuppressWarnings("unchecked")
public class CustomerOptionBinding extends ItemCheckBoxWorkerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener checkboxAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of option.checked
            //         is option.checked.setValue((boolean) callbackArg_0)
            boolean callbackArg0 = getCheckBox(CustomerOptionBinding.this).isChecked();
            // option
            AppointCustomerModel.Component.Option option = CustomerOptionBinding.this.mOption;


            // option != null
            boolean optionJavaLangObjectNull = (option) != (null);
            // option.checked != null
            boolean optionCheckedJavaLangObjectNull = false;
            // option.checked
            MutableLiveData<Boolean> optionChecked = null;

            // With no option, or with an option whose checked LiveData is null, the toggle is not
            // stored anywhere, and the checkbox just keeps the state the user gave it.
            if (optionJavaLangObjectNull) {

                optionChecked = option.getChecked();

                optionCheckedJavaLangObjectNull = (optionChecked) != (null);
                if (optionCheckedJavaLangObjectNull) {

                    // LiveData requires setValue() on the main thread. The observer registered at
                    // local field 0 then sets bit 0x1, and the next pass writes the same value
                    // back onto the checkbox.
                    optionChecked.setValue(callbackArg0);
                }
            }
        }
    };
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CheckBox checkBox;

    public CustomerOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped, with no includes and no id table. bindings[0] is the container and
        // bindings[1] is the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    /**
     * Static accessor that lets the anonymous inverse listener reach the checkbox of its enclosing
     * binding.
     */
    public static CheckBox getCheckBox(CustomerOptionBinding binding) {
        return binding.checkBox;
    }

    public CustomerOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 matches the single localFieldId, 0, that onFieldChange() handles for option.checked.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings() reads the name and the checked state and
        // also attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits. 0x8 alone is enough, because
            // the 0xb, 0xa and 0x8 masks in executeBindings() all contain it.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setCheckable(@Nullable AppointCustomerViewModel checkable) {
        // Only stores the view model. No dirty bit is set, no rebind is requested, and
        // executeBindings() does not read mCheckable.
        this.mCheckable = checkable;
    }

    @Override
    public void setOption(@Nullable AppointCustomerModel.Component.Option option) {
        this.mOption = option;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        if (cn.velteto.housekeeper.BR.checkable == variableId) {
            setCheckable((AppointCustomerViewModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.option == variableId) {
            setOption((AppointCustomerModel.Component.Option) variable);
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
                return onChangeOptionChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionChecked(MutableLiveData<Boolean> optionChecked, int fieldId) {
        // Only fieldId 0 counts as a change. For example, setValue(true) on option.checked sets
        // 0x1 and returns true, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a bit set by a setter while this pass
            // runs stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // option
        AppointCustomerModel.Component.Option option = this.mOption;
        // option.checked
        MutableLiveData<Boolean> optionChecked = null;
        // option.checked.getValue()
        boolean optionCheckedGetValue_0 = false;
        // option.name
        String optionName_0 = null;

        // 0xb is 0x1 | 0x2 | 0x8. The checked state is re-read when the LiveData fires, when the
        // option changes, or on invalidateAll(). The name uses 0xa, so a checked change alone does not re-read
        // it.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0 && option != null) {
                    // read option.name
                    optionName_0 = option.getName();
                }

                if (option != null) {
                    // read option.checked
                    optionChecked = option.getChecked();
                }
                // Moves the observer at local field 0 onto the current LiveData, or drops it when
                // there is none, so an option that has been replaced no longer drives this row.
                updateLiveDataRegistration(0, optionChecked);

                // read option.checked.getValue() == true
                optionCheckedGetValue_0 = ViewDataBinding.safeUnbox(optionChecked != null ? optionChecked.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the option is null, this sets the checkbox text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, optionName_0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, optionCheckedGetValue_0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached only under bit 0x8 (invalidateAll()).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkboxAttrChanged);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
