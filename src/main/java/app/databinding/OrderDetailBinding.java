/*
 * Binds an order-detail screen to an OrderDetailViewModel by observing four LiveData: the
 * customer, the dispatch-allowed flag, the service records and the orders. Their changes set bits
 * 0x1 to 0x8 in mDirtyFlags, and executeBindings takes and clears that mask under lock. It then
 * refreshes only the views tied to the set bits: customer fields into five text views, the two
 * lists into their RecyclerViews and the flag into the toolbar's right image. Bit 0x10 marks a new
 * view model and 0x20 a full invalidation, the only case in which the eight click listeners are
 * attached. Clicks come back through onItemClick, which picks a view-model action by the
 * listener's id.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class OrderDetailBinding extends app.databinding.FragmentOrderDetailBinding implements app.ui.click.IndexedClickListener.ItemClickHandler { public static final androidx.databinding.ViewDataBinding.IncludedLayouts ORDER_DETAIL_INCLUDES = null;
/**
 * Ten views at slots 15 to 24 are located by id, the root sits at slot 0, and the array has 25
 * slots in all.
 */
public static final android.util.SparseIntArray ORDER_DETAIL_VIEW_IDS = new android.util.SparseIntArray();
static {
ORDER_DETAIL_VIEW_IDS.put(R.id.user_info_layout, 15);
ORDER_DETAIL_VIEW_IDS.put(R.id.user_image, 16);
ORDER_DETAIL_VIEW_IDS.put(R.id.status_label_tv, 17);
ORDER_DETAIL_VIEW_IDS.put(R.id.user_info_recycler, 18);
ORDER_DETAIL_VIEW_IDS.put(R.id.customer_service_remark_label_tv, 19);
ORDER_DETAIL_VIEW_IDS.put(R.id.order_info_layout, 20);
ORDER_DETAIL_VIEW_IDS.put(R.id.order_info_image, 21);
ORDER_DETAIL_VIEW_IDS.put(R.id.service_record_layout, 22);
ORDER_DETAIL_VIEW_IDS.put(R.id.service_record_image, 23);
ORDER_DETAIL_VIEW_IDS.put(R.id.record_label_tv, 24);
}
/**
 * The constructor's invalidateAll overwrites this all-ones start value with 0x20.
 */
public long mDirtyFlags = -1L;
public final android.widget.RelativeLayout rootLayout;
/**
 * statusLabelView, callButton and orderActionView are held here beside the superclass's views, and
 * each receives a click listener in executeBindings.
 */
public final android.widget.TextView statusLabelView;
public final com.google.android.material.floatingactionbutton.FloatingActionButton callButton;
public final android.widget.TextView orderActionView;
// listeners
public final android.view.View.OnClickListener mCallback2;
public final android.view.View.OnClickListener mCallback5;
public final android.view.View.OnClickListener mCallback6;
public final android.view.View.OnClickListener mCallback7;
public final android.view.View.OnClickListener mCallback4;
public final android.view.View.OnClickListener mCallback1;
public final android.view.View.OnClickListener mCallback3;
public final android.view.View.OnClickListener mCallback0;
public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 25, ORDER_DETAIL_INCLUDES, ORDER_DETAIL_VIEW_IDS));} public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 4 is the number of LiveData slots, matching cases 0 to 3 of onFieldChange; the order of the
// casts must follow the superclass constructor's parameters.
super(bindingComponent, root, 4, 
(android.widget.TextView) bindings[7], (android.widget.TextView) bindings[19]
, (android.widget.TextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[9]
, (android.widget.ImageView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
, (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[2]
, (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.TextView) bindings[24]
, (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.ImageView) bindings[23]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[17], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[16]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[18]
, (android.widget.TextView) bindings[4]
);
this.titleTv.setTag(null);
this.statusTv.setTag(null);
this.rootLayout = (android.widget.RelativeLayout) bindings[0];
this.rootLayout.setTag(null);
this.statusLabelView = (android.widget.TextView) bindings[11];
this.statusLabelView.setTag(null);
this.callButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14];
this.callButton.setTag(null);
this.orderActionView = (android.widget.TextView) bindings[5];
this.orderActionView.setTag(null);
this.statusIcon.setTag(null);
this.goodsList.setTag(null);
this.addressTv.setTag(null);
this.addressIcon.setTag(null);
this.logisticList.setTag(null);
this.remarkTv.setTag(null);
this.toolBar.setTag(null);
this.priceTv.setTag(null);
this.totalTv.setTag(null);
setRootTag(root);
// listeners
mCallback2 = new app.ui.click.IndexedClickListener(this, 7);
// The id, not the field name, picks the action in onItemClick: 7 loadData, 5 requestLoading, 2
// copy order number, 8 alterStatus, 6 requestRefresh, 4 updateCustomerId, 3 requestAlert, 1
// setLoadingTrue; executeBindings decides which view each listener lands on.
mCallback5 = new app.ui.click.IndexedClickListener(this, 5);
mCallback6 = new app.ui.click.IndexedClickListener(this, 2);
mCallback7 = new app.ui.click.IndexedClickListener(this, 8);
mCallback4 = new app.ui.click.IndexedClickListener(this, 6);
mCallback1 = new app.ui.click.IndexedClickListener(this, 4);
mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
mCallback0 = new app.ui.click.IndexedClickListener(this, 1);
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
        // A plain assignment of 0x20, which every mask in executeBindings includes, so the first
        // pass reads all four LiveData and attaches all listeners.
        mDirtyFlags = 0x20L;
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
public void setViewModel(cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 re-runs each value block against the new model without reattaching listeners,
        // which look up mViewModel when clicked.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false and its value ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateLiveDataRegistration calls: 0 is getCustomer, 1
    // getDispatchAllowed, 2 getServiceRecords and 3 getOrders. The handler named for loading
    // therefore serves the dispatch-allowed flag, and those named for record and order lists serve
    // the service records and orders.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCustomer((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.AppointCustomerModel>) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelRecordList((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointSerRecModel.Record>>) object, fieldId);
        case 3 :
            return onChangeViewModelOrderList((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointOrderModel>>) object, fieldId);
    }
    return false;
}
public final boolean onChangeViewModelCustomer(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.AppointCustomerModel> ViewModelCustomer, int fieldId) {
    // A change counts only with fieldId 0; it then sets the slot's bit and returns true to ask for
    // a rebind.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Bit 0x2 affects only the 0x32 blocks, which read getDispatchAllowed and set the toolbar's
    // right image.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelRecordList(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointSerRecModel.Record>> ViewModelRecordList, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelOrderList(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointOrderModel>> ViewModelOrderList, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
// Taking and zeroing the mask under the lock used by the change handlers lets a change during this
// pass mark bits for the next one.
synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
java.util.List<cn.velteto.housekeeper.data.model.AppointOrderModel> viewModelOrderList = null;
cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
java.lang.String viewModelCustomerGetValueGetOrderNoWithLabel = null;
java.lang.String viewModelRemarkName = null;
java.lang.String viewModelCustomerGetValueGetName = null;
java.util.List<cn.velteto.housekeeper.data.model.AppointSerRecModel.Record> viewModelRecordList = null;
java.lang.String viewModelCustomerGetValueGetAddress = null;
boolean viewModelGetLoadingFaceRightVisible_1 = false;

    // Each mask is 0x30 plus one slot bit, so a change to the orders alone (0x8) gives 0x8 & 0x38
    // = 0x8 and updates only goodsList, while 0x8 & 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all 0.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.AppointCustomerModel> viewModelCustomer = null;
            if (viewModel != null) {
                // read viewModel.customer
                viewModelCustomer = viewModel.getCustomer();
            }
            // Registering in slot 0 keeps the observer on the current model's customer LiveData; a
            // null model or LiveData unregisters it.
            updateLiveDataRegistration(0, viewModelCustomer);
            cn.velteto.housekeeper.data.model.AppointCustomerModel viewModelCustomerGetValue = null;


            if (viewModelCustomer != null) {
                // read viewModel.getCustomer().getValue()
                viewModelCustomerGetValue = viewModelCustomer.getValue();
            }


            // With no customer value all four strings stay null, so the five text views fed from
            // them are cleared together.
            if (viewModelCustomerGetValue != null) {
                // read viewModel.getCustomer().getValue().getRemarkEx()
                viewModelRemarkName = viewModelCustomerGetValue.getRemarkEx();
                // read viewModel.getCustomer().getValue().getName()
                viewModelCustomerGetValueGetName = viewModelCustomerGetValue.getName();
                // read viewModel.getCustomer().getValue().getOrderNoWithLabel()
                viewModelCustomerGetValueGetOrderNoWithLabel = viewModelCustomerGetValue.getOrderNoWithLabel();
                // read viewModel.getCustomer().getValue().getStatusAlias2()
                viewModelCustomerGetValueGetAddress = viewModelCustomerGetValue.getStatusAlias2();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDispatchAllowed = null;
            if (viewModel != null) {
                // read viewModel.dispatchAllowed
                viewModelDispatchAllowed = viewModel.getDispatchAllowed();
            }
            updateLiveDataRegistration(1, viewModelDispatchAllowed);
            // A null model, LiveData or value unboxes to false, so setRightImageVisible receives
            // false.
            viewModelGetLoadingFaceRightVisible_1 = safeUnbox(viewModelDispatchAllowed != null ? viewModelDispatchAllowed.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointSerRecModel.Record>> viewModelServiceRecords = null;
            if (viewModel != null) {
                // read viewModel.serviceRecords
                viewModelServiceRecords = viewModel.getServiceRecords();
            }
            updateLiveDataRegistration(2, viewModelServiceRecords);


            // If the service-records LiveData or its value is null, logisticList is handed null.
            if (viewModelServiceRecords != null) {
                // read viewModel.getServiceRecords().getValue()
                viewModelRecordList = viewModelServiceRecords.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.AppointOrderModel>> viewModelOrders = null;
            if (viewModel != null) {
                // read viewModel.orders
                viewModelOrders = viewModel.getOrders();
            }
            updateLiveDataRegistration(3, viewModelOrders);


            if (viewModelOrders != null) {
                // read viewModel.getOrders().getValue()
                viewModelOrderList = viewModelOrders.getValue();
            }
        }
    }
    // Listeners are attached only under 0x20, each to one view: titleTv gets id 4, statusLabelView
    // 6, callButton 8, orderActionView 3, statusIcon 5, addressIcon 7, the toolbar back 1 and
    // priceTv 2, so a tap on the price text copies the order number.
    if ((dirtyFlags & 0x20L) != 0) {

        app.filter.BindingAdaptersKt.setDebouncedClick(this.titleTv, mCallback1);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.statusLabelView, mCallback4);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.callButton, mCallback7);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.orderActionView, mCallback3);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.statusIcon, mCallback5);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.addressIcon, mCallback2);
        app.filter.BindingAdaptersKt.setBackListener(this.toolBar, mCallback0);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.priceTv, mCallback6);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, viewModelRemarkName);
        // addressTv and remarkTv both show the value from getStatusAlias2, while statusTv gets
        // getRemarkEx, priceTv getOrderNoWithLabel and totalTv getName.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelCustomerGetValueGetAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTv, viewModelCustomerGetValueGetAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, viewModelCustomerGetValueGetOrderNoWithLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTv, viewModelCustomerGetValueGetName);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The orders and service records go to separate RecyclerViews, each redrawn only when its
        // own slot bit (0x8 or 0x4) or a model or full change is set.
        app.filter.BindingAdaptersKt.updateAdapterList(this.goodsList, viewModelOrderList);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        app.filter.BindingAdaptersKt.updateAdapterList(this.logisticList, viewModelRecordList);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        app.filter.BindingAdaptersKt.setRightImageVisible(this.toolBar, viewModelGetLoadingFaceRightVisible_1);
    }
}
// dispatches clicks by the id the listener was created with
@Override
public final void onItemClick(int callBackId, android.view.View callbackArg) {
    // Every case reads mViewModel when the click happens and does nothing while it is null; ids
    // outside 1 to 8 fall to default and are ignored.
    switch (callBackId) {
        case 1: {
            // Typed as BaseViewModel because setLoadingTrue is reached through that supertype.
            cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLoadingTrue();
            }
            break;
        }
        // Reads the customer's value at click time and copies getOrderNo, not the labelled text
        // shown in priceTv; a null at any step of the chain skips the copy.
        case 2: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.customer
                androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.AppointCustomerModel> viewModelCustomer = viewModel.getCustomer();
                if (viewModelCustomer != null) {
                    // read viewModel.customer.getValue()
                    cn.velteto.housekeeper.data.model.AppointCustomerModel viewModelCustomerGetValue = viewModelCustomer.getValue();
                    if (viewModelCustomerGetValue != null) {
                        viewModel.copyToClipboard(viewModelCustomerGetValue.getOrderNo());
                    }
                }
            }
            break;
        }
        case 3: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestAlert();
            }
            break;
        }
        case 4: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.updateCustomerId();
            }
            break;
        }
        case 5: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestLoading();
            }
            break;
        }
        case 6: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestRefresh();
            }
            break;
        }
        case 7: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.loadData();
            }
            break;
        }
        case 8: {
            cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.alterStatus();
            }
            break;
        }
        default:
            break;
    }
}
}
