/*
 * Binds a layout with a toolbar, a refresh layout and a recycler view to an ActCustomerViewModel.
 * The constructor finds the views, builds one back click listener and calls invalidateAll(). That
 * leaves only bit 0x2 set, so the first executeBindings() pass hands the listener to the toolbar.
 * setViewModel() records bit 0x1 and schedules another pass, but executeBindings() checks only
 * 0x2, so that pass changes no view. Clicks come back through onItemClick(), which forwards to the
 * view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomerListBindingImpl extends ActCustomerFragmentBinding  implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    /**
     * All bits start set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public CustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array. The ids in sViewsWithIds place the refresh layout
        // at slot 2 and the recycler view at slot 3, so the root at slot 0 and the toolbar at slot
        // 1 are found without an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root and toolbar were located by tag rather than id, so those tags are cleared once
        // the bindings array has been built.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // With a single listener the id carries no choice here, because onItemClick() never reads
        // its position argument.
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActCustomerViewModel) variable);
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
    public void setViewModel(ActCustomerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a bit set during this pass,
            // for example by setViewModel() on another thread, is kept for the next pass rather
            // than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolbar, this.backClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        ActCustomerViewModel viewModel = this.mViewModel;
        // Working from the local copy means a setViewModel(null) on another thread between the
        // null check and the call cannot reach setLoadingTrue() on a null reference.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
