/*
 * Binds a layout holding a toolbar, a photo-adding widget and an ensure button to an
 * ExtraFileViewModel, and makes the toolbar's back action put that view model into its loading
 * state. Views are found once in the constructor through viewIdMap and passed to the superclass.
 * Later changes are tracked in the dirtyFlags mask: 0x1 marks a new view model and 0x2 marks a
 * full refresh. The setters and invalidateAll set bits and request a rebind, then executeBindings
 * clears the mask under the lock and attaches the back listener only when the refresh bit was set.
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

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.ordermanager.detail.extra.ExtraFileViewModel;
import cn.velteto.housekeeper.widgets.AddPhotoLayout2;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * The binding is its own click handler, so the back click is routed to onItemClick here.
 */
public class ActivityExtraFileBindingImpl extends ExtraFileFragmentBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The photo layout (slot 2) and the ensure button (slot 3) have no expressions and are
        // found only by id. The root is slot 0 and the toolbar slot 1.
        viewIdMap.put(R.id.add_photo_layout, 2);
        viewIdMap.put(R.id.ensure_btn, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;

    public ActivityExtraFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one past the highest index used in viewIdMap, so all four views
        // can be reached by index in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }
    public ActivityExtraFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (AddPhotoLayout2) bindings[2]
            , (TextView) bindings[3]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the toolbar carried binding markers, so only their tags are cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so the starting all-ones mask and any
                // pending view-model bit collapse to the single refresh bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which signals that the variable is not part
        // of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ExtraFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so this always returns false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ExtraFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the refresh bit set if a view model is assigned before the first pass has
            // run.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view-model change alone (mask 0x1) skips this step, because the listener reads
        // mViewModel only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolbar, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // viewModel
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model may not be set yet, or may have been cleared to null, when the click
        // arrives.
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
