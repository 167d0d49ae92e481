/*
 * Binds the rest statistics screen: a ConstraintLayout root, a toolbar in slot 1 and a recycler
 * view found by id in slot 2. The view model reaches the binding through setVariable() or
 * setViewModel(), which sets bit 1 and requests a rebind. executeBindings() attaches the back
 * listener only when bit 2 is set. A back click runs onItemClick(), which reads the current view
 * model and calls setLoadingTrue() on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.statistics.rest.RestViewModel;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the rest statistics layout. Only the toolbar back action is wired, and nothing is
 * observed, so onFieldChange() always returns false.
 */
public class RestLayoutBinding extends RestStatisticsBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. It starts with every bit set, and invalidateAll()
     * in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public RestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 and 1 come from binding tags, and 2 comes from the recycler_view id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so the first pass can hand it to the toolbar.
        clickListener = new IndexedClickListener(this,1);
        invalidateAll();
    }

    @Override
    public void setViewModel(RestViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Example: with the flags at 0, a new view model sets them to 1; 1 & 2 = 0, so the pass
        // clears the flag without touching the toolbar, and the existing listener still reaches
        // the new model at click time.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position,View ignored) {
        BaseViewModel restViewModel = this.mViewModel;
        // A back click before any view model is set does nothing.
        if (restViewModel != null) {
            restViewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 2 is only set by a full rebind
        if ((dirtyFlags & 2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RestViewModel) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
