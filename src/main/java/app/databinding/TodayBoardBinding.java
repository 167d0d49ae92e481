/*
 * Binds a TodayBoardViewModel to a board layout but observes no LiveData. Its only expression sets
 * the toolbar's back listener to mCallback, which calls setLoadingTrue on the current view model.
 * Bit 0x2 of mDirtyFlags marks a full rebind and 0x1 a new view model. Only 0x2 does work in
 * executeBindings, but onItemClick reads mViewModel at click time, so clicks reach a newly set
 * model.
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
import cn.velteto.housekeeper.ui.task.today_board.TodayBoardViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public class TodayBoardBinding extends FragmentTodayBoardBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions and take slots 2 to 4; the toolbar takes
        // slot 1 through its layout tag.
        sViewsWithIds.put(R.id.date_switch_view, 2);
        sViewsWithIds.put(R.id.city_spinner_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;
    public TodayBoardBinding(@Nullable DataBindingComponent parent, @NonNull View view) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(parent, view, ViewDataBinding.mapBindings(parent, view, 5, sIncludes, sViewsWithIds));
    }
    public TodayBoardBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // The 0 passed up means no LiveData slot is observed, which is why onFieldChange always
        // returns false.
        super(parent, root, 0
            , (CommonSpinnerView) bindings[3]
            , (DateSwitchView) bindings[2]
            , (RecyclerView) bindings[4]
            , (MyToolBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before attaching the back listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TodayBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests; the rebind it requests leaves the views
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        // binding variable id of viewModel
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TodayBoardViewModel) variable);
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
    public final void onItemClick(int position,View ClickView) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The position is ignored, and with no view model bound the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, as in the other bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back listener is attached only after invalidateAll, which the constructor calls
        // once.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
