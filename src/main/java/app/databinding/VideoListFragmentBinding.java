/*
 * Abstract data binding for the video list screen, keeping a RecyclerView and the toolbar as
 * fields along with a VideoListViewModel slot. The view model goes in through the abstract
 * setViewModel and comes out through getViewModel, and inflation passes the fragment_video_list
 * layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.video.VideoListViewModel;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class VideoListFragmentBinding extends ViewDataBinding {

    /**
     * Public and mutable, declared ahead of the views; it is null until something assigns it.
     */
    public VideoListViewModel mViewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final MyToolBar toolbar;

    /**
     * Takes the RecyclerView first and then the toolbar; their distinct types stop a swapped call
     * from compiling.
     */
    public VideoListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , MyToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Returns the field as it stands, even when it was assigned without setViewModel.
     */
    public VideoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by a subclass, which stores the VideoListViewModel.
     */
    public abstract void setViewModel(VideoListViewModel viewModel);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the video list layout id.
     */
    public static VideoListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static VideoListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<VideoListFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }
}
