/*
 * Gives typed access to the fragment_video_edit layout. inflate has the data binding runtime build
 * the view tree, and the concrete subclass passes in its views, from which the constructor stores
 * the toolbar and the save button. setViewModel, also left to the subclass, attaches the
 * VideoEditViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.video.edit.VideoEditViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public abstract class FragmentVideoEditBinding extends ViewDataBinding {
    /**
     * Null until a model is assigned; getViewModel returns it unchanged.
     */
    public VideoEditViewModel mViewModel;
    public final MyToolBar toolBar;
    public final AppCompatButton saveButton;

    public FragmentVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyToolBar toolBar, AppCompatButton saveButton, CommonEditView contentEdit, CommonTextView contentValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.saveButton = saveButton;
    }

    public static FragmentVideoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the runtime maps fragment_video_edit to a subclass of this
        // type.
        return (FragmentVideoEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit, root, attachToRoot, bindingComponent);
    }

    public VideoEditViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VideoEditViewModel viewModel);
}
