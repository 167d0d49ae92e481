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
import app.requirement.problems.ProblemsViewModel;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

/**
 * Binds a recycler-and-toolbar screen whose only dynamic part is the toolbar back button. The
 * button reads problemItem when it is clicked.
 */
public class FragmentProblemsBindingImpl extends ProblemsBinding implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler has no binding tag and is found by id at slot 2. The root and toolbar take
        // slots 0 and 1.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final View.OnClickListener clickCallback;

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: view model, bit 1: rebind all
    public long mDirtyFlags = -1;

    public FragmentProblemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public FragmentProblemsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (MyToolBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.toolBar.setTag(null);
        setRootTag(root);

        clickCallback = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    /**
     * This sets bit 0x1, but executeBindings acts only on 0x2. A new problemItem changes no view
     * and only takes effect at the next back click.
     */
    @Override
    public void setProblemItem(@Nullable ProblemsViewModel problem) {
        this.mProblemItem = problem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.problemItem == variableId) {
            setProblemItem((ProblemsViewModel) variable);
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
    public final void onItemClick(int index, View v) {
        // If no problemItem has been set, the back click does nothing.
        final BaseViewModel not_null = mProblemItem;
        boolean not_null_bool = not_null != null;
        if (not_null_bool) {
            not_null.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callback is final, so it is attached only on a full rebind.
            BindingAdaptersKt.setBackListener(toolBar, clickCallback);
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
            // This overwrites the initial -1 with only the rebind-all bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
