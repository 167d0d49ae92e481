/*
 * Binds a detail layout with a toolbar, a submit button and a recycler view to a
 * RequirementDetailViewModel. The constructor builds back and submit click listeners and calls
 * invalidateAll(). The first executeBindings() pass then attaches both, and later passes do
 * nothing because no bit but 0x2 is checked. Clicks come back through onItemClick(), which chooses
 * the view-model call by the id each listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public class RequirementDetailBindingImpl extends RequirementDetailFragmentBinding  implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener backClickListener;
    public long dirtyFlags = -1L;

    public RequirementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are filled. Only the recycler view has an id (slot 3), so the root, toolbar
        // and submit button at slots 0 to 2 are found without one and have their tags cleared
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RequirementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (Button) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick() switches on. An id outside 1 and 2 would
        // fall through that switch with no effect.
        submitClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the lone 0x1 left by setViewModel(), counts as pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone attaches both click listeners on the next executeBindings().
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves mViewModel as it
        // was.
        if (BR.viewModel == variableId) {
            setViewModel((RequirementDetailViewModel) variable);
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
    public void setViewModel(RequirementDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but no view in executeBindings() depends on it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step lets a setViewModel() that races with this pass
        // keep its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The submit button gets a debounced click and the toolbar the back listener. Both
            // listeners are final fields, so attaching them on the one pass after invalidateAll()
            // covers the life of the binding.
            BindingAdaptersKt.setDebouncedClick(this.submitButton, this.submitClickListener);
            BindingAdaptersKt.setBackListener(this.toolbar, this.backClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        RequirementDetailViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Back calls setLoadingTrue and submit calls onSaveClick. Both are skipped
                // while the view model is null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
