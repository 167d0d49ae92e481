package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AppointOrderModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel;

/**
 * Binding for the order detail layout. Dirty bits: 0x1 is set by setAppointOrder, 0x2 by
 * setViewModel, and 0x4 by invalidateAll(). executeBindings() rebinds the order views under 0x5 and attaches the click
 * listeners under 0x4.
 */
@SuppressWarnings("unchecked")
public class ItemAppointOrderBindingImpl extends ItemAppointOrderBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array read by the second constructor. For example,
        // order_no_label_tv goes to slot 11 and is cast to AppCompatTextView there.
        sViewsWithIds.put(R.id.order_no_label_tv, 11);
        sViewsWithIds.put(R.id.order_name_label_tv, 12);
        sViewsWithIds.put(R.id.order_money_label_tv, 13);
        sViewsWithIds.put(R.id.coupon_label_tv, 14);
        sViewsWithIds.put(R.id.re_foundAccount_label_tv, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    // listeners
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback5;

    public ItemAppointOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots because the highest index read is 15. Slot 0 is layoutRoot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    public ItemAppointOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must follow the parent's parameter order. Moving a slot index hands a
        // different view to that parameter, and a mismatched type fails the cast at construction.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (Group) bindings[6]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.statusText.setTag(null);
        this.payText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.priceText.setTag(null);
        this.customerText.setTag(null);
        this.orderNoText.setTag(null);
        this.detailGroup.setTag(null);
        this.remarkText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new IndexedClickListener(this, 3);
        callback1 = new IndexedClickListener(this, 1);
        callback4 = new IndexedClickListener(this, 4);
        callback2 = new IndexedClickListener(this, 2);
        callback5 = new IndexedClickListener(this, 5);
        // The listeners are created before invalidateAll() sets bit 0x4, which is the bit under which executeBindings()
        // attaches them.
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
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is replaced by 0x4
            // alone.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setAppointOrder(@Nullable AppointOrderModel appointOrder) {
        // The field is stored before the dirty bit is set, so a executeBindings() that sees the bit reads the
        // new order.
        this.mAppointOrder = appointOrder;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.appointOrder == variableId) {
            setAppointOrder((AppointOrderModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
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
    public final void onItemClick(int viewId, View callbackArg_0) {
        switch(viewId) {
            case 1: {
                // Only this case needs a non-null order, because it reads getOrderNumber(). With
                // either field null the click does nothing.
                AppointOrderModel appointOrder = this.mAppointOrder;
                OrderDetailViewModel viewModel = this.mViewModel;
                // appointOrder != null && viewModel != null
                boolean cond = (viewModel) != (null) && (appointOrder) != (null);
                // viewModel.copyToClipboard(appointOrder.orderNumber)
                if (cond) {
                    viewModel.copyToClipboard(appointOrder.getOrderNumber());
                }
                break;
            }
            case 2: {
                // appointOrder may be null here, because only viewModel is checked before the
                // call.
                AppointOrderModel appointOrder = this.mAppointOrder;
                OrderDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.sendOrderMessage(appointOrder)
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendOrderMessage(appointOrder);
                }
                break;
            }
            case 4: {
                AppointOrderModel appointOrder = this.mAppointOrder;
                OrderDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.editOrder(appointOrder)
                if (viewModelJavaLangObjectNull) {
                    viewModel.editOrder(appointOrder);
                }
                break;
            }
            case 5: {
                AppointOrderModel appointOrder = this.mAppointOrder;
                OrderDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.postSelectedOrder(appointOrder)
                if (viewModelJavaLangObjectNull) {
                    viewModel.postSelectedOrder(appointOrder);
                }
                break;
            }
            case 3: {
                AppointOrderModel appointOrder = this.mAppointOrder;
                OrderDetailViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.payForAnother(appointOrder)
                if (viewModelJavaLangObjectNull) {
                    viewModel.payForAnother(appointOrder);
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
        String appointOrderOrderTotal2f = null;
        String appointOrderRefundAmount2f = null;
        String appointOrderOrderCouponDiscount2f = null;
        boolean appointOrderRefundAccountShow = false;
        boolean appointOrderPayShow = false;
        AppointOrderModel appointOrder = this.mAppointOrder;
        String appointOrderOrderNumber = null;
        int appointOrderRefundAccountShowViewVisibleViewGone = 0;
        int appointOrderPayShowViewVisibleViewGone = 0;
        String appointOrderName = null;

        // 0x5 is 0x1 | 0x4, so the first pass after invalidateAll() also fills these views. With a null order,
        // every text is null and both visibilities are View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (appointOrder != null) {
                    // read appointOrder.orderTotal2f
                    appointOrderOrderTotal2f = appointOrder.getOrderTotal2f();
                    // read appointOrder.refundAmount2f
                    appointOrderRefundAmount2f = appointOrder.getRefundAmount2f();
                    // read appointOrder.orderCouponDiscount2f
                    appointOrderOrderCouponDiscount2f = appointOrder.getOrderCouponDiscount2f();
                    // read appointOrder.refundAccountShow
                    appointOrderRefundAccountShow = appointOrder.getRefundAccountShow();
                    // read appointOrder.payShow
                    appointOrderPayShow = appointOrder.getPayShow();
                    // read appointOrder.orderNumber
                    appointOrderOrderNumber = appointOrder.getOrderNumber();
                    // read appointOrder.name
                    appointOrderName = appointOrder.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(appointOrderRefundAccountShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(appointOrderPayShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read appointOrder.refundAccountShow ? View.VISIBLE : View.GONE
                appointOrderRefundAccountShowViewVisibleViewGone = ((appointOrderRefundAccountShow) ? (View.VISIBLE) : (View.GONE));
                // read appointOrder.payShow ? View.VISIBLE : View.GONE
                appointOrderPayShowViewVisibleViewGone = ((appointOrderPayShow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, appointOrderOrderCouponDiscount2f);
            // payShow drives both the pay-for-another and the send-message button together.
            this.payText.setVisibility(appointOrderPayShowViewVisibleViewGone);
            this.phoneText.setVisibility(appointOrderPayShowViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, appointOrderOrderTotal2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerText, appointOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, appointOrderOrderNumber);
            this.detailGroup.setVisibility(appointOrderRefundAccountShowViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, appointOrderRefundAmount2f);
        }
        // Listeners are attached only under bit 0x4, not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.payText, this.callback3);
            BindingAdaptersKt.setDebouncedClick(this.addressText, this.callback5);
            BindingAdaptersKt.setDebouncedClick(this.phoneText, this.callback2);
            BindingAdaptersKt.setDebouncedClick(this.orderNoText, this.callback1);
            BindingAdaptersKt.setDebouncedClick(this.actionText, this.callback4);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
