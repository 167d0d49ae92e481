/*
 * Binds the order-list layout. A RelativeOrderViewModel is attached as viewModel, its orders
 * LiveData is observed, and the list that LiveData holds is pushed into the RecyclerView's
 * adapter. Three dirty bits link the steps: 0x1 marks a change in the observed LiveData, 0x2 a new
 * view model and 0x4 a full invalidation. onFieldChange turns LiveData updates into bit 0x1.
 * executeBindings consumes the bits, rereads getOrders and registers the LiveData again. The
 * toolbar gets mCallback, and onItemClick marks the model as loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel;

public class RelativeOrderBinding extends FragmentRelativeOrderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public RelativeOrderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RelativeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed up reserves one observable slot, slot 0, which holds the orders LiveData.
        super(bindingComponent, view, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderList.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RelativeOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RelativeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.TodoModel>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.TodoModel>> Data, int fieldId) {
        // Only a whole-object notification marks the list dirty. Other field ids return false and
        // set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // emit view model click event
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.TodoModel>> data = null;
        java.util.List<cn.velteto.housekeeper.data.model.TodoModel> dataGetValue = null;
        // Any of the three bits rereads the LiveData, so a new model (0x2) both swaps the observed
        // source and refreshes the list. With no model, both data and the list are null, and that
        // null list is what reaches updateAdapterList.
        if ((dirtyFlags & 0x7L) != 0) {
            // read data.getValue()
            data = ((viewModel != null) ? viewModel.getOrders() : null);
            // Registers the current LiveData in slot 0, so its later updates come back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, data);
            dataGetValue = ((data != null) ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.filter.BindingAdaptersKt.updateAdapterList(this.orderList, dataGetValue);
        }
        // Example: a LiveData update sets only 0x1, so 0x1 & 0x4 is zero and the toolbar listener
        // is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            app.filter.BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
