package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel;

/**
 * Header binding for the event record list. Local fields map as 0 keywordFilter → 0x1, 1 startDate
 * → 0x2, 2 typeFilter → 0x4 and 3 endDate → 0x8. setViewModel sets 0x10 and invalidateAll() sets 0x20.
 */
@SuppressWarnings("unchecked")
public class ItemEventHeaderBindingImpl extends ItemEventHeaderBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_image, 6);
        sViewsWithIds.put(R.id.phone_tv, 7);
        sViewsWithIds.put(R.id.time_image, 8);
        sViewsWithIds.put(R.id.to_tv, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText usernameEdit;
    @NonNull
    public final TextView timeText;
    // listeners
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordFilter
            //         is viewModel.keywordFilter.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getUsernameEdit(ItemEventHeaderBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywordFilter != null
            boolean viewModelKeywordFilterJavaLangObjectNull = false;
            // viewModel.keywordFilter
            MutableLiveData<String> viewModelKeywordFilter = null;
            // viewModel
            EventRecordViewModel viewModel = ItemEventHeaderBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordFilter = viewModel.getKeywordFilter();

                viewModelKeywordFilterJavaLangObjectNull = (viewModelKeywordFilter) != (null);
                if (viewModelKeywordFilterJavaLangObjectNull) {

                    viewModelKeywordFilter.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Writes the searchEdit text into viewModel.typeFilter. If viewModel or the LiveData is null,
     * the text is dropped.
     */
    public androidx.databinding.InverseBindingListener phoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeFilter
            //         is viewModel.typeFilter.setValue((java.lang.String) callbackArg_0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            EventRecordViewModel viewModel = ItemEventHeaderBindingImpl.this.mViewModel;
            // viewModel.typeFilter != null
            boolean viewModelTypeFilterJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.typeFilter
            MutableLiveData<String> viewModelTypeFilter = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTypeFilter = viewModel.getTypeFilter();

                viewModelTypeFilterJavaLangObjectNull = (viewModelTypeFilter) != (null);
                if (viewModelTypeFilterJavaLangObjectNull) {

                    viewModelTypeFilter.setValue(callbackArg0);
                }
            }
        }
    };

    public ItemEventHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0–9. Slots 2 and 5 are usernameEdit and timeText, held by this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    public static EditText getUsernameEdit(ItemEventHeaderBindingImpl binding) {
        return binding.usernameEdit;
    }

    public ItemEventHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
                                        ) {
        // 4 is the count of local fields 0–3 dispatched in onFieldChange().
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (AppCompatImageView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameEdit = (EditText) bindings[2];
        this.usernameEdit.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new IndexedClickListener(this, 2);
        callback3 = new IndexedClickListener(this, 3);
        callback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the only bit under which the text watchers and click listeners are attached.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EventRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not match the fields. Field 0 is keywordFilter, handled by
        // onChangeViewModelUsername, and field 2 is typeFilter, handled by onChangeViewModelCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCode(MutableLiveData<String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsername(MutableLiveData<String> viewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTime(MutableLiveData<String> viewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View callbackArg_0) {
        // 1 is titleText, 2 is countText and 3 is timeText, as wired under 0x20 in executeBindings().
        switch(viewId) {
            case 1: {
                EventRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onStartDateClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStartDateClick();
                }
                break;
            }
            case 2: {
                EventRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onEndDateClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEndDateClick();
                }
                break;
            }
            case 3: {
                EventRecordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.reloadFirstPage()
                if (viewModelJavaLangObjectNull) {
                    viewModel.reloadFirstPage();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEndDate = null;
        String viewModelKeywordFilter = null;
        String viewModelStartDate = null;
        String viewModelTypeFilter = null;
        // viewModel
        EventRecordViewModel viewModel = this.mViewModel;
        // viewModel.endDate
        MutableLiveData<String> viewModelEndDate_0 = null;
        // viewModel.startDate
        MutableLiveData<String> viewModelStartDate_0 = null;
        // viewModel.keywordFilter
        MutableLiveData<String> viewModelKeywordFilter_0 = null;
        // viewModel.typeFilter
        MutableLiveData<String> viewModelTypeFilter_0 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0x3f is all six bits. Each block below tests its own bit together with 0x10 and 0x20.
        // For example, 0x31 = 0x1 | 0x10 | 0x20, so replacing the view model refreshes every
        // field.
        if ((dirtyFlags & 0x3fL) != 0) {

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.keywordFilter
                        viewModelKeywordFilter_0 = viewModel.getKeywordFilter();
                    }
                    // The slot number must match the localFieldId case in onFieldChange(). It is passed even
                    // when the LiveData is null.
                    updateLiveDataRegistration(0, viewModelKeywordFilter_0);

                    if (viewModelKeywordFilter_0 != null) {
                        // read viewModel.keywordFilter.getValue()
                        viewModelKeywordFilter = viewModelKeywordFilter_0.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.startDate
                        viewModelStartDate_0 = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(1, viewModelStartDate_0);

                    if (viewModelStartDate_0 != null) {
                        // read viewModel.startDate.getValue()
                        viewModelStartDate = viewModelStartDate_0.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.typeFilter
                        viewModelTypeFilter_0 = viewModel.getTypeFilter();
                    }
                    updateLiveDataRegistration(2, viewModelTypeFilter_0);

                    if (viewModelTypeFilter_0 != null) {
                        // read viewModel.typeFilter.getValue()
                        viewModelTypeFilter = viewModelTypeFilter_0.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.endDate
                        viewModelEndDate_0 = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(3, viewModelEndDate_0);

                    if (viewModelEndDate_0 != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDate = viewModelEndDate_0.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelKeywordFilter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs once per invalidateAll(). The date and time views use plain setOnClickListener, with no
            // debounce.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null
                , null, usernameAttrChanged);
            this.timeText.setOnClickListener(this.callback3);
            this.countText.setOnClickListener(this.callback2);
            this.titleText.setOnClickListener(this.callback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null
                , null, phoneAttrChanged);
        }
        // 0x38 is the endDate bit 0x8 together with 0x10 and 0x20. A null LiveData or value passes
        // null text.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelEndDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStartDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelTypeFilter);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
