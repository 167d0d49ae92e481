package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import cn.velteto.housekeeper.ui.health_code_manager.HealthCodeManagerViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Binds the health code manager layout. The only bound behaviour is the toolbar back listener, and
 * a click on it calls setLoadingTrue() on the current view model.
 */
public class FragmentHealthCodeManagerBindingImpl extends FragmentHealthCodeManagerBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view found by id goes to this index of the bindings array. Index 0 is the root and
        // index 1 is the toolbar.
        sViewsWithIds.put(R.id.date_switch_view, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.radio_all, 4);
        sViewsWithIds.put(R.id.radio_un_upload, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;
    public FragmentHealthCodeManagerBindingImpl(@Nullable DataBindingComponent parent, @NonNull View view) {
        // 7 is the length of the bindings array, covering indices 0 to 6 as read below.
        this(parent, view, ViewDataBinding.mapBindings(parent, view, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHealthCodeManagerBindingImpl(DataBindingComponent parent, View root, Object[] bindings) {
        // 0 local field slots: this binding observes no LiveData, so onFieldChange always returns
        // false.
        super(parent, root, 0
            , (DateSwitchView) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RecyclerView) bindings[6]
            , (MyToolBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate each of these views.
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
                // 0x2 marks a full rebind. This assignment replaces the -1 from the field
                // initializer instead of ORing into it.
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
    public void setViewModel(@Nullable HealthCodeManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. executeBindings only tests 0x2, so this changes no view;
            // onItemClick reads the field when the click happens.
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
            setViewModel((HealthCodeManagerViewModel) variable);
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
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set while binding runs are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full rebind, so the back listener is set once after construction.
                BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
