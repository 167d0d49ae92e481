/*
 * Binds one row of a worker search list: an avatar drawable and a name come from a housekeeper,
 * and a tap on the row asks the view model to toggle that housekeeper by id. setHouseKeeper sets
 * dirty bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4. Each setter then requests a
 * rebind, and executeBindings redraws the row only for bits 1 or 4. The debounced row click goes
 * through an IndexedClickListener with source id 1. onItemClick reads both fields at tap time and
 * acts only when both are present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

public class WorkerSearchItemBinding extends ItemAuntChooseBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: the avatar and the name both carry binding expressions and are found by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // state
    public long mDirtyFlags = -1L;

    public WorkerSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: root 0, name 1 and avatar 2, as cast in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WorkerSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above housekeeper bit 1 and view model bit 2, and marks a full refresh.
            mDirtyFlags = 4L;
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
        // Dispatches on the variable id to the typed setter; an id it does not know returns false.
        if (cn.velteto.housekeeper.BR.houseKeeper == variableId) {
            setHouseKeeper((cn.velteto.housekeeper.data.model.HouseKeeper) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel) variable);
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
    public void setHouseKeeper(cn.velteto.housekeeper.data.model.HouseKeeper HouseKeeper) {
        this.mHouseKeeper = HouseKeeper;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        switch(mSourceId) {
            // Both values are read when the tap happens, so the row toggles the housekeeper bound
            // most recently.
            case 1: {
                // houseKeeper
                cn.velteto.housekeeper.data.model.HouseKeeper houseKeeper = this.mHouseKeeper;
                // viewModel
                final cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // houseKeeper != null
                boolean houseKeeperJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                houseKeeperJavaLangObjectNull = (houseKeeper) != (null);
                // Both must be non-null: a null housekeeper is skipped here instead of having
                // getId called on it.
                if (viewModelJavaLangObjectNull&&houseKeeperJavaLangObjectNull) {


                    viewModel.toggleHousekeeper(houseKeeper.getId());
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
        // read houseKeeper.drawableId
        int houseKeeperDrawableId = 0;
        // read houseKeeper.name
        java.lang.String houseKeeperName = null;
        // read houseKeeper
        cn.velteto.housekeeper.data.model.HouseKeeper houseKeeper = this.mHouseKeeper;
        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), houseKeeperDrawableId)
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableGetRootGetContextHouseKeeperDrawableId = null;
        // read getRoot().getContext()
        android.content.Context getRootGetContext = null;
        // read getRoot()
        android.view.View getRoot = null;

        // Mask 0x5 is housekeeper bit 1 plus full-refresh bit 4. Setting only the view model gives
        // flags 2, and 2 & 5 = 0, so the row is not redrawn.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no housekeeper, the drawable id stays 0 and the name stays null.
                if (houseKeeper != null) {
                    // read houseKeeper.drawableId
                    houseKeeperDrawableId = houseKeeper.getDrawableId();
                    // read houseKeeper.name
                    houseKeeperName = houseKeeper.getName();
                }


                // read getRoot()
                getRoot = getRoot();
                // read getRoot().getContext()
                getRootGetContext = getRoot.getContext();
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), houseKeeperDrawableId)
                androidxCoreContentContextCompatGetDrawableGetRootGetContextHouseKeeperDrawableId = androidx.core.content.ContextCompat.getDrawable(getRootGetContext, houseKeeperDrawableId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, androidxCoreContentContextCompatGetDrawableGetRootGetContextHouseKeeperDrawableId);
            // Avatar and name are always written together, so one is never updated without the
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, houseKeeperName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The debounced click covers the whole row and is attached only on a full refresh,
            // because the listener reads its data at tap time.
            app.filter.BindingAdaptersKt.setDebouncedClick(this.rootLayout, this.clickListener);
        }
    }

}
