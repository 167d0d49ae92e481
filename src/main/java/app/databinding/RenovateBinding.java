/*
 * Wires a renovation screen: the toolbar's back action and the floating action button each forward
 * a tap to the view model. A recycler view is exposed by id. The two clicks come through
 * IndexedClickListener objects with source ids 1 and 2, and both land in onItemClick. That method
 * reads mViewModel at tap time and does nothing while it is null. setViewModel sets dirty bit 1,
 * but executeBindings attaches the listeners only on the full-refresh bit 2 from invalidateAll.
 * The view model can therefore change without the listeners being rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RenovateBinding extends FragmentRenovateBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id, in slot 3; the toolbar and the button are found
        // by tag, in slots 1 and 2.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    // listeners
    public final android.view.View.OnClickListener fabListener;
    public final android.view.View.OnClickListener backListener;
    // state
    public long mDirtyFlags = -1L;

    public RenovateBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RenovateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.fabListener = new app.ui.click.IndexedClickListener(this, 2);
        this.backListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh flag; bit 1 belongs to the view model.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel) variable);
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
    public void setViewModel(cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        switch(mSourceId) {
            case 1: {
                // viewModel
                final cn.velteto.housekeeper.ui.BaseViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setLoadingTrue();
                }
                break;
            }
            // The button's source id: it adds a new stage through the renovation view model.
            case 2: {
                // viewModel
                final cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addNewStage();
                }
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

        // 0x2 is tested alone, so setting only the view model (flags 1) skips this block; the
        // listeners stay attached from the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(this.fabListener);
            app.filter.BindingAdaptersKt.setBackListener(this.toolbar, this.backListener);
        }
    }

}
