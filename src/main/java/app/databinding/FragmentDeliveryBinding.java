package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.delivery.DeliveryViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_delivery. titleText shows viewModel.orderNumber and countText
 * viewModel.receiverName; the waybill number (phoneEdit), the logistics name (remarkEdit) and the
 * "by logistics" radio button are two-way bound to logisticsNumber, logisticsName and
 * logisticsCheck. The submit button calls goodsDelivery and the toolbar's back button
 * setLoadingTrue. Bits: 0x1 orderNumber, 0x2 receiverName, 0x4 logisticsCheck, 0x8
 * logisticsNumber, 0x10 logisticsName, 0x20 the view model, 0x40 a full rebind.
 */
public class FragmentDeliveryBinding extends DeliveryBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id, in slots 8 to 12.
        sViewsWithIds.put(R.id.is_delivery_group, 8);
        sViewsWithIds.put(R.id.logistics_layout, 9);
        sViewsWithIds.put(R.id.scan_image, 10);
        sViewsWithIds.put(R.id.logistics_name_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioButton mboundView4;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    public long mDirtyFlags = -1L;

    /**
     * Writes the radio button's checked state into viewModel.logisticsCheck.
     */
    public InverseBindingListener mboundView4CheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            DeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelLogisticsCheck = viewModel.getLogisticsCheck();
                if (viewModelLogisticsCheck != null) {
                    viewModelLogisticsCheck.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Writes the text of phoneEdit into viewModel.logisticsNumber.
     */
    public InverseBindingListener phoneEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            DeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLogisticsNumber = viewModel.getLogisticsNumber();
                if (viewModelLogisticsNumber != null) {
                    viewModelLogisticsNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Writes the text of remarkEdit into viewModel.logisticsName.
     */
    public InverseBindingListener remarkEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            DeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLogisticsName = viewModel.getLogisticsName();
                if (viewModelLogisticsName != null) {
                    viewModelLogisticsName.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, 0 to 4, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (MyToolBar) bindings[1]
            , (RadioGroup) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i sets bit 1 << i.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiverName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogisticsCheck((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLogisticsNumber((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogisticsName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderNumber(MutableLiveData<String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceiverName(MutableLiveData<String> ViewModelReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogisticsCheck(MutableLiveData<Boolean> ViewModelLogisticsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogisticsNumber(MutableLiveData<String> ViewModelLogisticsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogisticsName(MutableLiveData<String> ViewModelLogisticsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelOrderNumber = null;
        String viewModelOrderNumberGetValue = null;
        MutableLiveData<String> viewModelReceiverName = null;
        String viewModelReceiverNameGetValue = null;
        MutableLiveData<Boolean> viewModelLogisticsCheck = null;
        boolean viewModelLogisticsCheckGetValue = false;
        MutableLiveData<String> viewModelLogisticsNumber = null;
        String viewModelLogisticsNumberGetValue = null;
        MutableLiveData<String> viewModelLogisticsName = null;
        String viewModelLogisticsNameGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                }
                updateLiveDataRegistration(0, viewModelOrderNumber);
                viewModelOrderNumberGetValue = viewModelOrderNumber != null ? viewModelOrderNumber.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.receiverName
                    viewModelReceiverName = viewModel.getReceiverName();
                }
                updateLiveDataRegistration(1, viewModelReceiverName);
                viewModelReceiverNameGetValue = viewModelReceiverName != null ? viewModelReceiverName.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logisticsCheck
                    viewModelLogisticsCheck = viewModel.getLogisticsCheck();
                }
                updateLiveDataRegistration(2, viewModelLogisticsCheck);
                viewModelLogisticsCheckGetValue = ViewDataBinding.safeUnbox(viewModelLogisticsCheck != null ? viewModelLogisticsCheck.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logisticsNumber
                    viewModelLogisticsNumber = viewModel.getLogisticsNumber();
                }
                updateLiveDataRegistration(3, viewModelLogisticsNumber);
                viewModelLogisticsNumberGetValue = viewModelLogisticsNumber != null ? viewModelLogisticsNumber.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logisticsName
                    viewModelLogisticsName = viewModel.getLogisticsName();
                }
                updateLiveDataRegistration(4, viewModelLogisticsName);
                viewModelLogisticsNameGetValue = viewModelLogisticsName != null ? viewModelLogisticsName.getValue() : null;
            }
        }
        // The listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4CheckedChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkEditTextChanged);
            BindingAdaptersKt.setDebouncedClick(this.submitButton, submitClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelReceiverNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelLogisticsCheckGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelLogisticsNumberGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelLogisticsNameGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        DeliveryViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.goodsDelivery();
                }
                break;
            }
        }
    }
}
