/*
 * Binds the edit-leave screen to an EditLeaveViewModel. Five MutableLiveData values from the view
 * model fill text views, two edit texts write their text back into LiveData, and toolbar back and
 * submit clicks go through IndexedClickListener to onItemClick(). Each LiveData has a local field
 * index from 0 to 4 and a dirty bit from 0x1 to 0x10. When one emits, onFieldChange() dispatches
 * by index to a handler that sets its bit. executeBindings() then reads only the values whose own
 * bit, the view model bit 0x20 or the full-rebind bit 0x40 is set. setViewModel() and
 * invalidateAll() set bits and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.LeaveHousekeeper;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.leave.edit.EditLeaveViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

public class EditLeaveBinding extends FragmentEditLeaveBinding implements IndexedClickListener.ItemClickHandler {

    @SuppressWarnings("unchecked")
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @SuppressWarnings("unchecked")
    public static final SparseIntArray viewsWithIds;

    static {
        // Only slots 8 and 9 are mapped by id here. mapBindings is sized 10, so slots 0 to 9 all
        // fit in its array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.type_spinner, 8);
        viewsWithIds.put(R.id.leave_reason, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final Button submitButton;

    /**
     * Both are IndexedClickListener instances created in the constructor with ids 1 and 2, which
     * onItemClick() switches on to pick the action.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;

    // 0x1..0x10: observed LiveData fields 0..4, 0x20: view model, 0x40: full rebind
    public long dirtyFlags = -1;

    //-------------------- Providing/Updating and notifying changes of variables --------------------

    @Override
    public void setViewModel(@Nullable EditLeaveViewModel viewModel) {
        // The field is assigned before the rebind is requested, so the pending executeBindings()
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // re-reads and re-registers all five LiveData fields.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change arriving during the view
        // update therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeaveHousekeeper viewModelSelectedHousekeeperDataGetValue = null;
        String viewModelSelectedHousekeeperDataName = null;
        MutableLiveData<String> viewModelEndDateData = null;
        MutableLiveData<String> viewModelStartDateData = null;
        MutableLiveData<String> viewModelLeaveDaysData = null;
        EditLeaveViewModel viewModel = this.mViewModel;
        MutableLiveData<String> viewModelReasonData = null;
        String viewModelStartDateDataGetValue = null;
        String viewModelEndDateDataGetValue = null;
        String viewModelLeaveDaysDataGetValue = null;
        String viewModelReasonDataGetValue = null;
        MutableLiveData<LeaveHousekeeper> viewModelSelectedHousekeeperData = null;

        // 0x7f covers the five field bits, the view model bit and the full-rebind bit; with none
        // of them set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when only the start date LiveData emits, dirtyFlags is 0x1. 0x1 & 0x61 is
            // non-zero while 0x1 & 0x62 is zero, so only this block runs and only startTimeText is
            // set at the end.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartDateData()
                        viewModelStartDateData = viewModel.getStartDateData();
                    }
                    // Field index 0 must match the onFieldChange() case that handles it:
                    // onChangeViewModelFirstText, which sets 0x1.
                    updateLiveDataRegistration(0, viewModelStartDateData);


                    // With a null view model or a null LiveData the value stays null, and setText
                    // below receives null.
                    if (viewModelStartDateData != null) {
                        // read viewModel.getStartDateData().getValue()
                        viewModelStartDateDataGetValue = viewModelStartDateData.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLeaveDaysData()
                        viewModelLeaveDaysData = viewModel.getLeaveDaysData();
                    }
                    // Index 1 pairs with onChangeViewModelSecondText() through onFieldChange(),
                    // which sets 0x2.
                    updateLiveDataRegistration(1, viewModelLeaveDaysData);


                    if (viewModelLeaveDaysData != null) {
                        // read viewModel.getLeaveDaysData().getValue()
                        viewModelLeaveDaysDataGetValue = viewModelLeaveDaysData.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedHousekeeperData()
                        viewModelSelectedHousekeeperData = viewModel.getSelectedHousekeeperData();
                    }
                    // Index 2 observes the LeaveHousekeeper LiveData; a change to it sets 0x4.
                    updateLiveDataRegistration(2, viewModelSelectedHousekeeperData);


                    if (viewModelSelectedHousekeeperData != null) {
                        // read viewModel.getSelectedHousekeeperData().getValue()
                        viewModelSelectedHousekeeperDataGetValue = viewModelSelectedHousekeeperData.getValue();
                    }


                    // Either a missing LiveData value or a missing housekeeper leaves the name
                    // null.
                    if (viewModelSelectedHousekeeperDataGetValue != null) {
                        // read viewModel.getSelectedHousekeeperData().getValue().getName()
                        viewModelSelectedHousekeeperDataName = viewModelSelectedHousekeeperDataGetValue.getName();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndDateData()
                        viewModelEndDateData = viewModel.getEndDateData();
                    }
                    // Index 3 pairs with onChangeViewModelThirdText(), which sets 0x8.
                    updateLiveDataRegistration(3, viewModelEndDateData);


                    if (viewModelEndDateData != null) {
                        // read viewModel.getEndDateData().getValue()
                        viewModelEndDateDataGetValue = viewModelEndDateData.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReasonData()
                        viewModelReasonData = viewModel.getReasonData();
                    }
                    // Index 4 pairs with onChangeViewModelFourthText(), which sets 0x10.
                    updateLiveDataRegistration(4, viewModelReasonData);


                    if (viewModelReasonData != null) {
                        // read viewModel.getReasonData().getValue()
                        viewModelReasonDataGetValue = viewModelReasonData.getValue();
                    }
                }
            }


        // Views are written after all reads, each under the same mask as its read block. A view is
        // touched only when its source changed, the model changed or a full rebind was requested.
        if ((dirtyFlags & 0x64L) != 0) {
            // The selected housekeeper's name goes into submitText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelSelectedHousekeeperDataName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndDateDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // nameEdit shows the leave-days value, and nameTextListener writes edits back into the
            // same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelLeaveDaysDataGetValue);
        }
        // Listeners are attached only on a full rebind (0x40), which the constructor's
        // invalidateAll() sets. They are installed then, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, reasonTextListener);
            this.submitButton.setOnClickListener(submitClickListener);
            BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEdit, viewModelReasonDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewModelStartDateDataGetValue);
        }
    }

    @Override
    public final void onItemClick(int coordinate, @Nullable View v) {
        switch (coordinate) {
            // Id 1 calls setLoadingTrue() through the BaseViewModel type. Any id other than 1 or 2
            // does nothing.
            case 1: {
                // A null view model makes either click a no-op.
                BaseViewModel model = mViewModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.setLoadingTrue();
                }
                break;
            }
            case 2: {
                EditLeaveViewModel model = mViewModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    model.submit();
                }
                break;
            }
        }
    }

    /**
     * Reached through onFieldChange() for index 0, the start date LiveData. Only fieldId 0 sets
     * bit 0x1 and returns true; any other fieldId is ignored and returns false.
     */
    public final boolean onChangeViewModelFirstText(MutableLiveData<String> viewModelFirstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 1, the leave-days LiveData; fieldId 0 sets 0x2, which refreshes nameEdit.
     */
    public final boolean onChangeViewModelSecondText(MutableLiveData<String> viewModelSecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 2, the selected housekeeper; fieldId 0 sets 0x4, which re-reads the name shown in
     * submitText.
     */
    public final boolean onChangeViewModelHousekeeper(MutableLiveData<LeaveHousekeeper> viewModelHousekeeper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 3, the end date; fieldId 0 sets 0x8, which refreshes endTimeText.
     */
    public final boolean onChangeViewModelThirdText(MutableLiveData<String> viewModelThirdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 4, the reason; fieldId 0 sets 0x10, which refreshes reasonEdit.
     */
    public final boolean onChangeViewModelFourthText(MutableLiveData<String> viewModelFourthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full pass because every read mask includes it. The
            // assignment replaces any pending bits rather than adding to them.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    // Two-way binding: pushes the edited text back into the view model
    public androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current text of nameEdit into the leave-days LiveData. That LiveData
            // emits, 0x2 is set, and the next pass hands the same text to setText, which leaves
            // the view alone when its text is unchanged, so the round trip does not loop.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EditLeaveBinding.this.nameEdit);
            EditLeaveViewModel viewModel = EditLeaveBinding.this.mViewModel;
            boolean modelNotNull = viewModel != null;

            // Without a view model or its LiveData the edit is dropped.
            if (modelNotNull) {
                // read (viewModel.getLeaveDaysData()).setValue(callbackArg_0)
                MutableLiveData<String> data = viewModel.getLeaveDaysData();
                boolean dataNotNull = data != null;

                if (dataNotNull) {
                    data.setValue(callbackArg_0);

                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener reasonTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The same round trip for reasonEdit and the reason LiveData, which sets bit 0x10.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EditLeaveBinding.this.reasonEdit);
            EditLeaveViewModel viewModel = EditLeaveBinding.this.mViewModel;
            boolean modelNotNull = viewModel != null;

            if (modelNotNull) {
                // read (viewModel.getReasonData()).setValue(callbackArg_0)
                MutableLiveData<String> data = viewModel.getReasonData();
                boolean dataNotNull = data != null;

                if (dataNotNull) {
                    data.setValue(callbackArg_0);

                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((EditLeaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object data, int rawBinding) {
        // index is the local field id used with updateLiveDataRegistration() in executeBindings(). A new field needs a case here, a new
        // dirty bit and a larger count in the super call.
        switch (index) {
            case 0:
                return onChangeViewModelFirstText((MutableLiveData<String>) data, rawBinding);
            case 1:
                return onChangeViewModelSecondText((MutableLiveData<String>) data, rawBinding);
            case 2:
                return onChangeViewModelHousekeeper((MutableLiveData<LeaveHousekeeper>) data, rawBinding);
            case 3:
                return onChangeViewModelThirdText((MutableLiveData<String>) data, rawBinding);
            case 4:
                return onChangeViewModelFourthText((MutableLiveData<String>) data, rawBinding);
            default:
                return false;
        }
    }

    /**
     * 10 sizes the view array for slots 0 to 9.
     */
    public EditLeaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewsWithIds));
    }

    public EditLeaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 5 is the number of observed local fields, matching updateLiveDataRegistration(0) to updateLiveDataRegistration(4) and the cases in onFieldChange().
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (MyToolBar) bindings[1]
                , (Spinner) bindings[8]
        );
        this.submitText.setTag(null);
        this.startTimeText.setTag(null);
        // Slot 0 is the root LinearLayout. Slots 5 to 7 are views this class keeps itself rather
        // than passing to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[5];
        this.nameEdit.setTag(null);
        this.reasonEdit = (EditText) bindings[6];
        this.reasonEdit.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.endTimeText.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        // Ids 1 and 2 are the coordinate values onItemClick() switches on. Both listeners must
        // exist before invalidateAll(), because the full rebind is what attaches them.
        submitClickListener = new IndexedClickListener(this, 2);
        // Sets 0x40, so the first executeBindings() attaches the listeners and reads every
        // LiveData.
        invalidateAll();
    }
}
