/*
 * Binds a HouseKeeperEventRecord and an EventRecordViewModel to a list row with three text views.
 * A tap on the root view hands the current record to the view model's onRecordClick. Each setter
 * stores its variable, raises a dirty bit (0x1 record, 0x2 view model) and requests a rebind,
 * while invalidateAll replaces the bits with 0x4. executeBindings takes and clears the bits under
 * the lock, rewrites the three texts when 0x1 or 0x4 is set, and attaches the root listener only
 * on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventRecordItemBinding extends ItemEventDataBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public EventRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 for the root ConstraintLayout and 1 to 3 for the text views, as the
        // next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setEventRecord(cn.velteto.housekeeper.data.model.HouseKeeperEventRecord EventRecord) {
        this.mEventRecord = EventRecord;
        synchronized(this) {
            // The record is written before the flag is raised under the lock, so a pass that picks
            // up bit 0x1 also reads this record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.event.EventRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 and 0x4 masks, so a pass after only this call changes no
            // view. The click handler still sees the new model, because it reads mViewModel at tap
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the eventRecord and viewModel ids are accepted, and any other id returns false. A
        // value of the wrong type fails at the cast.
        if (cn.velteto.housekeeper.BR.eventRecord == variableId) {
            setEventRecord((cn.velteto.housekeeper.data.model.HouseKeeperEventRecord) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.event.EventRecordViewModel) variable);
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
        // eventRecord
        cn.velteto.housekeeper.data.model.HouseKeeperEventRecord eventRecord = this.mEventRecord;
        // viewModel
        cn.velteto.housekeeper.ui.task.event.EventRecordViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only a missing view model stops the call. A null record is still passed to
        // onRecordClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRecordClick(eventRecord);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.HouseKeeperEventRecord eventRecord = this.mEventRecord;
        java.lang.String eventRecordPhHousekeeperName = null;
        java.lang.String eventRecordDescriptionAndRemark = null;
        java.lang.String eventRecordStartDate = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record, all three strings stay null and each setText call receives
                // null.
                if (eventRecord != null) {
                    // read eventRecord.phHousekeeperName
                    eventRecordPhHousekeeperName = eventRecord.getPhHousekeeperName();
                    // read eventRecord.descriptionAndRemark
                    eventRecordDescriptionAndRemark = eventRecord.getDescriptionAndRemark();
                    // read eventRecord.startDate
                    eventRecordStartDate = eventRecord.getStartDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // descriptionAndRemark goes to titleText, phHousekeeperName to timeText and startDate
            // to contentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eventRecordDescriptionAndRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, eventRecordPhHousekeeperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, eventRecordStartDate);
        }
        // Bit 0x4 comes only from invalidateAll, so the root listener is set on the first pass and
        // not on later record or view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventRecord
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
