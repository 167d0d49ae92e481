/*
 * Binds a training video list item: a cover image and a title text inside a ConstraintLayout root.
 * The title follows the bound video model through the dirty-flag pass in executeBindings. A click
 * on the cover goes through mCallback to onItemClick, which hands the video's URL to the bound
 * view model. The view model is read only at click time, so setting it changes no view. Setters
 * mark bits in mDirtyFlags and request a rebind, and invalidateAll marks the full pass that also
 * attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;

public class TrainVideoItemBinding extends VideoItemBinding implements IndexedClickListener.ItemClickHandler {

    public TrainVideoItemBinding(DataBindingComponent bindingComponent, View view) {
        // All three views (root at 0, cover at 1, title at 2) are found through their tags, since
        // sViewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public TrainVideoItemBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.trainVideo == variableId) {
            setTrainVideo((cn.velteto.housekeeper.data.model.TrainVideoModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.profile.video.VideoViewModel) variable);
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
    public void setTrainVideo(cn.velteto.housekeeper.data.model.TrainVideoModel TrainVideo) {
        this.mTrainVideo = TrainVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.profile.video.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int postion, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.velteto.housekeeper.ui.profile.video.VideoViewModel viewModel = this.mViewModel;
        // trainVideo
        cn.velteto.housekeeper.data.model.TrainVideoModel trainVideo = this.mTrainVideo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && trainVideo != null
        boolean viewModelJavaLangObjectNullTrainVideoJavaLangObjectNull = false;



        // Both references are checked on the copies taken above, so a click with either variable
        // unset does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNullTrainVideoJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((trainVideo) != (null));
        if (viewModelJavaLangObjectNullTrainVideoJavaLangObjectNull) {


            viewModel.postMessage(trainVideo.getUrl());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.TrainVideoModel trainVideo = this.mTrainVideo;
        java.lang.String trainVideoTitle = null;

        // 0x5 is the trainVideo bit 0x1 plus the full-pass bit 0x4. A null video leaves the title
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (trainVideo != null) {
                    // read trainVideo.title
                    trainVideoTitle = trainVideo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, trainVideoTitle);
        }
        // Only the full pass set by invalidateAll attaches the listener. After setTrainVideo alone
        // the flags are 0x1, and 0x1 & 0x4 = 0, so the title updates but the listener is not set
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.coverImage.setOnClickListener(mCallback);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier setter bits, which is harmless
                // because 0x4 alone satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): trainVideo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view here needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleView;
}
