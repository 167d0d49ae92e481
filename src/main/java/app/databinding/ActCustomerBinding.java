/*
 * Binds an ActCustomerViewModel to a customer layout. Its LiveData fills three edit fields, a
 * header text (nameText) and countText. Text typed into the edit fields goes back into LiveData
 * through the three InverseBindingListeners, and a click on mboundView6 calls viewModel.refresh().
 * The classes share state through the mDirtyFlags bitmask: setViewModel, invalidateAll and the
 * onChange methods set bits under the instance lock, and executeBindings takes and clears them. It
 * then re-reads and re-observes only the LiveData whose bits are set. Bits 0x1 to 0x10 stand for
 * the five observed LiveData slots, 0x20 for a new view model and 0x40 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.velteto.housekeeper.data.model.CommonCode;
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

/**
 * Implements ItemClickHandler so that mCallback, an IndexedClickListener, can route clicks back
 * into onItemClick.
 */
public class ActCustomerBinding extends ItemActCustomerHeaderBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots 7 to 12 in the
     * bindings array, so mapBindings can place them; the bound views take slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label_tv, 7);
        sViewsWithIds.put(R.id.phone_label_tv, 8);
        sViewsWithIds.put(R.id.address_tag_tv, 9);
        sViewsWithIds.put(R.id.user_tag_label_tv, 10);
        sViewsWithIds.put(R.id.fetch_status_label_tv, 11);
        sViewsWithIds.put(R.id.select_city_spinner_view, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final EditText mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final TextView mboundView6;
    // listeners
    public final View.OnClickListener mCallback;
    // writes the text of mboundView1 back to viewModel.getMutableName()
    public InverseBindingListener nameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Reads the edit field's current text as a String; this runs on each text change once
        // executeBindings has installed the watcher.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
        // localize variables for thread safety
        ActCustomerViewModel viewModel = ActCustomerBinding.this.mViewModel;
        // With no view model bound the typed text is dropped, and the field keeps whatever the
        // user typed.
        if (viewModel != null) {
            MutableLiveData<String> viewModelMutableName = viewModel.getMutableName();
            if (viewModelMutableName != null) {
                // setValue notifies observers, which sets a dirty bit and rebinds the field;
                // TextViewBindingAdapter.setText skips text that has not changed, so the round
                // trip does not loop.
                viewModelMutableName.setValue(callbackArg_0);
            }
        }
        }
    };
    // writes the text of mboundView2 back to viewModel.getMutableCode()
    public InverseBindingListener phoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
        // localize variables for thread safety
        ActCustomerViewModel viewModel = ActCustomerBinding.this.mViewModel;
        if (viewModel != null) {
            MutableLiveData<String> viewModelMutableCode = viewModel.getMutableCode();
            if (viewModelMutableCode != null) {
                viewModelMutableCode.setValue(callbackArg_0);
            }
        }
        }
    };
    // writes the text of searchEdit back to viewModel.getMutablePhone()
    public InverseBindingListener addressAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // This listener reads searchEdit, not an EditText owned by this class, and it stores into
        // the LiveData from getMutablePhone.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
        // localize variables for thread safety
        ActCustomerViewModel viewModel = ActCustomerBinding.this.mViewModel;
        if (viewModel != null) {
            MutableLiveData<String> viewModelMutableUserTag = viewModel.getMutablePhone();
            if (viewModelMutableUserTag != null) {
                viewModelMutableUserTag.setValue(callbackArg_0);
            }
        }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1;
    public ActCustomerBinding(@Nullable DataBindingComponent parent, @NonNull View view) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(parent, view, ViewDataBinding.mapBindings(parent, view, 13, sIncludes, sViewsWithIds));
    }
    public ActCustomerBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // The 5 passed up is the number of local field ids this binding observes (0 to 4). Each
        // cast picks a slot of the bindings array for one of the parent's view fields.
        super(parent, root, 5
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CommonPopWindowView) bindings[12]
            , (EditText) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout put on these views, once they
        // have been placed.
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.searchEdit.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Queues the first full binding, so the views are filled even before a view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x40, so all its
                // branches run: each LiveData is re-read and the watchers and listener are
                // reinstalled.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each per-field mask (0x61 to 0x70), so a new view model makes all
            // five LiveData be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // binding variable id of viewModel
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so callers can tell this binding does not own
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((ActCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result makes the base class schedule a rebind. For example, a change in slot 2 sets 0x4,
        // the 0x64 branch then re-reads getMutableCode and writes it into mboundView2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserTag((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((LiveData<CommonCode>) object, fieldId);
        }
        return false;
    }
    // in the onChange methods below, field id 0 means the whole observed value changed
    public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is read back by the 0x61 branch, which re-reads
                    // getMutableYesNoFilter and sets nameText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserTag(MutableLiveData<String> ViewModelUserTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(LiveData<CommonCode> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position,View ClickView) {
        // localize variables for thread safety
        ActCustomerViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ActCustomerViewModel viewModel = this.mViewModel;
        // Values default to null, so a missing view model, LiveData or CommonCode shows as empty
        // text.
        String viewModelMutableYesNoFilterGetValue = null;
        String viewModelMutableNameGetValue = null;
        String viewModelMutableCodeGetValue = null;
        String viewModelMutableUserTagGetValue = null;
        String viewModelSelectedStatusGetValueCodeValue = null;

            // 0x7f covers every bit; with none set, no LiveData is read.
            if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData<String> viewModelMutableYesNoFilter = (viewModel != null) ? viewModel.getMutableYesNoFilter() : null;
                        // Moves the slot 0 observer to the current LiveData, or drops it when that
                        // is null. Later changes to that LiveData arrive in onFieldChange as
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelMutableYesNoFilter);

                    if (viewModelMutableYesNoFilter != null) {
                        viewModelMutableYesNoFilterGetValue = viewModelMutableYesNoFilter.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData<String> viewModelMutableName = (viewModel != null) ? viewModel.getMutableName() : null;
                        updateLiveDataRegistration(1, viewModelMutableName);

                    if (viewModelMutableName != null) {
                        viewModelMutableNameGetValue = viewModelMutableName.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<String> viewModelMutableCode = (viewModel != null) ? viewModel.getMutableCode() : null;
                        updateLiveDataRegistration(2, viewModelMutableCode);

                    if (viewModelMutableCode != null) {
                        viewModelMutableCodeGetValue = viewModelMutableCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // Slot 3 reads getMutablePhone for searchEdit, the same LiveData that
                        // addressAndroidTextAttrChanged writes to.
                        LiveData<String> viewModelMutableUserTag = (viewModel != null) ? viewModel.getMutablePhone() : null;
                        updateLiveDataRegistration(3, viewModelMutableUserTag);

                    if (viewModelMutableUserTag != null) {
                        viewModelMutableUserTagGetValue = viewModelMutableUserTag.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<CommonCode> viewModelSelectedStatus = (viewModel != null) ? viewModel.getSelectedStatus() : null;
                        updateLiveDataRegistration(4, viewModelSelectedStatus);

                        CommonCode viewModelSelectedStatusGetValue = null;
                    if (viewModelSelectedStatus != null) {
                        viewModelSelectedStatusGetValue = viewModelSelectedStatus.getValue();
                    }
                    // getCodeValue is called only when a CommonCode is present; otherwise
                    // countText is set to null.
                    if (viewModelSelectedStatusGetValue != null) {
                            viewModelSelectedStatusGetValueCodeValue = viewModelSelectedStatusGetValue.getCodeValue();
                    }
                }
            }
        // Views are written only after all reads are done, each one under the same mask as its
        // read.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelMutableYesNoFilterGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMutableNameGetValue);
        }
        // Only a full rebind (0x40) installs the three text watchers and the click listener; a
        // view model change alone leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , nameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , phoneAndroidTextAttrChanged);
                    this.mboundView6.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , addressAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMutableCodeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelMutableUserTagGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // countText shows the code value of the selected status, not the CommonCode object
            // itself.
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedStatusGetValueCodeValue);
        }
    }
}
