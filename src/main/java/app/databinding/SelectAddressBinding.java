/*
 * Keeps a dialog's address list in step with its view model. When the view model or its address
 * LiveData changes, executeBindings re-reads the list and passes it to updateAdapterList with
 * addressList, and a debounced click on the icon calls the view model's cancel. All pending work
 * sits in one dirtyFlags word. Setters, field-change callbacks and invalidateAll write it under
 * the object's lock, and executeBindings swaps it for zero before it applies anything. The flag
 * mapping comment at the bottom names each bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;

/**
 * Concrete DialogSelectAddressBinding. It has one observed field, slot 0, holding the view model's
 * address LiveData. It also has one click callback on the icon, which is dispatched through
 * onItemClick.
 */
@SuppressWarnings("unchecked")
public class SelectAddressBinding extends DialogSelectAddressBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title_tv and line are found by ID. Slots 0, 1 and 2 hold the root, the icon and
        // addressList, so mapBindings below needs 5 slots.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SelectAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SelectAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the address LiveData. The parent receives
        // slot 4 as the line view, slot 2 as the recycler view and slot 3 as the title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // addressList is the parent's field for slot 2; its tag is cleared as for the other bound
        // views, and setRootTag then stores this binding on the root.
        this.addressList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call dirtyFlags is 0x4. In executeBindings, 0x4 & 0x7 is
                // nonzero, so the list is re-read and pushed, and 0x4 & 0x4 is nonzero, so the
                // click listener is attached.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 8 is the same id setViewModel notifies. Any other id returns false, which tells
            // the caller that this binding has no such variable.
            case 8 :
                setViewModel((cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 8, then schedules a rebind that picks up the 0x2 bit.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onChangeViewModelAddresses((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAddresses(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress>> ViewModelAddresses, int fieldId) {
        // The library reports a LiveData value change with fieldId 0. Returning true marks the
        // list bit and makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress> viewModelAddressesGetValue = null;
        cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress>> viewModelAddresses = null;

        // Any of the three bits re-reads the list. With a null view model, viewModelAddresses
        // stays null, so slot 0 is unregistered and a null list is pushed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelAddresses = viewModel.getAddressList();
                    }
                    // Swaps the LiveData observed in slot 0 for the current one, so a new view
                    // model's list replaces the old subscription.
                    updateLiveDataRegistration(0, viewModelAddresses);

                    if (viewModelAddresses != null) {
                        viewModelAddresses.getValue();
                        viewModelAddressesGetValue = viewModelAddresses.getValue();
                    }
        }
        // Set only on a full invalidate, because the listener depends on no variable. onItemClick
        // looks up mViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData or no value yet.
            BindingAdaptersKt.updateAdapterList(this.addressList, viewModelAddressesGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.cancel();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
