/*
 * Fills the views of a SearchGoodsItemBinding from a GoodsModel and its NphOrderAddress, and
 * forwards clicks on the root to a SearchGoodsViewModel. The constructor maps 27 views into a
 * bindings array, clears their tags, installs a click listener and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. Setters store the new value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * text and visibility into the views. mDirtyFlags is the state shared between setters and binding,
 * guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.data.model.NphOrderAddress;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;

public class GoodsDetailBinding extends SearchGoodsItemBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; the constructor reads slots 18 to 26 of the array this map
     * helps build.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // views without expressions, keyed by id, with their index in the bindings array
        sViewsWithIds = new SparseIntArray();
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
     * Bit 0x1 marks a goodsModel change, 0x2 a viewModel change and 0x4 a full rebind. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor, and attached to rootLayout only in a pass where bit 0x4 is
     * set.
     */
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * mapBindings walks the root and returns a 27-slot array of views, which the next constructor
     * unpacks by index.
     */
    public GoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing observable is watched. The casts must follow the
        // superclass constructor's parameter order, which is why the slot indices are not
        // sequential.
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
        // Clears the tag each bound view carried for mapping, leaving it free for other code;
        // rootLayout gets the same treatment below.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.specText.setTag(null);
        this.unitText.setTag(null);
        this.originText.setTag(null);
        this.gradeText.setTag(null);
        // Slot 0 is the root ConstraintLayout, the only view this class keeps in a field of its
        // own.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weightText.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.materialText.setTag(null);
        this.modelText.setTag(null);
        this.batchText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Must come last: it sets 0x4 and requests the first rebind once every field, including
        // clickListener, exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Bit 0x4 alone makes executeBindings refresh
        // every model-driven view and reattach the click listener, because its checks use the
        // masks 0x5 and 0x4.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by setViewModel, even though
            // executeBindings draws nothing from the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGoodsModel(@Nullable cn.velteto.housekeeper.data.model.GoodsModel GoodsModel) {
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            // OR keeps bits from earlier changes that are not yet bound; for example, 0x2 from
            // setViewModel becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings. The field is stored before the flag is set, so that pass sees
        // the new model.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel ViewModel) {
        // The view model is read only at click time by onItemClick, so this flag by itself
        // triggers a pass that updates no views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id. Unknown ids return false, so the caller knows this
        // layout has no such variable; a value of the wrong type fails the cast with
        // ClassCastException.
        if (cn.velteto.housekeeper.BR.goodsModel == variableId) {
            setGoodsModel((cn.velteto.housekeeper.data.model.GoodsModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads both fields at click time. The position argument is not used, and a null
        // goodsModel is passed through unchanged.
        GoodsModel goodsModel = mGoodsModel;
        SearchGoodsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onGoodsClick(goodsModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsModel goodsModel = mGoodsModel;
        java.lang.String goodsModelIsShippedStr = null;
        java.lang.String goodsModelNamePhone = null;
        java.lang.String goodsModelDescription = null;
        java.lang.String goodsModelRemark = null;
        java.lang.String goodsModelOrderNumber = null;
        java.lang.String goodsModelOrderTotalFloat = null;
        java.lang.String goodsModelRefundInfo = null;
        java.lang.String goodsModelElectronicInfo = null;
        java.lang.String goodsModelPayTime = null;
        java.lang.String orderAddressExName = null;
        java.lang.String orderAddressExNo = null;
        java.lang.String orderAddressAddress = null;
        NphOrderAddress goodsModelNphOrderAddress = null;
        boolean goodsModelRemarkShow = false;
        boolean goodsModelRefundInfoShow = false;
        boolean goodsModelElectronicInfoShow = false;
        boolean goodsModelLogisticShow = false;
        int remarkVisibility = 0;
        int refundInfoVisibility = 0;
        int electronicInfoVisibility = 0;
        int logisticVisibility = 0;

        // Mask 0x5 covers a goodsModel change or a full rebind. If goodsModel is null, every
        // string stays null and every show flag stays false, so the conditional views become GONE
        // and the bound texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsModel != null) {
                goodsModelIsShippedStr = goodsModel.isShippedStr();
                goodsModelRemarkShow = goodsModel.getRemarkShow();
                goodsModelNamePhone = goodsModel.getNamePhone();
                goodsModelDescription = goodsModel.getDescription();
                goodsModelRefundInfoShow = goodsModel.getRefundInfoShow();
                goodsModelNphOrderAddress = goodsModel.getNphOrderAddress();
                goodsModelRemark = goodsModel.getRemark();
                goodsModelOrderNumber = goodsModel.getOrderNumber();
                goodsModelOrderTotalFloat = goodsModel.getOrderTotalFloat();
                goodsModelElectronicInfoShow = goodsModel.getElectronicInfoShow();
                goodsModelLogisticShow = goodsModel.getLogisticShow();
                goodsModelRefundInfo = goodsModel.getRefundInfo();
                goodsModelElectronicInfo = goodsModel.getElectronicInfo();
                goodsModelPayTime = goodsModel.getPayTime();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsModelRemarkShow) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsModelRefundInfoShow) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsModelElectronicInfoShow) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsModelLogisticShow) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, getRemarkShow() true gives VISIBLE for codeText and dateText; false
            // gives GONE, so those rows take no space in the layout.
            remarkVisibility = ((goodsModelRemarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            refundInfoVisibility = ((goodsModelRefundInfoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            electronicInfoVisibility = ((goodsModelElectronicInfoShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            logisticVisibility = ((goodsModelLogisticShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A model without an address leaves the three address strings null, which blanks
            // nameText, originText and gradeText.
            if (goodsModelNphOrderAddress != null) {
                orderAddressExName = goodsModelNphOrderAddress.getExName();
                orderAddressExNo = goodsModelNphOrderAddress.getExNo();
                orderAddressAddress = goodsModelNphOrderAddress.getAddress();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Views and values pair up as follows: nameText gets the address, stockText the
            // electronic info, brandText the description, weightText the order number, sizeText
            // the total, colorText the pay time, materialText the name and phone, batchText the
            // refund info, dateText the remark and totalText the shipped string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderAddressAddress);
            // priceText and stockText share the electronic-info visibility; specText, unitText,
            // originText and gradeText share the logistic one.
            this.priceText.setVisibility(electronicInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, goodsModelElectronicInfo);
            this.stockText.setVisibility(electronicInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, goodsModelDescription);
            this.specText.setVisibility(logisticVisibility);
            this.unitText.setVisibility(logisticVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, orderAddressExNo);
            this.originText.setVisibility(logisticVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, orderAddressExName);
            this.gradeText.setVisibility(logisticVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, goodsModelOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, goodsModelOrderTotalFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, goodsModelPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialText, goodsModelNamePhone);
            // modelText and batchText follow the refund-info flag; codeText and dateText follow
            // the remark flag.
            this.modelText.setVisibility(refundInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchText, goodsModelRefundInfo);
            this.batchText.setVisibility(refundInfoVisibility);
            this.codeText.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, goodsModelRemark);
            this.dateText.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, goodsModelIsShippedStr);
        }
        // Only a full rebind (bit 0x4) reattaches the listener, so plain model updates leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
