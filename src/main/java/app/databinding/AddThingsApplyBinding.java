/*
 * Binds the add-things-apply screen: the root ConstraintLayout and the toolbar back listener are
 * handled here, while the warehouse layout, spinner and recycler are handed to the superclass. One
 * dirty-flag word links the methods: setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears both. Only bit 0x2 leads to work, which attaches the back listener to the
 * toolbar. Clicks that reach onItemClick put the current view model into its loading state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class AddThingsApplyBinding extends FragmentAddThingsApplyBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.warehouse_layout, 2);
        viewsWithIds.put(R.id.warehouse_spinner_view, 3);
        viewsWithIds.put(R.id.apply_recycler, 4);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the methods below set, test and
     * clear it while holding this binding's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A single listener for the binding's lifetime, attached again to the toolbar on every full
     * rebind.
     */
    public final View.OnClickListener clickListener;

    public AddThingsApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indices 0 to 4, which covers the highest index the three-argument
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 bit is dropped; this is harmless because
            // executeBindings only acts on 0x2.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x1 alone, even though such a rebind changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of any other type throws ClassCastException here rather than returning
            // false.
            setViewModel((cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by another thread during the binding
            // work is kept for the next pass. Example: after invalidateAll the flags are 2, 2 &
            // 0x2 is nonzero and the listener is attached; after only setViewModel they are 1, 1 &
            // 0x2 is 0 and nothing is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the back listener is bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListener);
        }
    }

    public AddThingsApplyBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) objects[4],
                (MyToolBar) objects[1],
                (android.widget.FrameLayout) objects[2],
                (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) objects[3]
        );
        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass finds a non-null listener; it
        // receives this binding as its handler together with the index 1.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full rebind queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Reads the field once so the null check and the call use the same reference; position and
        // view are not consulted, so every click routed here sets loading.
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelNonNull0 = (viewModel) != (null);
        if (viewModelNonNull0) {

            viewModel.setLoadingTrue();
        }
    }

}
