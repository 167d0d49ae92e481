/*
 * Binds the customer-sign screen: the root LinearLayout and the toolbar back listener are handled
 * here, while the remark label and edit, extra label, photo layout and submit button go to the
 * superclass. A shared dirty-flag word links the calls: setViewModel sets 0x1, invalidateAll sets
 * 0x2, and executeBindings clears both. Only 0x2 attaches the back listener. A click handled by
 * onItemClick switches the view model to loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class CustomerSignBinding extends FragmentCustomerSignBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.remark_tv, 2);
        viewsWithIds.put(R.id.remark_edit, 3);
        viewsWithIds.put(R.id.extra_tv, 4);
        viewsWithIds.put(R.id.add_photo_layout, 5);
        viewsWithIds.put(R.id.submit_btn, 6);
    }

    /**
     * Bit 0x1 means a new view model and 0x2 a full rebind; it is read and cleared under this
     * binding's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public final View.OnClickListener clickListener;

    public CustomerSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching objects[6], the highest index the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; the following rebind still runs because 0x2 alone drives
            // executeBindings.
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
            // Throws ClassCastException if the variable is not a CustomerSignViewModel.
            setViewModel((cn.velteto.housekeeper.ui.task.sign.CustomerSignViewModel) variable);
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
            // Taking and zeroing the flags together keeps bits set during this pass for the next
            // one. Example: flags 3 (both bits) give 3 & 0x2 = 2, so the listener is attached;
            // flags 1 give 0, so nothing changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the back listener is bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListener);
        }
    }

    public CustomerSignBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (cn.velteto.housekeeper.widgets.AddPhotoLayout2) objects[5],
                (android.widget.TextView) objects[4],
                (androidx.appcompat.widget.AppCompatEditText) objects[3],
                (android.widget.TextView) objects[2],
                (android.widget.Button) objects[6],
                (MyToolBar) objects[1]
        );
        // Every bit is marked dirty until invalidateAll narrows the flags to 2.
        mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first binding pass hands it to the toolbar.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.task.sign.CustomerSignViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR preserves a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // The field is copied once so the null check and the call agree; the click position and
        // view are ignored.
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelNonNull0 = (viewModel) != (null);
        if (viewModelNonNull0) {

            viewModel.setLoadingTrue();
        }
    }

}
