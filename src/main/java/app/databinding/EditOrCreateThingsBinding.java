/*
 * Binds an edit-or-create form to EditOrCreateThingsViewModel in both directions. Eight
 * MutableLiveData values are observed and written into three common edit views, four radio buttons
 * and an EditText, while inverse listeners copy user edits back into the same LiveData. Each
 * LiveData owns one local field slot and one bit of dirtyFlags. Observer callbacks set that bit,
 * and executeBindings takes and clears the mask, then re-reads and rewrites only the views whose
 * masks intersect it. Bit 0x100 marks a new view model and bit 0x200 a full rebind, and every mask
 * includes both. Toolbar back and save clicks go through onItemClick to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.things.edit.EditOrCreateThingsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditSelectView;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public class EditOrCreateThingsBinding extends EditOrCreateThingsFragmentBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array. Slots 0 to 10 are found through their
     * binding tags, and the 22 passed to mapBindings is the array size that covers both ranges.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.parent_layout, 11);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.warehouse_spinner_view, 12);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.name_tv_view, 13);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.buy_way_spinner, 14);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.buy_person_spinner, 15);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.buy_time_layout, 16);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.reimburse_layout, 17);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.payed_layout, 18);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.remark_edit, 19);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.buy_way_recycler, 20);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.buy_person_recycler, 21);
    }

    /**
     * Views held by this class rather than the superclass, taken from slots 0 and 4 to 9 of the
     * bindings array.
     */
    public final LinearLayout rootLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    /**
     * Bound to the view model's getRemark in both directions, through bit 0x1 and
     * quantityEditListener.
     */
    public final EditText quantityEdit;

    /**
     * Reads nameEdit and stores the text in getQuantity, whose observer sets bit 0x8 and writes it
     * back into nameEdit. If the view model or that LiveData is null, the edit is dropped.
     */
    public InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String  argValue = BaseCommonBindingView.readData(nameEdit);
            boolean  hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String>  data = mViewModel.getQuantity();
                boolean  hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * Copies priceEdit into getPrice. The round trip closes through bit 0x2, which rewrites
     * priceEdit.
     */
    public InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String  argValue = BaseCommonBindingView.readData(priceEdit);
            boolean  hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String>  data = mViewModel.getPrice();
                boolean  hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * Copies remarkEdit into getUrl, which comes back into remarkEdit through bit 0x80.
     */
    public InverseBindingListener thirdEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String  argValue = BaseCommonBindingView.readData(remarkEdit);
            boolean  hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String>  data = mViewModel.getUrl();
                boolean  hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * Pushes firstRadio's checked state into getReimburse on every change, so unchecking writes
     * false. Bit 0x20 carries it back to firstRadio.
     */
    public InverseBindingListener firstRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            RadioButton  box = firstRadio;
            boolean      state = box.isChecked();
            boolean      hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> argValue  = mViewModel.getReimburse();
                boolean                  hasData = argValue != null;
                if (hasData) {
                    argValue.setValue(state);
                }
            }
        }
    };

    /**
     * Pushes secondRadio's state into getNoReimburse, which returns to secondRadio through bit
     * 0x10.
     */
    public InverseBindingListener secondRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            RadioButton  box = secondRadio;
            boolean      state = box.isChecked();
            boolean      hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> argValue  = mViewModel.getNoReimburse();
                boolean                  hasData = argValue != null;
                if (hasData) {
                    argValue.setValue(state);
                }
            }
        }
    };

    /**
     * Pushes thirdRadio's state into getPaid, which returns to thirdRadio through bit 0x40.
     */
    public InverseBindingListener thirdRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            RadioButton  box = thirdRadio;
            boolean      state = box.isChecked();
            boolean      hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> argValue  = mViewModel.getPaid();
                boolean                  hasData = argValue != null;
                if (hasData) {
                    argValue.setValue(state);
                }
            }
        }
    };

    /**
     * Pushes fourthRadio's state into getUnpaid, which returns to fourthRadio through bit 0x4.
     */
    public InverseBindingListener fourthRadioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            RadioButton  box = fourthRadio;
            boolean      state = box.isChecked();
            boolean      hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<Boolean> argValue  = mViewModel.getUnpaid();
                boolean                  hasData = argValue != null;
                if (hasData) {
                    argValue.setValue(state);
                }
            }
        }
    };

    /**
     * Copies quantityEdit's text into getRemark, which flows back into quantityEdit under mask
     * 0x301.
     */
    public InverseBindingListener quantityEditListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String argValue = TextViewBindingAdapter.getTextString(quantityEdit);
            boolean hasViewModel = mViewModel != null;
            if (hasViewModel) {
                MutableLiveData<String> data = mViewModel.getRemark();
                boolean hasData = data != null;
                if (hasData) {
                    data.setValue(argValue);
                }
            }
        }
    };

    /**
     * Handlers for the toolbar back click and the save button. Their numbers 1 and 2 are the cases
     * that onItemClick switches on.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Has all bits set until the constructor's invalidateAll replaces it with 0x200. Each later
     * read or write holds the lock on this.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the 22-slot bindings array from the inflated root and passes it to the array
     * constructor.
     */
    public EditOrCreateThingsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public EditOrCreateThingsBinding(
            final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 8 is the number of LiveData slots, local field ids 0 to 7 as handled in
        // onFieldChange. Each cast fixes which array slot feeds each superclass view.
        super(
                bindingComponent, root,
                8,
                (CommonEditView) bindings[2],
                (RecyclerView) bindings[21],
                (CommonEditSelectView) bindings[15],
                (CommonEditView) bindings[3],
                (CommonTimeSelectView) bindings[16],
                (CommonEditView) bindings[8],
                (RecyclerView) bindings[20],
                (CommonEditSelectView) bindings[14],
                (CommonTextView) bindings[13],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[19],
                (Button) bindings[10],
                (MyToolBar) bindings[1],
                (CommonSpinnerView) bindings[12]
        );
        // Clears the binding tags on the tagged views, since they are now held in fields.
        this.nameEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRadio = (RadioButton) bindings[4];
        this.firstRadio.setTag(null);
        this.secondRadio = (RadioButton) bindings[5];
        this.secondRadio.setTag(null);
        this.thirdRadio = (RadioButton) bindings[6];
        this.thirdRadio.setTag(null);
        this.fourthRadio = (RadioButton) bindings[7];
        this.fourthRadio.setTag(null);
        this.quantityEdit = (EditText) bindings[9];
        this.quantityEdit.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Created before invalidateAll so that the full binding pass has them ready to attach.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x200 lies in every mask in executeBindings, any
            // pending single bits are covered by the full pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((EditOrCreateThingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateLiveDataRegistration in executeBindings,
        // whatever the name of the called method. Case 0 is remark, 1 price, 2 unpaid, 3 quantity,
        // 4 noReimburse, 5 reimburse, 6 paid and 7 url. Returning true makes the library request a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTextData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSecondTextData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFirstCheckData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFourthTextData((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeFourthCheckData((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSecondCheckData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeThirdCheckData((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeThirdTextData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with fieldId 0; any other id returns false without marking. Bit
     * 0x1 is remark, shown in quantityEdit.
     */
    public final boolean onChangeFirstTextData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 is price, shown in priceEdit.
     */
    public final boolean onChangeSecondTextData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 is unpaid, shown as fourthRadio's checked state.
     */
    public final boolean onChangeFirstCheckData(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 is quantity, shown in nameEdit.
     */
    public final boolean onChangeFourthTextData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 is noReimburse, shown as secondRadio's checked state.
     */
    public final boolean onChangeFourthCheckData(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 is reimburse, shown as firstRadio's checked state.
     */
    public final boolean onChangeSecondCheckData(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 is paid, shown as thirdRadio's checked state.
     */
    public final boolean onChangeThirdCheckData(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 is url, shown in remarkEdit.
     */
    public final boolean onChangeThirdTextData(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Reads the LiveData selected by the mask and re-registers their observers, then writes each
     * view whose mask matches. For example, a price change sets 0x2. Since 0x2 & 0x302 is nonzero,
     * only price is read and priceEdit written; every other block tests zero and its view is left
     * untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change during this pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.velteto.housekeeper.ui.task.things.edit.EditOrCreateThingsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReimburse = null;
        java.lang.String viewModelPriceGetValue = null;
        boolean viewModelPaidGetValue1 = false;
        java.lang.String viewModelQuantityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnpaid = null;
        java.lang.String viewModelRemarkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaid = null;
        boolean viewModelUnpaidGetValue = false;
        boolean viewModelReimburseGetValue = false;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
        boolean viewModelNoReimburseGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoReimburse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;

        // 0x3ff covers all ten bits. With none set, no LiveData is read and every write block
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block fetches its LiveData through the current view model, so after
            // setViewModel sets 0x100, all eight come from the new model.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.paid.getValue()
                    if (viewModel != null) {
                        // read viewModel.paid
                        viewModelPaid = viewModel.getPaid();
                    }
                    // Moves slot 6 onto this LiveData. A null view model or a null getter result
                    // drops the old observer.
                    updateLiveDataRegistration(6, viewModelPaid);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves
                    // thirdRadio unchecked.
                    if (viewModelPaid != null) {
                        // read viewModel.paid.getValue()
                        viewModelPaidGetValue1 = ViewDataBinding.safeUnbox(viewModelPaid.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.url.getValue()
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    // Slot 7 follows url, which feeds remarkEdit.
                    updateLiveDataRegistration(7, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.price.getValue()
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Slot 1 follows price, which feeds priceEdit.
                    updateLiveDataRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.unpaid.getValue()
                    if (viewModel != null) {
                        // read viewModel.unpaid
                        viewModelUnpaid = viewModel.getUnpaid();
                    }
                    // Slot 2 follows unpaid, which feeds fourthRadio.
                    updateLiveDataRegistration(2, viewModelUnpaid);


                    if (viewModelUnpaid != null) {
                        // read viewModel.unpaid.getValue()
                        viewModelUnpaidGetValue = ViewDataBinding.safeUnbox(viewModelUnpaid.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.quantity.getValue()
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    // Slot 3 follows quantity, which feeds nameEdit.
                    updateLiveDataRegistration(3, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.noReimburse.getValue()
                    if (viewModel != null) {
                        // read viewModel.noReimburse
                        viewModelNoReimburse = viewModel.getNoReimburse();
                    }
                    // Slot 4 follows noReimburse, which feeds secondRadio.
                    updateLiveDataRegistration(4, viewModelNoReimburse);


                    if (viewModelNoReimburse != null) {
                        // read viewModel.noReimburse.getValue()
                        viewModelNoReimburseGetValue = ViewDataBinding.safeUnbox(viewModelNoReimburse.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.reimburse.getValue()
                    if (viewModel != null) {
                        // read viewModel.reimburse
                        viewModelReimburse = viewModel.getReimburse();
                    }
                    // Slot 5 follows reimburse, which feeds firstRadio.
                    updateLiveDataRegistration(5, viewModelReimburse);


                    if (viewModelReimburse != null) {
                        // read viewModel.reimburse.getValue()
                        viewModelReimburseGetValue = ViewDataBinding.safeUnbox(viewModelReimburse.getValue());
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.remark.getValue()
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    // Slot 0 follows remark, which feeds quantityEdit.
                    updateLiveDataRegistration(0, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }
            }
        }
        // Uses the same mask as the block that read quantity, so the value written is always the
        // one just fetched. With no view model, it is null.
        if ((dirtyFlags & 0x308L) != 0) {

            BaseCommonBindingView.writeData(this.nameEdit, viewModelQuantityGetValue);
        }
        // Listeners are attached only on a full rebind. They read this.mViewModel at each change,
        // so a new view model needs no reattach.
        if ((dirtyFlags & 0x200L) != 0) {

            BaseCommonBindingView.bindListener(this.nameEdit, firstEditListener);
            BaseCommonBindingView.bindListener(this.priceEdit, secondEditListener);
            BaseCommonBindingView.bindListener(this.remarkEdit, thirdEditListener);
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, firstRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, secondRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdRadio, null, thirdRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.fourthRadio, null, fourthRadioListener);
            TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, null, quantityEditListener);
            // Save click, routed to onItemClick case 2.
            this.saveButton.setOnClickListener(this.secondClickListener);
            // Back click on the toolbar, routed to onItemClick case 1.
            BindingAdaptersKt.setBackListener(this.toolbar, this.firstClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BaseCommonBindingView.writeData(this.priceEdit, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            BaseCommonBindingView.writeData(this.remarkEdit, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // setChecked does nothing when the button is already in that state, which ends the
            // round trip from firstRadioListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelReimburseGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelNoReimburseGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdRadio, viewModelPaidGetValue1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // fourthRadio is driven by unpaid, bit 0x4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthRadio, viewModelUnpaidGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // setText returns early when the text already matches. This stops the echo from
            // quantityEditListener and leaves the cursor in place.
            TextViewBindingAdapter.setText(this.quantityEdit, viewModelRemarkGetValue);
        }
    }

    @Override
    public void setViewModel(EditOrCreateThingsViewModel viewModel) {
        // Stores the model before marking, so the listeners and onItemClick see it at once. Bit
        // 0x100 then makes every LiveData block re-read and re-register on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        boolean state = false;
        switch (viewId) {
            case 1: {
                BaseViewModel baseModel = mViewModel;
                state = baseModel != null;
                if (state) {
                    baseModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                EditOrCreateThingsViewModel model = mViewModel;
                state = model != null;
                if (state) {
                    model.submit();
                }
            }
            break;
        }
    }
}
