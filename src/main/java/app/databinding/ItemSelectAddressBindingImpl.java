package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel;

/**
 * Binds one address row from an AppointAddress and sends root clicks to
 * SelectAddressViewModel.selectAddress. The bits are 0x1 for the address, 0x2 for the view model
 * and 0x4 for a full rebind.
 */
public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding  implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because all four views carry bound values or a listener.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public void setAddress(AppointCreateModel.AppointAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no tested mask. The view model is used only inside onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.address == variableId) {
            setAddress((AppointCreateModel.AppointAddress) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((SelectAddressViewModel) variable);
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

    /**
     * A null view model drops the click. The address is passed on even when null.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // address
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress address = this.mAddress;
        // viewModel
        cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;
        // Check viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addressSelected(address);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // address
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress address = this.mAddress;
        // address != null
        boolean addressJavaLangObjectNull = false;
        // address.phone
        String addressPhone = null;
        // address.totalAddress
        String addressTotalAddress = null;
        // address.receiver
        String addressReceiver = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read address != null
                addressJavaLangObjectNull = (address) != (null);
            // A null address leaves all three strings null, which empties the texts.
            if (addressJavaLangObjectNull) {

                // read address.phone
                addressPhone = address.getPhone();
                // read address.totalAddress
                addressTotalAddress = address.getTotalAddress();
                // read address.receiver
                addressReceiver = address.getReceiver();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressTotalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressPhone);
        }
        // setDebouncedClick is applied once per full rebind, since mCallback is final.
        if ((dirtyFlags & 0x4L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.mRootLayout, mCallback);
        }
    }
    public  final android.view.View.OnClickListener mCallback;
}
