/*
 * Binds the things-apply screen: a toolbar with a back action, a floating action button, two
 * spinner views, a select layout and a recycler view. Two click listeners, built with indexes 1
 * and 2, both call onItemClick(). It switches on the position and calls setLoadingTrue() for the
 * toolbar or postApproveEvent() for the button, each time on the view model stored at click time.
 * setViewModel() sets bit 1 and requests a rebind, but executeBindings() attaches the listeners
 * only under the full-rebind bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.things.apply.ThingsApplyViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

public class ThingsApplyLayoutBinding extends ThingsApplyBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_layout, 3);
        sViewsWithIds.put(R.id.warehouse_spinner_view, 4);
        sViewsWithIds.put(R.id.status_spinner_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fabAdd;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. invalidateAll() in the constructor narrows the
     * all-ones start to 2.
     */
    public long mDirtyFlags = -1L;

    public ThingsApplyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 2 come from binding tags, and 3 to 6 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ThingsApplyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the status spinner in slot 5 comes
        // before the toolbar in slot 1 and the warehouse spinner in slot 4.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (cn.velteto.housekeeper.widgets.common.CommonPopWindowView) bindings[5]
                , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
                , (cn.velteto.housekeeper.widgets.common.CommonPopWindowView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The button in slot 2 is kept in this class's own field instead of being passed to the
        // superclass.
        this.fabAdd = (FloatingActionButton) bindings[2];
        this.fabAdd.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll() so the first pass can attach them;
        // their indexes are the positions that onItemClick() switches on.
        firstClickListener = new IndexedClickListener(this, 1);
        secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void setViewModel(ThingsApplyViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View ignored) {
        // 1: toolbar back, 2: floating action button
        switch (position) {
            case 1: {
                BaseViewModel viewModel = this.mViewModel;
                // A click before a view model is set is ignored in both cases.
                if (viewModel == null) {
                    break;
                }
                viewModel.setLoadingTrue();
                break;
            }
            case 2: {
                ThingsApplyViewModel viewModel = this.mViewModel;
                if (viewModel == null) {
                    break;
                }
                viewModel.postApproveEvent();
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 2, so 2 & 2 = 2 and both listeners are
        // attached; a later setViewModel() call gives 1, and 1 & 2 = 0 skips this block.
        if ((dirtyFlags & 2L) != 0) {
            this.fabAdd.setOnClickListener(this.secondClickListener);
            BindingAdaptersKt.setBackListener(this.toolBar, this.firstClickListener);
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
            setViewModel((ThingsApplyViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
