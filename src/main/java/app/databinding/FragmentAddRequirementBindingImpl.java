package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.requirement.add.AddRequirementViewModel;
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public class FragmentAddRequirementBindingImpl extends AddRequirementBinding implements IndexedClickListener.ItemClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Views that only need an id lookup, mapped to their slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_image, 9);
        sViewsWithIds.put(R.id.select_image, 10);
        sViewsWithIds.put(R.id.city_view, 11);
        sViewsWithIds.put(R.id.requirement_category_label_tv, 12);
        sViewsWithIds.put(R.id.requirement_category_layout, 13);
        sViewsWithIds.put(R.id.time_view, 14);
    }

    public final View.OnClickListener clickListenerFour;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerOne;

    public FragmentAddRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is one past the highest slot used: slots 0 to 14, with 9 to 14 coming from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentAddRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 handled in onFieldChange().
        super(bindingComponent, root, 4
                , (CommonEditView) bindings[5]
                , (CommonPopWindowView) bindings[11]
                , (CommonEditView) bindings[4]
                , (CommonEditView) bindings[2]
                , (CommonEditMultiLine) bindings[7]
                , (AppCompatTextView) bindings[12]
                , (AutoChangeLineLayout) bindings[13]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (CommonTimeSelectView) bindings[14]
                , (MyToolBar) bindings[1]
        );
        // Slots 0 to 8 are found by tag and get their tag reset; slots 9 to 14 are id-only.
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.remarkInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        this.clickListenerFour = new IndexedClickListener(this, 4);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        this.clickListenerThree = new IndexedClickListener(this, 3);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        // Runs after the listeners exist, because the first-bind bit it sets makes executeBindings() hand them
        // to the views.
        invalidateAll();
    }

    @Override
    public void setViewModel(AddRequirementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 marks a replaced view model; every read block in executeBindings() includes this bit.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddRequirementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id pairs with one dirty bit: 0 with 0x1, 1 with 0x2, 2 with 0x4, 3 with
        // 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeDataField0((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDataField1((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeDataField2((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeDataField3((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDataField0(MutableLiveData<String> DataField0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataField1(MutableLiveData<String> DataField1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataField2(MutableLiveData<String> DataField2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataField3(MutableLiveData<String> DataField3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs wait for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddRequirementViewModel viewModel = this.mViewModel;
        String localizedDataField3 = null;
        String localizedDataField2 = null;
        String localizedDataField0 = null;
        String localizedDataField1 = null;
        // 0x3f covers the four LiveData bits, the view-model bit 0x10 and the first-bind bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = 0x20 | 0x10 | 0x1: re-read on first bind, on a new view model, or when this
            // LiveData changes. For example, flags 0x2 give 0x2 & 0x31 = 0, so this field is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> DataField0 = null;
                if (viewModel != null) {
                    DataField0 = viewModel.getAddressData();
                }
                // The id here must match the case in onFieldChange() that sets 0x1.
                updateLiveDataRegistration(0, DataField0);
                if (DataField0 != null) {
                    localizedDataField0 = DataField0.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> DataField1 = null;
                if (viewModel != null) {
                    DataField1 = viewModel.getNameData();
                }
                updateLiveDataRegistration(1, DataField1);
                if (DataField1 != null) {
                    localizedDataField1 = DataField1.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> DataField2 = null;
                if (viewModel != null) {
                    DataField2 = viewModel.getRemarkData();
                }
                updateLiveDataRegistration(2, DataField2);
                if (DataField2 != null) {
                    localizedDataField2 = DataField2.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> DataField3 = null;
                if (viewModel != null) {
                    DataField3 = viewModel.getPhoneData();
                }
                updateLiveDataRegistration(3, DataField3);
                if (DataField3 != null) {
                    localizedDataField3 = DataField3.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that fills its value; a wider mask would write
        // an unread null into the input.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseCommonBindingView.writeData(this.addressInput, localizedDataField0);
        }
        // Listeners and click handlers are attached once, on the first bind.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseCommonBindingView.bindListener(this.addressInput, inverseListenerOne);
            BindingAdaptersKt.setDebouncedClick(this.submitButton, this.clickListenerFour);
            BaseCommonBindingView.bindListener(this.nameInput, inverseListenerTwo);
            BaseCommonBindingView.bindListener(this.phoneInput, inverseListenerThree);
            BaseCommonBindingView.bindListener(this.remarkInput, inverseListenerFour);
            BindingAdaptersKt.setDebouncedClick(this.firstLayout, this.clickListenerTwo);
            BindingAdaptersKt.setDebouncedClick(this.secondLayout, this.clickListenerThree);
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListenerOne);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseCommonBindingView.writeData(this.nameInput, localizedDataField1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BaseCommonBindingView.writeData(this.phoneInput, localizedDataField3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BaseCommonBindingView.writeData(this.remarkInput, localizedDataField2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is part of every mask executeBindings()
            // checks.
            dirtyFlags = 0x20;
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
    public final void onItemClick(int v, View view) {
        int handle = v;
        AddRequirementViewModel vm = mViewModel;
        // Case numbers match the indexes given to the click listeners in the constructor; with no
        // view model a click is ignored.
        switch (handle) {
            case 3: {
                if ((vm != null)) {
                    vm.postSaveEvent();
                }
                break;
            }
            case 4: {
                if ((vm != null)) {
                    vm.onSaveClick();
                }
                break;
            }
            case 2: {
                if ((vm != null)) {
                    vm.searchData();
                }
                break;
            }
            case 1: {
                if ((vm != null)) {
                    vm.setLoadingTrue();
                }
                break;
            }
        }
    }

    // The inverse listeners write edited text back into the view model.
    public androidx.databinding.InverseBindingListener inverseListenerOne = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(addressInput);
            AddRequirementViewModel vm = mViewModel;
            // With no view model or no LiveData, the edit is dropped.
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getAddressData();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inverseListenerTwo = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(nameInput);
            AddRequirementViewModel vm = mViewModel;
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getNameData();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inverseListenerThree = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(phoneInput);
            AddRequirementViewModel vm = mViewModel;
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getPhoneData();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener inverseListenerFour = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(remarkInput);
            AddRequirementViewModel vm = mViewModel;
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getRemarkData();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };

    // Bits of the bindings still waiting to be executed.
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final Button submitButton;
}
