/*
 * Binds the customer-creation dialog to a CreateCustomerViewModel. The model's phone LiveData is
 * shown in nameEditText, and edits flow back into it. Two text views forward debounced clicks to
 * the model's createCustomer and notifyDismiss. Each bit in mDirtyFlags records why a rebind is
 * needed: setViewModel, invalidateAll and LiveData change callbacks set bits, and executeBindings
 * takes and clears them in one locked step before updating views. The constructor must call
 * invalidateAll so that the first executeBindings attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.dialog.create_customer.CreateCustomerViewModel;

public class CreateCustomerBinding extends DialogCreateCustomerBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers three layout view ids at binding slots 4, 5 and 6; mapBindings fills slots 0 to 3
     * from the other bound views, which is why it is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // listeners
    public InverseBindingListener viewModelTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getPhone()
            String phoneText = TextViewBindingAdapter.getTextString(nameEditText);
            CreateCustomerViewModel vm = mViewModel;
            MutableLiveData<String> vmGetPhone = null;
            boolean hasPhone = false;
            boolean hasViewModel = false;



            hasViewModel = (vm) != (null);
            if (hasViewModel) {


                vmGetPhone = vm.getPhone();

                hasPhone = (vmGetPhone) != (null);
                if (hasPhone) {

                    vmGetPhone.setValue(phoneText);
                }
            }
        }
    };
    // Dirty flag
    public long mDirtyFlags = -1L;
    public CreateCustomerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CreateCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new IndexedClickListener(this, 1);
        this.clickListener2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public  void setViewModel(CreateCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so that the next executeBindings re-reads the phone LiveData from the new
            // model; 0x4 stays clear, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set while views are being updated
        // stays for the next pass instead of being lost. Right after construction the flags are
        // 0x4, so both blocks below run; after a later setViewModel they are 0x2, which passes the
        // 0x7 test but fails the 0x4 test.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmGetPhone = null;
        String vmGetPhoneGetValue = null;
        CreateCustomerViewModel vm = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.getPhone()
                    vmGetPhone = vm.getPhone();
                }
                // Points local field 0 at the current phone LiveData, or at nothing when it is
                // null, so its later changes arrive through onFieldChange(0, ...) and set bit 0x1.
                updateLiveDataRegistration(0, vmGetPhone);


                if (vmGetPhone != null) {
                    // read vm.getPhone().getValue()
                    vmGetPhoneGetValue = vmGetPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, which the constructor guarantees. The first view
            // sends source id 2 (dismiss) and the second sends id 1 (create).
            BindingAdaptersKt.setDebouncedClick(this.firstTextView, this.clickListener2);
            BindingAdaptersKt.setDebouncedClick(this.secondTextView, this.clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the model's phone text into the field, or null when there is no model or
            // LiveData. When the edit came from the user, the adapter sees equal text and leaves
            // the view alone, so the two-way round trip stops.
            TextViewBindingAdapter.setText(this.nameEditText, vmGetPhoneGetValue);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View view) {
        CreateCustomerViewModel vm = mViewModel;
        boolean hasViewModel = false;



        // Chooses by the source id given when each listener was created: 1 calls createCustomer
        // and 2 calls notifyDismiss. A null view model makes either click do nothing, and other
        // ids are ignored.
        switch(sourceId) {
            case 1: {

                hasViewModel = (vm) != (null);
                if (hasViewModel) {


                    vm.createCustomer();
                }
                break;
            }
            case 2: {

                hasViewModel = (vm) != (null);
                if (hasViewModel) {


                    vm.notifyDismiss();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the 0x4 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // Handles changes of the phone LiveData, local field 0. Only fieldId 0 sets bit 0x1 and
        // reports the change as handled; other ids return false.
        switch (fieldId) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the view model variable id and returns false for any other, so the caller
        // learns that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CreateCustomerViewModel) variable);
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
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
