package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.ServiceType;
import cn.velteto.housekeeper.data.model.SiteInfo;
import cn.velteto.housekeeper.ui.task.service_time.ServiceTimeManageViewModel;

/**
 * Binding for the service-time header. It shows the selected site name, the service type title and
 * the date, keeps the days field two-way, and forwards clicks on three texts to the view model.
 */
public class ItemServiceTimeManageHeaderBindingImpl extends ServiceTimeManageHeaderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array.
     * Slots 0 to 4 hold the bound views, which the second constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(R.id.site_label_tv, 5);
                sViewsWithIds.put(R.id.service_type_label_tv, 6);
                sViewsWithIds.put(R.id.date_label_tv, 7);
                sViewsWithIds.put(R.id.after_days_label_tv, 8);
            }

    /**
     * Two-way path for editText: copies its text into viewModel.getDays(). If there is no view
     * model, or getDays() returns null, the edit is dropped.
     */
    public InverseBindingListener dateInverseBindingListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
            // Inverse of viewModel.getDays()
            String viewModelDaysGet = TextViewBindingAdapter.getTextString(editText);
            ServiceTimeManageViewModel viewModel = ItemServiceTimeManageHeaderBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDays = viewModel.getDays();
                if (viewModelDays != null) {
                    viewModelDays.setValue(viewModelDaysGet);
                }
            }
        }
    };

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public ItemServiceTimeManageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 4 are bound views and 5 to 8 are the labels listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemServiceTimeManageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched LiveData fields, matching registration slots 0 to 3 in
        // executeBindings. Arguments must follow the superclass constructor's order.
        super(bindingComponent, root, 4, (TextView) bindings[8], (AppCompatEditText) bindings[4],
                (TextView) bindings[7], (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        // Clears the layout's binding tags from the bound views once they are mapped.
        this.editText.setTag(null);
        this.textView1.setTag(null);
        this.container.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Each listener's index is the viewId that onItemClick switches on: 1 updates, 2 resets, 3
        // saves.
        mCallback1 = new IndexedClickListener(this, 2);
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        // Schedules the first full bind; until it runs, no text or listener is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(ServiceTimeManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every read mask in executeBindings, so a new view model re-reads and
            // re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServiceTimeManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteInfo((LiveData<SiteInfo>) object, fieldId);
            case 1 :
                return onChangeDays((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAfterDays((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeServiceType((LiveData<ServiceType>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSiteInfo(LiveData<SiteInfo> ViewModelSelectedSite, int fieldId) {
        // Only fieldId 0, a new LiveData value, sets the bit. Returning true makes the base class
        // schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDays(MutableLiveData<String> ViewModelDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to viewModel.getDate(), so this sets the date bit 0x4.
     */
    public final boolean onChangeAfterDays(MutableLiveData<String> ViewModelAfterDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeServiceType(LiveData<ServiceType> ViewModelSelectedServiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        ServiceTimeManageViewModel viewModel = this.mViewModel;
        // Clicks that arrive before a view model is set do nothing.
        switch(viewId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.emitUpdateSuccess();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.emitResetSuccess();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.emitSaveSuccess();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving mid-bind then sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceTimeManageViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSelectedSiteValueName = null;
        java.lang.String viewModelDaysValue = null;
        java.lang.String viewModelDateValue = null;
        java.lang.String viewModelSelectedServiceTypeValueTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask combines full rebind, view model and one LiveData bit. For the site: 0x31
            // = 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getSelectedSite()
                LiveData<SiteInfo> viewModelSelectedSite = (viewModel != null) ? viewModel.getSelectedSite() : null;
                // Points slot 0 at the current LiveData so its changes reach onFieldChange. A null
                // LiveData or value leaves the name null.
                updateLiveDataRegistration(0, viewModelSelectedSite);
                SiteInfo viewModelSelectedSiteValue = (viewModelSelectedSite != null) ? viewModelSelectedSite.getValue() : null;
                viewModelSelectedSiteValueName = (viewModelSelectedSiteValue != null) ? viewModelSelectedSiteValue.getName() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getDays()
                MutableLiveData<String> viewModelDays = (viewModel != null) ? viewModel.getDays() : null;
                updateLiveDataRegistration(1, viewModelDays);
                viewModelDaysValue = (viewModelDays != null) ? viewModelDays.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getDate()
                MutableLiveData<String> viewModelDate = (viewModel != null) ? viewModel.getDate() : null;
                updateLiveDataRegistration(2, viewModelDate);
                viewModelDateValue = (viewModelDate != null) ? viewModelDate.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getSelectedServiceType()
                LiveData<ServiceType> viewModelSelectedServiceType = (viewModel != null) ? viewModel.getSelectedServiceType() : null;
                updateLiveDataRegistration(3, viewModelSelectedServiceType);
                ServiceType viewModelSelectedServiceTypeValue = (viewModelSelectedServiceType != null) ? viewModelSelectedServiceType.getValue() : null;
                viewModelSelectedServiceTypeValueTitle = (viewModelSelectedServiceTypeValue != null) ? viewModelSelectedServiceTypeValue.getTitle() : null;
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter skips text equal to what is already shown, so the write-back from the
            // inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelDaysValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners do not depend on data, so they are attached only on a full rebind (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateInverseBindingListener);
            // textView1 saves (id 3), textView2 resets (id 2) and textView3 updates (id 1)
            // through the view model.
            this.textView1.setOnClickListener(mCallback3);
            this.textView2.setOnClickListener(mCallback1);
            this.textView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelDateValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelSelectedServiceTypeValueTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelSelectedSiteValueName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is in every mask, so this bit alone rebinds
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 selectedSite, 0x2 days, 0x4 date, 0x8 selectedServiceType, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
