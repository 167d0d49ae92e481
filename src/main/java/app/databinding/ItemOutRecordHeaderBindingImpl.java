package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;

/**
 * Header row for the out-record list. Bits 0x1 to 0x40 follow observed LiveData slots 0 to 6,
 * where slot n sets bit 1 << n. 0x80 marks a new view model and 0x100 a full rebind. 0x1ff covers
 * all nine bits.
 */
public class ItemOutRecordHeaderBindingImpl extends ItemOutRecordHeaderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These image views get ids but no bindings. They fill slots 9 to 14 of the 15 mapped views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.warehouse_image, 9);
        sViewsWithIds.put(R.id.name_image, 10);
        sViewsWithIds.put(R.id.location_image, 11);
        sViewsWithIds.put(R.id.group_image, 12);
        sViewsWithIds.put(R.id.person_image, 13);
        sViewsWithIds.put(R.id.date_image, 14);
    }

    public ItemOutRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public ItemOutRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 7 is the number of observed-field slots. It matches cases 0 to 6 in onFieldChange
        // and the registrations in executeBindings.
        super(bindingComponent, view, 7 , (ImageView) objs[14], (TextView) objs[7], (AppCompatEditText) objs[4], (ImageView) objs[12], (AppCompatEditText) objs[3], (ImageView) objs[11], (AppCompatEditText) objs[2], (ImageView) objs[10], (AppCompatEditText) objs[5], (ImageView) objs[13], (TextView) objs[6], (ImageView) objs[9], (AppCompatTextView) objs[1]);
        titleText.setTag((Object) null);
        nameInput.setTag((Object) null);
        countInput.setTag((Object) null);
        rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag((Object) null);
        titleText2 = (TextView) objs[8];
        titleText2.setTag((Object) null);
        priceInput.setTag((Object) null);
        remarkInput.setTag((Object) null);
        unitText.setTag((Object) null);
        totalText.setTag((Object) null);
        setRootTag(view);
        // The index selects the branch in onItemClick. 2 and 1 open the date picker with false and
        // true; 3 calls refresh.
        mCallback = new IndexedClickListener(
                this,
                2
        );
        mCallback1 = new IndexedClickListener(
                this,
                3
        );
        mCallback2 = new IndexedClickListener(
                this,
                1
        );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings includes. It forces every LiveData
            // to be read again and installs the click handlers and text watchers.
            mDirtyFlags = 256L;
        }
        requestRebind();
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
    public void setViewModel(OutRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every per-field mask. A new view model therefore makes each LiveData be
            // fetched again from that model and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OutRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets bit 1
        // << slot; for example, slot 5 sets 0x20, the bit tested by the 0x1a0 mask.
        switch (localFieldId) {
            case 0 : {
                return onWarehouseChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3 : {
                return onLocationChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4 : {
                return onFilterKeywordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5 : {
                return onPersonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 6 : {
                return onNoteChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        // An unknown slot reports no change and schedules no rebind.
        return false;
    }

    // fieldId 0 means the whole value changed
    public final boolean onLocationChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPersonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFilterKeywordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWarehouseChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Each branch reads the view model at click time. A null view model drops the click.
        switch(index) {
            case 1: {
                OutRecordViewModel _viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (_viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    _viewModel.requestDatePicker(true);
                }
                break;
            }
            case 2: {
                OutRecordViewModel _viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (_viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    _viewModel.requestDatePicker(false);
                }
                break;
            }
            case 3: {
                OutRecordViewModel _viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (_viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    _viewModel.refresh();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. Bits set after this point schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterKeyword = null;
        java.lang.String viewModelFilterKeywordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameGetValue = null;
        java.lang.String viewModelEndDateGetValue = null;
        java.lang.String viewModelRecordNoGetValue = null;
        java.lang.String viewModelCustomerNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWarehouseCode = null;
        java.lang.String viewModelStartDateGetValue = null;
        java.lang.String viewModelWarehouseCodeGetValue = null;
        OutRecordViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;

        // Skips every fetch when none of the nine bits is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100 | 0x80 | 0x1. Slot 0 is fetched again on a full rebind, a new view
            // model, or its own change.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    // This runs even when the view model is null. Passing null drops the observer
                    // held in slot 0, so LiveData from a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelEndDate);
                    if (viewModelEndDate != null) {
                        viewModelEndDateGetValue = viewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelWarehouseCode = viewModel.getWarehouseCode();
                    }
                    updateLiveDataRegistration(1, viewModelWarehouseCode);
                    if (viewModelWarehouseCode != null) {
                        viewModelWarehouseCodeGetValue = viewModelWarehouseCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelRecordNo = viewModel.getRecordNo();
                    }
                    updateLiveDataRegistration(2, viewModelRecordNo);
                    if (viewModelRecordNo != null) {
                        viewModelRecordNoGetValue = viewModelRecordNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(3, viewModelStartDate);
                    if (viewModelStartDate != null) {
                        viewModelStartDateGetValue = viewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        viewModelFilterKeyword = viewModel.getFilterKeyword();
                    }
                    updateLiveDataRegistration(4, viewModelFilterKeyword);
                    if (viewModelFilterKeyword != null) {
                        viewModelFilterKeywordGetValue = viewModelFilterKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        viewModelCustomerName = viewModel.getCustomerName();
                    }
                    updateLiveDataRegistration(5, viewModelCustomerName);
                    if (viewModelCustomerName != null) {
                        viewModelCustomerNameGetValue = viewModelCustomerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        viewModelProductName = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(6, viewModelProductName);
                    if (viewModelProductName != null) {
                        viewModelProductNameGetValue = viewModelProductName.getValue();
                    }
            }
        }
        // Each field is written only when its own mask hits. A change in one LiveData leaves the
        // other inputs' text and cursor untouched.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners and watchers depend on nothing observable, so they are installed only on a
            // full rebind.
            this.titleText.setOnClickListener(mCallback2);
            // The watcher is passed as the text-attribute listener. Each edit in nameInput is
            // written back through warehouseWatcher.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, warehouseWatcher);
            TextViewBindingAdapter.setTextWatcher(this.countInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recordNameWatcher);
            this.titleText2.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recordCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recordNoteWatcher);
            this.unitText.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.totalText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recordDateWatcher);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setText returns early when the text equals what the field already shows. That stops
            // a value written back from an edit from echoing into the field and resetting the
            // cursor.
            TextViewBindingAdapter.setText(this.nameInput, viewModelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.countInput, viewModelRecordNoGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, viewModelFilterKeywordGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelWarehouseCodeGetValue);
        }
    }
    /**
     * Copies nameInput's text into the view model's customerName. With no view model or no
     * LiveData, the edit stays only in the field.
     */
    public InverseBindingListener warehouseWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerName.getValue()
            java.lang.String oldViewModelCustomerNameJavaLangStringNameInputGetTextString = TextViewBindingAdapter.getTextString(nameInput);
            OutRecordViewModel _viewModel = mViewModel;
            if (_viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCustomerName = _viewModel.getCustomerName();
                if (viewModelCustomerName != null) {
                    // setValue works only on the main thread, where text watchers run, and
                    // notifies observers at once. This marks slot 5 dirty, and the following
                    // rebind skips the unchanged text.
                    viewModelCustomerName.setValue(oldViewModelCustomerNameJavaLangStringNameInputGetTextString);
                }
            }
        }
    };
    /**
     * Copies countInput's text into recordNo. The edit is dropped from the model when the view
     * model or LiveData is null.
     */
    public InverseBindingListener recordNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recordNo.getValue()
            java.lang.String oldViewModelRecordNoJavaLangStringCountInputGetTextString = TextViewBindingAdapter.getTextString(countInput);
            OutRecordViewModel _viewModel = mViewModel;
            if (_viewModel != null) {
                MutableLiveData<java.lang.String> viewModelRecordNo = _viewModel.getRecordNo();
                if (viewModelRecordNo != null) {
                    viewModelRecordNo.setValue(oldViewModelRecordNoJavaLangStringCountInputGetTextString);
                }
            }
        }
    };
    /**
     * Copies priceInput's text into filterKeyword. The same null rules apply.
     */
    public InverseBindingListener recordCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterKeyword.getValue()
            java.lang.String oldViewModelFilterKeywordJavaLangStringPriceInputGetTextString = TextViewBindingAdapter.getTextString(priceInput);
            OutRecordViewModel _viewModel = mViewModel;
            if (_viewModel != null) {
                MutableLiveData<java.lang.String> viewModelFilterKeyword = _viewModel.getFilterKeyword();
                if (viewModelFilterKeyword != null) {
                    viewModelFilterKeyword.setValue(oldViewModelFilterKeywordJavaLangStringPriceInputGetTextString);
                }
            }
        }
    };
    /**
     * Copies remarkInput's text into productName. The same null rules apply.
     */
    public InverseBindingListener recordNoteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productName.getValue()
            java.lang.String oldViewModelProductNameJavaLangStringRemarkInputGetTextString = TextViewBindingAdapter.getTextString(remarkInput);
            OutRecordViewModel _viewModel = mViewModel;
            if (_viewModel != null) {
                MutableLiveData<java.lang.String> viewModelProductName = _viewModel.getProductName();
                if (viewModelProductName != null) {
                    viewModelProductName.setValue(oldViewModelProductNameJavaLangStringRemarkInputGetTextString);
                }
            }
        }
    };
    /**
     * Copies totalText's text into warehouseCode. The same null rules apply.
     */
    public InverseBindingListener recordDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.warehouseCode.getValue()
            java.lang.String oldViewModelWarehouseCodeJavaLangStringTotalTextGetTextString = TextViewBindingAdapter.getTextString(totalText);
            OutRecordViewModel _viewModel = mViewModel;
            if (_viewModel != null) {
                MutableLiveData<java.lang.String> viewModelWarehouseCode = _viewModel.getWarehouseCode();
                if (viewModelWarehouseCode != null) {
                    viewModelWarehouseCode.setValue(oldViewModelWarehouseCodeJavaLangStringTotalTextGetTextString);
                }
            }
        }
    };
    public final View.OnClickListener mCallback;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces this with 0x100.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView titleText2;
}
