/*
 * Binds a layout holding a toolbar and a recycler view to a ComplainViewModel, and makes the
 * toolbar's back action put that view model into its loading state. The constructor looks up the
 * views once through viewIdMap and hands them to the superclass. After that, all pending work is
 * kept in the dirtyFlags bit mask: 0x1 marks a newly set view model and 0x2 marks a full refresh.
 * Setters and invalidateAll set bits and request a rebind, and executeBindings later reads and
 * clears the mask under the lock and applies only what those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.complain.ComplainViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Acts as its own click handler, so the toolbar's back click comes back into onItemClick on this
 * same object.
 */
public class ActivityComplainBindingImpl extends ComplainFragmentBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The recycler view carries no binding expression and is found only by id, in slot 2. The
        // root takes slot 0 and the toolbar slot 1, and the constructor casts them back out of the
        // bindings array by those indexes.
        viewIdMap.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback3;

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the toolbar and the recycler view. The count must cover
        // the highest index used, or that view would be missing from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }
    public ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags are cleared after lookup so the layout's binding markers do not stay on the
        // views.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // This schedules the first binding pass, which is the one that attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones starting mask,
                // and any pending view-model bit, with just the refresh bit, because the binding
                // pass never reads the view model.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has work left to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the count is 0), so there is never a
        // field change to handle here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ComplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This uses OR so that a pending refresh bit (0x2) is not lost when a view model
            // arrives before the first pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A setter that runs during the pass
            // then marks bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the refresh bit attaches the listener. A new view model alone (0x1) needs no
        // reattach, because the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolbar, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // viewModel
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Clicks can arrive before setViewModel is called or after it is set to null, so the call
        // is guarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
