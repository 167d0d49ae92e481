/*
 * Binds an ActCustomer and an ActCustomerViewModel to a customer row layout. executeBindings
 * copies the item's strings into text views and its bg resource into a background drawable. Four
 * indexed click listeners pass taps back to view-model methods along with the current item. Each
 * setter stores its variable, raises a dirty bit (0x1 item, 0x2 view model) and requests a rebind,
 * while invalidateAll replaces the bits with 0x4. executeBindings takes and clears the bits under
 * the lock. It redraws content only when 0x1 or 0x4 is set and attaches listeners only when 0x4 is
 * set. Clicks read mItem and mViewModel at the moment they happen, so a new view model takes
 * effect without any rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomerDetailBinding extends ItemActCustomerBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 10 to 14 in the array
        // that mapBindings builds. The constructor hands these slots to the base class along with
        // the bound views in slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.profile_layout, 10);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.middle_layout, 11);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.address_image, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.card_type_image, 13);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.improve_perfect_tv, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;

    public CustomerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots: 0 is the root ConstraintLayout, 1 to 9 are bound views, and 10
        // to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.avatarImg.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressTv.setTag(null);
        this.contentLayout.setTag(null);
        this.statusTv.setTag(null);
        this.timeTv.setTag(null);
        this.countTv.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.click.IndexedClickListener(this, 2);
        mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        mCallback4 = new app.ui.click.IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item or view-model bit. Bit 0x4 alone still
                // makes the next pass redraw content and attach listeners, because both of its
                // checks include 0x4.
                mDirtyFlags = 0x4L;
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
    public void setItem(cn.velteto.housekeeper.data.model.ActCustomer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // leaves the view work to executeBindings instead of doing it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside every mask that executeBindings tests. After only this setter,
            // 0x2 & 0x5 and 0x2 & 0x4 are both 0, so the pass changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item and viewModel ids are accepted, and any other id returns false. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (cn.velteto.housekeeper.BR.item == variableId) {
            setItem((cn.velteto.housekeeper.data.model.ActCustomer) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is the root view and calls openAppointment; 2 is
        // contentLayout and calls emitCustomerId; 3 is phoneTv and calls emitCustomerDetail; 4 is
        // tagTv and calls emitCustomerItem. Only a null view model is skipped, and a null item is
        // passed through unchanged.
        switch(sourceId) {
            case 1: {
                // item
                cn.velteto.housekeeper.data.model.ActCustomer item = this.mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAppointment(item);
                }
                break;
            }
            case 2: {
                // item
                cn.velteto.housekeeper.data.model.ActCustomer item = this.mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitCustomerId(item);
                }
                break;
            }
            case 3: {
                // item
                cn.velteto.housekeeper.data.model.ActCustomer item = this.mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitCustomerDetail(item);
                }
                break;
            }
            case 4: {
                // item
                cn.velteto.housekeeper.data.model.ActCustomer item = this.mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitCustomerItem(item);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem runs in the meantime.
        cn.velteto.housekeeper.data.model.ActCustomer item = this.mItem;
        java.lang.String phone = null;
        java.lang.String tagWeightRatioWithLabel = null;
        java.lang.String address = null;
        java.lang.String receiver = null;
        java.lang.String cardInfo = null;
        int bg = 0;
        android.graphics.drawable.Drawable itemBgDrawable = null;
        java.lang.String name = null;
        java.lang.String btnTxt = null;


        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string stays null and each setText call below receives
                // null.
                if (item != null) {
                    // read item.bg
                    bg = item.getBg();
                    // read item.phone
                    phone = item.getPhone();
                    // read item.tagWeightRatioWithLabel
                    tagWeightRatioWithLabel = item.getTagWeightRatioWithLabel();
                    // read item.address
                    address = item.getAddress();
                    // read item.receiver
                    receiver = item.getReceiver();
                    // read item.cardInfo
                    cardInfo = item.getCardInfo();
                    // read item.name
                    name = item.getName();
                    // read item.btnTxt
                    btnTxt = item.getBtnTxt();
                }


                // read ContextCompat.getDrawable(getRoot().getContext(), item.bg)
                itemBgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), bg);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Values go to views as follows: address to avatarImg, cardInfo to nameTv, btnTxt and
            // the bg drawable to phoneTv, name to addressTv, tagWeightRatioWithLabel to statusTv,
            // phone to timeTv and receiver to countTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarImg, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, cardInfo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneTv, itemBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, btnTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, tagWeightRatioWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, receiver);
        }
        // Only invalidateAll sets bit 0x4, and the constructor calls it. So listeners are attached
        // on the first pass and after any later invalidateAll, never on an item or view-model
        // change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // phoneTv, contentLayout and tagTv go through setDebouncedClick. The root view gets
            // a plain listener.
            app.filter.BindingAdaptersKt.setDebouncedClick(this.phoneTv, this.mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.contentLayout, this.mCallback2);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.tagTv, this.mCallback4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
