/*
 * Binds an appointment address layout with four slots: slot 0 is the root and slots 1 to 3 are
 * text views passed to the superclass. executeBindings() reads the receiver, phone and total
 * address from the superclass's appointAddress field and writes them to the three text views.
 * invalidateAll() sets the flag mask and asks for a rebind, and the next pass copies and clears
 * that mask under the lock before reading the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.AppointCreateModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one appointment address from three getters. No field is observed, so onFieldChange() returns false.
 */
public class AppointAddressBinding extends AppointAddressItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AppointAddressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array, and with sViewsWithIds null every slot has to
        // come from a tagged view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppointAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, after each view has been
        // captured.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the three texts, because the value 4 passes the mask test 4 &
        // 5 = 4 in executeBindings().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set while the views are being
            // written schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointCreateModel.AppointAddress appointAddress = this.appointAddress;
        String appointAddressReceiver = null;
        String appointAddressPhone = null;
        String appointAddressTotalAddress = null;
        if ((dirtyFlags & 5) != 0) {
            // A null appointAddress leaves all three strings null, so null is passed to every text
            // view.
            appointAddressReceiver = appointAddress != null ? appointAddress.getReceiver() : null;
            appointAddressPhone = appointAddress != null ? appointAddress.getPhone() : null;
            appointAddressTotalAddress = appointAddress != null ? appointAddress.getTotalAddress() : null;
        }

        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameText, appointAddressTotalAddress);
            TextViewBindingAdapter.setText(this.phoneText, appointAddressReceiver);
            TextViewBindingAdapter.setText(this.addressText, appointAddressPhone);
        }
    }

}
