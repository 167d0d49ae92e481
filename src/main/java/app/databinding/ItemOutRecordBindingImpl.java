package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.OutRecord;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;
import cn.velteto.housekeeper.widgets.common.CommonItemView;

/**
 * Binds one OutRecord row: nine CommonItemView rows show the record's strings, and a click on the
 * root asks the view model to open that record. Dirty bits are 0x1 for the record, 0x2 for the
 * view model and 0x4 for full invalidation.
 */
public class ItemOutRecordBindingImpl extends OutRecordItemBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CommonItemView warehouseView;
    @NonNull
    public final CommonItemView materialNameView;
    @NonNull
    public final CommonItemView countView;
    @NonNull
    public final CommonItemView unitView;
    @NonNull
    public final CommonItemView groupView;
    @NonNull
    public final CommonItemView dateView;
    @NonNull
    public final CommonItemView locationView;
    @NonNull
    public final CommonItemView receiverView;
    @NonNull
    public final CommonItemView remarkView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public ItemOutRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: the root at index 0 and the nine item views at 1 to 9, in the
        // order the other constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemOutRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has found the views, so no view keeps its binding tag.
        this.root.setTag(null);
        this.warehouseView = (CommonItemView) bindings[1];
        this.warehouseView.setTag(null);
        this.materialNameView = (CommonItemView) bindings[2];
        this.materialNameView.setTag(null);
        this.countView = (CommonItemView) bindings[3];
        this.countView.setTag(null);
        this.unitView = (CommonItemView) bindings[4];
        this.unitView.setTag(null);
        this.groupView = (CommonItemView) bindings[5];
        this.groupView.setTag(null);
        this.dateView = (CommonItemView) bindings[6];
        this.dateView.setTag(null);
        this.locationView = (CommonItemView) bindings[7];
        this.locationView.setTag(null);
        this.receiverView = (CommonItemView) bindings[8];
        this.receiverView.setTag(null);
        this.remarkView = (CommonItemView) bindings[9];
        this.remarkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 0x4 matches both the 0x4 and the 0x5 masks in
            // executeBindings, so the listener and all nine values are bound again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRecord(@Nullable OutRecord record) {
        this.mRecord = record;
        synchronized(this) {
            // lock
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OutRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // lock
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.record == variableId) {
            setRecord((OutRecord) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((OutRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int arg0, View callbackArg_0) {
        // record
        OutRecord record = mRecord;
        // viewModel
        OutRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The record is passed as it is, and it may be null. Both values are read at click
            // time, so the latest ones set are used.
            viewModel.openDetail(record);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock. A setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordRemark = null;
        java.lang.String recordHousekeepMaterialName = null;
        java.lang.String recordDateStr = null;
        java.lang.String recordLocation = null;
        java.lang.String recordCount = null;
        java.lang.String recordUnit = null;
        java.lang.String recordGroup = null;
        java.lang.String recordReceiver = null;
        java.lang.String recordWarehouse = null;
        OutRecord record = mRecord;

        // If the record is null, all nine strings stay null and every item view is bound with
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (record != null) {
                    // read record.remark
                    recordRemark = record.getRemark();
                    // read record.housekeepMaterialName
                    recordHousekeepMaterialName = record.getHousekeepMaterialName();
                    // read record.dateStr
                    recordDateStr = record.getDateStr();
                    // read record.location
                    recordLocation = record.getLocation();
                    // read record.count
                    recordCount = record.getCount();
                    // read record.unit
                    recordUnit = record.getUnit();
                    // read record.group
                    recordGroup = record.getGroup();
                    // read record.receiver
                    recordReceiver = record.getReceiver();
                    // read record.warehouse
                    recordWarehouse = record.getWarehouse();
                }
        }
        // The listener is a final field, so attaching it on full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.bindValue(this.warehouseView, recordWarehouse);
            BindingAdaptersKt.bindValue(this.materialNameView, recordHousekeepMaterialName);
            BindingAdaptersKt.bindValue(this.countView, recordCount);
            BindingAdaptersKt.bindValue(this.unitView, recordUnit);
            BindingAdaptersKt.bindValue(this.groupView, recordGroup);
            BindingAdaptersKt.bindValue(this.dateView, recordDateStr);
            BindingAdaptersKt.bindValue(this.locationView, recordLocation);
            BindingAdaptersKt.bindValue(this.receiverView, recordReceiver);
            BindingAdaptersKt.bindValue(this.remarkView, recordRemark);
        }
    }
}
