/*
 * Binds an OrderListViewModel to an order-list layout. The view model's order-list LiveData feeds
 * the RecyclerView through BindingAdaptersKt.updateAdapterList. The toolbar's back listener is
 * mCallback, whose click calls setLoadingTrue on the current view model. mDirtyFlags drives
 * executeBindings: 0x1 means the observed list changed, 0x2 a new view model and 0x4 a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.OrderSimple;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.statistics.order.OrderListViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

public class OrderListBinding extends FragmentOrderListBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // date_tv has no binding expressions and takes slot 3; the toolbar and RecyclerView take
        // slots 1 and 2 through their layout tags.
        sViewsWithIds.put(R.id.date_tv, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;
    public OrderListBinding(@Nullable DataBindingComponent parent, @NonNull View view) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(parent, view, ViewDataBinding.mapBindings(parent, view, 4, sIncludes, sViewsWithIds));
    }
    public OrderListBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // The 1 passed up means a single LiveData slot (0) is observed.
        super(parent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings include, so a full rebind
                // refreshes the list and reattaches the back listener.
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
    public void setViewModel(@Nullable OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within the 0x7 mask, so a new view model makes the order list be re-read
            // and re-observed.
            mDirtyFlags |= 0x2L;
        }
        // binding variable id of viewModel
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the order-list LiveData registered in executeBindings.
                return onChangeOrders((LiveData<List<OrderSimple>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrders(LiveData<List<OrderSimple>> Orders, int fieldId) {
        // 0: the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position,View ClickView) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // mCallback is attached only as the toolbar's back listener, so a back click marks the
        // view model as loading; the position is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes arriving during the pass
            // cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderListViewModel viewModel = this.mViewModel;
        List<OrderSimple> viewModelOrdersGetValue = null;

        // Any of the three bits triggers a read, and updateLiveDataRegistration moves the slot 0
        // observer to the current LiveData or drops it.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.getOrderList() : null
                    LiveData<List<OrderSimple>> viewModelOrders = ((viewModel != null) ? (viewModel.getOrderList()) : (null));
                    updateLiveDataRegistration(0, viewModelOrders);

                if (viewModelOrders != null) {
                    viewModelOrdersGetValue = viewModelOrders.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its value is missing, updateAdapterList receives null.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelOrdersGetValue);
        }
        // The back listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
