/*
 * Binds the video-play layout. The constructor takes the root layout, the toolbar and the player
 * view from a three-slot array, and a PlayerViewModel can then be attached as the videoModel
 * variable. Pending work is kept as bits in mDirtyFlags: setters and invalidateAll raise them
 * before requestRebind, and executeBindings takes and clears them under the lock. mCallback is
 * built with this binding as its handler and is handed to the toolbar, and onItemClick marks the
 * current model as loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.housekeeper.base.core.video.player.PlayerViewModel;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class PlayerBinding extends FragmentVideoPlayBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the player view in slot 2 of the bindings array, which is where the second constructor
     * reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x1 means a new video model and bit 0x2 a full invalidation. The starting -1 counts as
     * pending until invalidateAll in the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    public PlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (com.google.android.exoplayer2.ui.PlayerView) bindings[2], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        // Runs after mCallback is built, so the first executeBindings hands the toolbar a non-null
        // listener.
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
    public void setVideoModel(PlayerViewModel videoModel) {
        this.mVideoModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.videoModel == variableId) {
            setVideoModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // emit view model click event
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mVideoModel;
        // The model is read once into a local, so a model cleared at the same moment cannot turn
        // null between the check and the call.
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit leads to work here. A model change alone (0x1) sets
        // nothing on the views.
        if ((dirtyFlags & 0x2L) != 0) {
            app.filter.BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
