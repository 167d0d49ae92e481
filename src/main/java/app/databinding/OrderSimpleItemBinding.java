/*
 * Binds one order-list row. An OrderSimple supplies titleText and amountText, and taps on the row
 * container go to an OrderListViewModel. Setters store the variable, set bit 0x1 for the order or
 * 0x2 for the view model, and request a rebind. executeBindings consumes the bits, with 0x4 as the
 * full refresh that also attaches the listener. The view model is read only when a click arrives,
 * so 0x2 alone changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import app.ui.click.IndexedClickListener.ItemClickHandler;
import cn.velteto.housekeeper.data.model.OrderSimple;
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListViewModel;

public class OrderSimpleItemBinding extends ItemOrderListBinding implements ItemClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout container;

    // Listeners for methods
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;
    public OrderSimpleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 is amountText and 2 is titleText, matching the cast
        // order passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OrderSimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Starts with a full refresh, so the listener is attached on the first pass.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Returns true if the any bindings have not yet been executed with the
     * new data.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the casts throw.
        if (cn.velteto.housekeeper.BR.order == variableId) {
            setOrder((OrderSimple) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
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
    public void setOrder(@Nullable OrderSimple Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals the change to property observers, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only one listener exists, so position is ignored. A tap with no view model is dropped, and
     * the order is passed even if null.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // order
        OrderSimple order = mOrder;
        // viewModel
        OrderListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectItem(order);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderNameAddress = null;
        OrderSimple order = mOrder;
        String orderTimeRange = null;

        // Example: after setOrder the flags are 0x1, so this block and the text update run while
        // the 0x4 listener block is skipped. A null order sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (order != null) {
                    // read order.nameAddress
                    orderNameAddress = order.getNameAddress();
                    // read order.timeRange
                    orderTimeRange = order.getTimeRange();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleText shows the name and address, and amountText shows the time range.
            TextViewBindingAdapter.setText(this.titleText, orderNameAddress);
            TextViewBindingAdapter.setText(this.amountText, orderTimeRange);
        }
    }
}
