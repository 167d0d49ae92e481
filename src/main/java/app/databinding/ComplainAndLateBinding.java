/*
 * Binds a fragment layout that holds a toolbar, a tab strip and a recycler list to a
 * ComplainAndLateViewModel, and wires only the toolbar's back action. The constructor locates the
 * views, creates one IndexedClickListener and calls invalidateAll. Its dirty bit 0x2 makes the
 * next executeBindings pass attach that listener to the toolbar. A back press then reaches
 * onItemClick, which reads mViewModel at click time and calls setLoadingTrue on it.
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

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.complain.late.ComplainAndLateViewModel;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

public class ComplainAndLateBinding extends FragmentComplainAndLateBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the tab strip and the list are found by id, at slots 2 and 3 of the bindings array;
        // slots 0 and 1, the root and the toolbar, are tagged views that this class touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_tab, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the -1 start value is replaced by
     * invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final View.OnClickListener mBackClickListener;

    public ComplainAndLateBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, one slot for each view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    public ComplainAndLateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no LiveData or observable fields are tracked, which is
        // why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (MyTab) bindings[2]
                , (RecyclerView) bindings[3]
                , (MyToolBar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((ComplainAndLateViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit is tested, so the listener is attached once after
        // invalidateAll. A view model change (bit 0x1) schedules a pass that sets nothing, because
        // the listener reads mViewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setBackListener(this.toolbar, mBackClickListener);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // only one click listener is bound, so the index is not checked
        BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void setViewModel(@Nullable ComplainAndLateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
