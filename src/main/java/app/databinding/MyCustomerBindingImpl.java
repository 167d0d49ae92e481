/*
 * Binds a layout with a toolbar, a refresh layout and a recycler view to a MyCustomerViewModel
 * held in mViewModel. Construction builds a back click listener and calls invalidateAll(), and the
 * first executeBindings() pass gives that listener to the toolbar. A later setViewModel() sets bit
 * 0x1 and requests a rebind, but the pass it triggers finds 0x2 clear and writes nothing. A back
 * click returns through onItemClick(), which calls setLoadingTrue() on the view model if one is
 * set.
 */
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
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCustomerBindingImpl extends MyCustomerFragmentBinding  implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until the first executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    public MyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four binding slots are filled. Slots 2 and 3 come from the refresh_layout and
        // recycler_view ids, and slots 0 and 1, the root and the toolbar, are located by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only views found by tag need their tag cleared, which is why the refresh layout and
        // recycler view are not touched here.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Id 1 is passed to the listener, but onItemClick() ignores the position, so any click on
        // it takes the same path.
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor's invalidateAll() this is true until the first pass runs, and
            // again after each setViewModel() until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value replaces the flags with 0x2 alone, the only bit executeBindings() acts on.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is refused with false, and mViewModel stays
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MyCustomerViewModel) variable);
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
    public void setViewModel(MyCustomerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The 0x1 bit makes hasPendingBindings() true and triggers a pass, though
            // executeBindings() only acts on 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock that setters use keeps a bit set
            // mid-pass for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolbar, this.backClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        MyCustomerViewModel viewModel = this.mViewModel;
        // The view model is copied to a local first, so the null check and the call below act on
        // the same instance.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
