/*
 * Abstract data binding for the fragment_video layout. It exposes a recycler view and a
 * SmartRefreshLayout, and it holds the video view model as its one bindable variable. setViewModel
 * is abstract, so a concrete subclass applies the view model to the two views. The static inflate
 * methods build the binding from that layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.profile.video.VideoViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public VideoViewModel mViewModel;

    /**
     * Stores the two views resolved from the inflated layout as final references.
     */
    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public VideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was installed.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is bound to a subclass of this class.
        return (VideoBinding)ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }
}
