package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.widgets.common.CommonItemView;

/**
 * Binds one purchase record row. Ten CommonItemView rows show record fields, and a click on the
 * root hands the record to the view model.
 */
public class ItemBuyRecordBindingImpl extends BuyRecordItemBinding implements IndexedClickListener.ItemClickHandler {

    public ItemBuyRecordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The layout holds 11 bound views. mapBindings fills the array by index, and the second
        // constructor reads indices 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public ItemBuyRecordBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            );
        // Index order is fixed by the layout: 0 is the root and 1 to 10 are the item rows.
        // remarkItem is at 10 even though it is assigned before materialItem.
        this.root = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared so these views carry no binding tag other than the root tag set below.
        this.root.setTag(null);
        this.warehouseItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[1];
        this.warehouseItem.setTag(null);
        this.remarkItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[10];
        this.remarkItem.setTag(null);
        this.materialItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[2];
        this.materialItem.setTag(null);
        this.countItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[3];
        this.countItem.setTag(null);
        this.wayItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[4];
        this.wayItem.setTag(null);
        this.buyerItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[5];
        this.buyerItem.setTag(null);
        this.dateItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[6];
        this.dateItem.setTag(null);
        this.reimburseItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[7];
        this.reimburseItem.setTag(null);
        this.payItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[8];
        this.payItem.setTag(null);
        this.priceItem = (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[9];
        this.priceItem.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.buyRecord == variableId) {
            setBuyRecord((cn.velteto.housekeeper.data.model.ThingsBuyRecord) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel) variable);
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
    public void setBuyRecord(cn.velteto.housekeeper.data.model.ThingsBuyRecord BuyRecord) {
        this.mBuyRecord = BuyRecord;
        synchronized(this) {
            // Flag 0x1 marks the record. Together with 0x4 it forms the 0x5 mask that rebinds all
            // ten rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // This only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in no mask in executeBindings, so a new view model updates no view. The
            // click reads the field when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Fields are read into locals once, so a setter on another thread cannot swap them between the
     * null check and the call.
     */
    @Override
    public final void onItemClick(int postion, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buyRecord
        cn.velteto.housekeeper.data.model.ThingsBuyRecord buyRecord = this.mBuyRecord;
        // viewModel
        cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click a no-op. A null record is still passed to
        // selectRecord.
        if (viewModelJavaLangObjectNull) {


            viewModel.selectRecord(buyRecord);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyRecordIsReimburseStr = null;
        java.lang.String buyRecordPrice2F = null;
        cn.velteto.housekeeper.data.model.ThingsBuyRecord buyRecord = this.mBuyRecord;
        java.lang.String buyRecordWay = null;
        java.lang.String buyRecordBuyer = null;
        java.lang.String buyRecordIsPayStr = null;
        java.lang.String buyRecordWarehouse = null;
        java.lang.String buyRecordBuyDateStr = null;
        java.lang.String buyRecordRemark = null;
        java.lang.String buyRecordHousekeepMaterialName = null;
        java.lang.String buyRecordCount = null;

        // 0x5 covers the record flag and the full-invalidate flag. With a null record every row is
        // bound with null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (buyRecord != null) {
                    // read buyRecord.isReimburseStr
                    buyRecordIsReimburseStr = buyRecord.isReimburseStr();
                    // read buyRecord.price2F
                    buyRecordPrice2F = buyRecord.getPrice2F();
                    // read buyRecord.way
                    buyRecordWay = buyRecord.getWay();
                    // read buyRecord.buyer
                    buyRecordBuyer = buyRecord.getBuyer();
                    // read buyRecord.isPayStr
                    buyRecordIsPayStr = buyRecord.isPayStr();
                    // read buyRecord.warehouse
                    buyRecordWarehouse = buyRecord.getWarehouse();
                    // read buyRecord.buyDateStr
                    buyRecordBuyDateStr = buyRecord.getBuyDateStr();
                    // read buyRecord.remark
                    buyRecordRemark = buyRecord.getRemark();
                    // read buyRecord.housekeepMaterialName
                    buyRecordHousekeepMaterialName = buyRecord.getHousekeepMaterialName();
                    // read buyRecord.count
                    buyRecordCount = buyRecord.getCount();
                }
        }
        // The listener is attached only on a full invalidate, since mCallback is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.filter.BindingAdaptersKt.bindValue(this.warehouseItem, buyRecordWarehouse);
            app.filter.BindingAdaptersKt.bindValue(this.remarkItem, buyRecordRemark);
            app.filter.BindingAdaptersKt.bindValue(this.materialItem, buyRecordHousekeepMaterialName);
            app.filter.BindingAdaptersKt.bindValue(this.countItem, buyRecordCount);
            app.filter.BindingAdaptersKt.bindValue(this.wayItem, buyRecordWay);
            app.filter.BindingAdaptersKt.bindValue(this.buyerItem, buyRecordBuyer);
            app.filter.BindingAdaptersKt.bindValue(this.dateItem, buyRecordBuyDateStr);
            app.filter.BindingAdaptersKt.bindValue(this.reimburseItem, buyRecordIsReimburseStr);
            app.filter.BindingAdaptersKt.bindValue(this.payItem, buyRecordIsPayStr);
            app.filter.BindingAdaptersKt.bindValue(this.priceItem, buyRecordPrice2F);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, overwriting the initial -1. 0x4
                // alone also passes the 0x5 checks, so both the fields and the listener are bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): buyRecord
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout root;
    public final CommonItemView warehouseItem;
    public final CommonItemView remarkItem;
    public final CommonItemView materialItem;
    public final CommonItemView countItem;
    public final CommonItemView wayItem;
    public final CommonItemView buyerItem;
    public final CommonItemView dateItem;
    public final CommonItemView reimburseItem;
    public final CommonItemView payItem;
    public final CommonItemView priceItem;
}
