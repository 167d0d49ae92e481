/*
 * Binds the customer-tag screen: a constraint-layout root, a toolbar and a recycler view, with no
 * observed fields. The only thing bound is the toolbar's back listener, which is attached when the
 * full-invalidation bit 2 is set. Its clicks come back through one IndexedClickListener into
 * onItemClick, which calls the view model's setLoadingTrue when a view model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.customer_tag.CustomerTagViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

public class ActivityCustomerTagBinding extends FragmentCustomerTagBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the recycler view's id to slot 2 of the three-slot array that mapBindings fills;
        // slot 0 is the root and slot 1 the toolbar.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Starts at -1, so the binding is pending until the first pass. Bit 1 means the view model was
     * replaced and bit 2 means full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityCustomerTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCustomerTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation is bit 2, the only bit that executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomerTagViewModel) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 leads to any view work. A lone view model change (bit 1) clears the flags
        // without touching the views, because nothing here reads the view model.
        if ((dirtyFlags & 2) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, clickListener);
        }
    }
    @Override
    public void setViewModel(CustomerTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        CustomerTagViewModel viewModel = mViewModel;
        // Handles every click the same way, whatever the position or view, and ignores the click
        // when there is no view model.
        if ((viewModel != null)) {
            viewModel.setLoadingTrue();
        }
    }
}
