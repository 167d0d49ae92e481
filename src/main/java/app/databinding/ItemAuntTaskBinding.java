/*
 * Declares the binding for an aunt-task list item: fourteen text views and one image view, a
 * bindable Task, and an AuntTaskViewModel. Callers set the Task and view model through abstract
 * setters that the concrete subclass implements, and read them back through plain getters. The
 * static inflate methods create the layout and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task.AuntTaskViewModel;

public abstract class ItemAuntTaskBinding extends ViewDataBinding {

@Bindable
public Task mTask;

/**
 * All the text parameters share one type, so the subclass must pass views in exactly this order.
 * Swapping two of them would compile but bind text to the wrong view.
 */
public ItemAuntTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text1
, TextView text2
, TextView text3
, TextView text4
, TextView text5
, TextView text6
, TextView text7
, TextView text8
, TextView text9
, TextView text10
, TextView text11
, TextView text12
, TextView text13
, TextView text14
, ImageView image
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.image = image;
}
    public @NonNull
    final TextView text1;
    public @NonNull
    final TextView text2;
    public @NonNull
    final TextView text3;
    public @NonNull
    final TextView text4;
    public @NonNull
    final TextView text5;
    public @NonNull
    final TextView text6;
    public @NonNull
    final TextView text7;
    public @NonNull
    final TextView text8;
    public @NonNull
    final TextView text9;
    public @NonNull
    final TextView text10;
    public @NonNull
    final TextView text11;
    public @NonNull
    final TextView text12;
    public @NonNull
    final TextView text13;
    public @NonNull
    final TextView text14;
    public @NonNull
    final ImageView image;
    public Task getTask() {
        return mTask;
    }

    /**
     * Passing null is allowed, and the subclass decides what the row shows when it does.
     */
    public abstract void setTask(@Nullable Task task);
    protected AuntTaskViewModel mViewModel;

    public AuntTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The getter returns whatever this setter last stored, which is null until it is first called.
     */
    public abstract void setViewModel(@Nullable AuntTaskViewModel viewModel);
    public static ItemAuntTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This uses the globally set default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAuntTaskBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on item_aunt_task mapping to a subclass of this type.
        return (ItemAuntTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aunt_task, root, attachToRoot, bindingComponent);
    }
}
