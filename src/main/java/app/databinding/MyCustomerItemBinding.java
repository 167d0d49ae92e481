/*
 * Binds an ActCustomer and a MyCustomerViewModel to a customer list row. executeBindings writes
 * five of the customer's strings into text views. Four indexed click listeners route taps on the
 * arrow, the content area, the level text and the whole row to different view-model methods, each
 * with the current customer. Each setter stores its variable, raises a dirty bit (0x1 customer,
 * 0x2 view model) and requests a rebind, while invalidateAll replaces the bits with 0x4.
 * executeBindings takes and clears the bits under the lock. It redraws text when 0x1 or 0x4 is set
 * and attaches listeners only when 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyCustomerItemBinding extends MyCustomerBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get fixed slots 9 to 13. The constructor
        // passes them to the base class together with the bound views in slots 1 to 8.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.profile_layout, 9);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.middle_layout, 10);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.address_image, 11);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.card_type_image, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.improve_perfect_tv, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;

    public MyCustomerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: 0 is the root ConstraintLayout, 1 to 8 are bound views, and 9 to
        // 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MyCustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.contentLayout.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.levelText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        mCallback2 = new app.ui.click.IndexedClickListener(this, 2);
        mCallback4 = new app.ui.click.IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the all bit 0x4. This one bit redraws the text and
                // reattaches all four listeners on the next pass.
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
    public void setCustomer(cn.velteto.housekeeper.data.model.ActCustomer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // The customer is written before the flag is raised under the lock, so a pass that
            // picks up bit 0x1 also reads this customer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls outside both masks that executeBindings tests, so a pass after only
            // this call leaves the views as they are. Clicks still use the new model, because they
            // read mViewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the customer and viewModel ids are accepted, and any other id returns false. A
        // value of the wrong type fails with ClassCastException at the cast.
        if (cn.velteto.housekeeper.BR.customer == variableId) {
            setCustomer((cn.velteto.housekeeper.data.model.ActCustomer) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel) variable);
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
        // Source ids map as follows: 1 is arrowImage and calls toggleStar; 2 is contentLayout and
        // calls selectCustomer; 3 is levelText and calls editCustomer; 4 is the root and calls
        // openCustomer. Each case skips only a null view model and passes a null customer through.
        switch(sourceId) {
            case 1: {
                // customer
                cn.velteto.housekeeper.data.model.ActCustomer customer = this.mCustomer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleStar(customer);
                }
                break;
            }
            case 2: {
                // customer
                cn.velteto.housekeeper.data.model.ActCustomer customer = this.mCustomer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCustomer(customer);
                }
                break;
            }
            case 3: {
                // customer
                cn.velteto.housekeeper.data.model.ActCustomer customer = this.mCustomer;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editCustomer(customer);
                }
                break;
            }
            // Source 4 is the row itself.
            case 4: {
                cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openCustomer(this.mCustomer);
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
        // The customer is read once into a local, so all five strings in this pass come from one
        // object.
        cn.velteto.housekeeper.data.model.ActCustomer customer = this.mCustomer;
        java.lang.String customerPhone = null;
        java.lang.String customerTagWeightRatioWithLabel = null;
        java.lang.String customerAddress = null;
        java.lang.String customerCardInfo = null;
        java.lang.String customerName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null customer, every string stays null and setText receives null for each
                // view.
                if (customer != null) {
                    // read customer.phone
                    customerPhone = customer.getPhone();
                    // read customer.tagWeightRatioWithLabel
                    customerTagWeightRatioWithLabel = customer.getTagWeightRatioWithLabel();
                    // read customer.address
                    customerAddress = customer.getAddress();
                    // read customer.cardInfo
                    customerCardInfo = customer.getCardInfo();
                    // read customer.name
                    customerName = customer.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Values go to views as follows: address to avatarView, cardInfo to nameText, name to
            // phoneText, tagWeightRatioWithLabel to addressText and phone to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarView, customerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, customerCardInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, customerTagWeightRatioWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, customerPhone);
        }
        // Runs only after invalidateAll, including the constructor's call. arrowImage gets a plain
        // setOnClickListener, while the other three views are wired through setDebouncedClick.
        if ((dirtyFlags & 0x4L) != 0) {

            app.filter.BindingAdaptersKt.setDebouncedClick(this.contentLayout, this.mCallback2);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.levelText, this.mCallback3);
            this.arrowImage.setOnClickListener(mCallback1);
            app.filter.BindingAdaptersKt.setDebouncedClick(this.mboundView0, this.mCallback4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
