/*
 * Binds one group-buy row, writing the entry's address and its name-and-phone text into two text
 * views. setGroupBuy sets dirty bit 0x1 and requests a rebind, and invalidateAll replaces the
 * flags with 0x4. executeBindings takes and clears the flags and refreshes both views when either
 * bit is set. The view model is only stored, since no view reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.GroupBuyBean;
import cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel;

public class GroupBuyItemBindingImpl extends ItemGroupBuyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView  addressView;

    public GroupBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GroupBuyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (AppCompatTextView) bindings[2];
        this.addressView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass, so both texts
        // are written even before any group-buy entry is set.
        invalidateAll();
    }

    @Override
    public void setGroupBuy(GroupBuyBean groupBuy) {
        this.mGroupBuy = groupBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public void setViewModel(GroupBuyViewModel viewModel) {
        // Stores the view model without a dirty bit or a rebind. Nothing in executeBindings reads
        // it, so no view depends on it.
        this.mViewModel = viewModel;

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupBuyAddress = null;
        java.lang.String groupBuyNameAndPhone = null;
        cn.velteto.housekeeper.data.model.GroupBuyBean groupBuy = this.mGroupBuy;

        // Either bit in 0x5 triggers the reads. A null entry leaves both strings null, so the
        // first pass before setGroupBuy, or a later setGroupBuy(null), clears both views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (groupBuy != null) {
                    // read groupBuy.address
                    groupBuyAddress = groupBuy.getAddress();
                    // read groupBuy.nameAndPhone
                    groupBuyNameAndPhone = groupBuy.getNameAndPhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, groupBuyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, groupBuyNameAndPhone);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for an unknown id so the caller knows the value was not taken. A value of the
     * wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.groupBuy == variableId) {
            setGroupBuy((GroupBuyBean) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((GroupBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change inside the bean never rebinds; only calling
     * setGroupBuy again refreshes the views.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
