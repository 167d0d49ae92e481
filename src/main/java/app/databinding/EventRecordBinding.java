/*
 * Binds a fragment layout that has a toolbar, a floating add button and a refreshable list to an
 * EventRecordViewModel, and wires only its two click actions. The constructor locates the views,
 * creates two IndexedClickListener instances with indices 1 and 2, and calls invalidateAll. The
 * pass that follows attaches the add listener to the button and the back listener to the toolbar.
 * onItemClick later sends index 1 to setLoadingTrue and index 2 to onRefreshRequest, each called
 * on the view model that is current at click time.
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
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EventRecordBinding extends FragmentEventRecordBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and the list are found by id, at slots 3 and 4; slots 0 to 2
        // hold the root, the toolbar and the add button, which are tagged views.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final FloatingActionButton mAddButton;

    @NonNull
    public final View.OnClickListener mBackClickListener;

    @NonNull
    public final View.OnClickListener mAddClickListener;

    public EventRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, sIncludes, sViewsWithIds));
    }

    public EventRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields are tracked, so onFieldChange has no slot to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (MyToolBar) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAddButton = (FloatingActionButton) bindings[2];
        this.mAddButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new IndexedClickListener(this, 1);
        mAddClickListener = new IndexedClickListener(this, 2);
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
            setViewModel((EventRecordViewModel) variable);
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
        // Only the full-rebind bit attaches the listeners. A view model change marks 0x1, and its
        // pass sets nothing, because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {

            // The add button takes the listener directly, while the toolbar receives its listener
            // through the setBackListener adapter.
            this.mAddButton.setOnClickListener(mAddClickListener);
            BindingAdaptersKt.setBackListener(this.toolbar, mBackClickListener);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                // Index 1 is the toolbar back action; the local variable is typed as
                // BaseViewModel, and setLoadingTrue is called through that type.
                BaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                // Index 2 is the floating add button; it asks the view model for a refresh.
                EventRecordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRefreshRequest();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable EventRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
