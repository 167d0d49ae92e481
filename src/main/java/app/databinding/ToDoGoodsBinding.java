/*
 * Binds one to-do goods record and its view model to an item layout of text views, whose text and
 * visibility come from the record's getters. setGoods() and setViewModel() store their value, set
 * a dirty bit and schedule a rebind. executeBindings() snapshots and clears the bits, then reads
 * the record and its nested address object once. It writes all texts and visibilities, and on a
 * full rebind it attaches the click listener. A click on goodsSummary goes through
 * IndexedClickListener back to onItemClick(), which passes the current record to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.data.model.NphOrderAddress;
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel;

/**
 * Implements the click-handler interface so that the listener built in the constructor can call
 * back into this binding.
 */
public class ToDoGoodsBinding extends app.databinding.ItemGoodsTodoBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps nine view ids to slots 18 to 26. Slots 0 to 17 are filled from views found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.label_tv, 18);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_left, 19);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_line, 20);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.split_right, 21);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.phone_and_name_label_tv, 22);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.address_label_tv, 23);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.goods_detail_label_tv, 24);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.order_price_label_tv, 25);
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.pay_time_label_tv, 26);
    }
    /**
     * Dirty bits: 0x1 means goods changed, 0x2 means view model changed, 0x4 means a full rebind
     * from invalidateAll(). Starting at -1 sets every bit until the first executeBindings() pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback26;

    public ToDoGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root at 0, tagged views at 1 to 17, and the nine id-mapped views at 18 to
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ToDoGoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's view parameters exactly, so
        // reordering a line hands the wrong view to a field. The 0 is the count of observed local
        // fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the views this class writes to, so the tags that
        // mapBindings() used do not stay on them.
        this.goodsName.setTag(null);
        this.goodsSpec.setTag(null);
        this.goodsPrice.setTag(null);
        this.goodsCount.setTag(null);
        this.goodsUnit.setTag(null);
        this.goodsStatus.setTag(null);
        this.goodsTime.setTag(null);
        this.goodsAddress.setTag(null);
        // The root is kept here as its own field, since the superclass constructor is not given
        // slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsRemark.setTag(null);
        this.goodsContact.setTag(null);
        this.goodsPhone.setTag(null);
        this.goodsTotal.setTag(null);
        this.goodsDiscount.setTag(null);
        this.goodsFreight.setTag(null);
        this.goodsTax.setTag(null);
        this.goodsCoupon.setTag(null);
        this.goodsSummary.setTag(null);
        // After the root tag is set, the click listener is built with this binding as handler and
        // source id 1. It must exist before invalidateAll(), because the first pass, with bit 0x4
        // set, attaches it to goodsSummary.
        setRootTag(root);
        // listeners
        mCallback26 = new IndexedClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings() pass sets every view and the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings() use, so a bit set
        // on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. 0x4 passes both the 0x5 mask and the 0x4 listener
            // check, so a full rebind redoes every write.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setGoods(GoodsModel Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so a new record re-reads every getter. The click
            // listener is left as it is because 0x4 is not set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4; the views themselves change only in the next
        // executeBindings() pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ToDoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings(), so setting only the view model
            // writes no view. onItemClick() reads mViewModel at click time, so a rebind is not
            // needed for clicks to reach the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Checks BR.goods first, then BR.viewModel. A value of the wrong class throws
        // ClassCastException at the cast, and any other id returns false without storing anything.
        if (cn.velteto.housekeeper.BR.goods == variableId) {
            setGoods((GoodsModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ToDoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    /**
     * Ignores sourceId and view, and reads the record and view model as they are at click time.
     * When the view model is null the click does nothing; a null record is still passed on.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // goods
        cn.velteto.housekeeper.data.model.GoodsModel goods = mGoods;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.velteto.housekeeper.ui.task.todo.ToDoViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emitGoodsDetailEvent(goods);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A setter running during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remarkShow ? View.VISIBLE : View.GONE
        int remarkShowViewVISIBLEViewGONE = 0;
        // refundInfoShow ? View.VISIBLE : View.GONE
        int refundInfoShowViewVISIBLEViewGONE = 0;
        // expressInfo.address
        java.lang.String expressInfoAddress = null;
        // goods.remark
        java.lang.String goodsRemark = null;
        // goods.orderNumber
        java.lang.String goodsOrderNumber = null;
        // goods.orderTotalFloat
        java.lang.String goodsOrderTotalFloat = null;
        // goods.electronicInfo
        java.lang.String goodsElectronicInfo = null;
        // electronicInfoShow
        boolean electronicInfoShow = false;
        // logistic
        boolean logistic = false;
        // goods.refundInfo
        java.lang.String goodsRefundInfo = null;
        // expressInfo.exNo
        java.lang.String expressInfoExNo = null;
        // logistic ? View.VISIBLE : View.GONE
        int logisticShowViewVISIBLEViewGONE = 0;
        // goods.payTime
        java.lang.String goodsPayTime = null;
        // expressInfo.exName
        java.lang.String expressInfoExName = null;
        // remarkShow
        boolean remarkShow = false;
        // electronicInfoShow ? View.VISIBLE : View.GONE
        int electronicInfoShowViewVISIBLEViewGONE = 0;
        // goods.namePhone
        java.lang.String goodsNamePhone = null;
        // goods.description
        java.lang.String goodsDescription = null;
        // goods
        cn.velteto.housekeeper.data.model.GoodsModel goods = mGoods;
        // expressInfo
        NphOrderAddress expressInfo = null;
        // refundInfoShow
        boolean refundInfoShow = false;

        // Example: right after construction the flags are -1, so both -1 & 0x5 and -1 & 0x4 are
        // nonzero and everything binds. A later setGoods() leaves 0x1, which re-reads the getters
        // but skips the listener.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null record every string stays null and every show flag stays false, so
                // all conditional views end up GONE.
                if (goods != null) {
                    // read goods.remarkShow
                    remarkShow = goods.getRemarkShow();
                    // read goods.namePhone
                    goodsNamePhone = goods.getNamePhone();
                    // read goods.description
                    goodsDescription = goods.getDescription();
                    // read goods.electronicInfoShow
                    electronicInfoShow = goods.getElectronicInfoShow();
                    // read goods.logisticShow
                    logistic = goods.getLogisticShow();
                    // read goods.refundInfoShow
                    refundInfoShow = goods.getRefundInfoShow();
                    // read goods.nphOrderAddress
                    expressInfo = goods.getNphOrderAddress();
                    // read goods.remark
                    goodsRemark = goods.getRemark();
                    // read goods.orderNumber
                    goodsOrderNumber = goods.getOrderNumber();
                    // read goods.orderTotalFloat
                    goodsOrderTotalFloat = goods.getOrderTotalFloat();
                    // read goods.electronicInfo
                    goodsElectronicInfo = goods.getElectronicInfo();
                    // read goods.refundInfo
                    goodsRefundInfo = goods.getRefundInfo();
                    // read goods.payTime
                    goodsPayTime = goods.getPayTime();
                }
                // read remarkShow ? View.VISIBLE : View.GONE
                remarkShowViewVISIBLEViewGONE = ((remarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read refundInfoShow ? View.VISIBLE : View.GONE
                refundInfoShowViewVISIBLEViewGONE = ((refundInfoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read electronicInfoShow ? View.VISIBLE : View.GONE
                electronicInfoShowViewVISIBLEViewGONE = ((electronicInfoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read logistic ? View.VISIBLE : View.GONE
                logisticShowViewVISIBLEViewGONE = ((logistic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The address object is checked on its own. When it is null, its address, number and
            // name strings stay null even if the record exists.
            if(expressInfo != null) {
                // read expressInfo.address
                expressInfoAddress = expressInfo.getAddress();
                // read expressInfo.exNo
                expressInfoExNo = expressInfo.getExNo();
                // read expressInfo.exName
                expressInfoExName = expressInfo.getExName();
            }
        }

        // Visibility follows four groups. The electronic-info flag drives goodsSpec and
        // goodsPrice, and the logistic flag drives goodsUnit, goodsStatus, goodsTime and
        // goodsAddress. The refund flag drives goodsDiscount and goodsFreight, and the remark flag
        // drives goodsTax and goodsCoupon.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, expressInfoAddress);
            this.goodsSpec.setVisibility(electronicInfoShowViewVISIBLEViewGONE);
            // A view in a hidden group still gets its text written, so the text is current
            // whenever the group is shown again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, goodsElectronicInfo);
            this.goodsPrice.setVisibility(electronicInfoShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, goodsDescription);
            this.goodsUnit.setVisibility(logisticShowViewVISIBLEViewGONE);
            this.goodsStatus.setVisibility(logisticShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTime, expressInfoExNo);
            this.goodsTime.setVisibility(logisticShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAddress, expressInfoExName);
            this.goodsAddress.setVisibility(logisticShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsRemark, goodsOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsContact, goodsOrderTotalFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPhone, goodsPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotal, goodsNamePhone);
            this.goodsDiscount.setVisibility(refundInfoShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsFreight, goodsRefundInfo);
            this.goodsFreight.setVisibility(refundInfoShowViewVISIBLEViewGONE);
            this.goodsTax.setVisibility(remarkShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCoupon, goodsRemark);
            this.goodsCoupon.setVisibility(remarkShowViewVISIBLEViewGONE);
        }
        // Only a full rebind sets the listener. Because onItemClick() reads state at click time,
        // the listener need not be replaced when the record or the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goodsSummary.setOnClickListener(mCallback26);
        }
    }
}
