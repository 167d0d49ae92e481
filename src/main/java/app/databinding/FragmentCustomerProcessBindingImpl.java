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
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public class FragmentCustomerProcessBindingImpl extends FragmentCustomerProcessBinding implements IndexedClickListener.ItemClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Views that only need an id lookup, mapped to their slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final View.OnClickListener clickListener;

    public FragmentCustomerProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, 0 to 2; slot 2 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentCustomerProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because no LiveData is observed, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (MyToolBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(CustomerProcessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is recorded, but executeBindings() acts only on the first-bind bit 0x2, since the back
            // listener doesn't depend on the view model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomerProcessViewModel) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once, on the first bind.
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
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
    public final void onItemClick(int v, View view) {
        // The click index is ignored; the only listener is built with index 1.
        CustomerProcessViewModel vm = mViewModel;
        if ((vm != null)) {
            vm.setLoadingTrue();
        }
    }

    // Bits of the bindings still waiting to be executed.
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
}
