package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.TodoModel;
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel;

public abstract class ItemToDoBinding extends ViewDataBinding {

@Bindable
public TodoModel mTodo;
@Bindable
public ToDoViewModel mViewModel;

// the label views are passed in but not kept as fields
public ItemToDoBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView text1
, AppCompatTextView label1
, AppCompatTextView label2
, AppCompatTextView text2
, AppCompatTextView label3
, AppCompatTextView text3
, AppCompatTextView text4
, AppCompatTextView label4
, AppCompatTextView text5
, AppCompatTextView text6
, AppCompatTextView label5
, AppCompatTextView text7
, AppCompatTextView label6
, AppCompatTextView text8
, AppCompatTextView label7
, AppCompatTextView text9
, AppCompatTextView label8
, AppCompatTextView text10
, AppCompatTextView label9
, AppCompatTextView text11
, View divider1
, View divider2
, View divider3
, AppCompatTextView text12
, AppCompatTextView text13
, AppCompatTextView text14
) {
    // Text and label parameters are mixed unevenly. For example, the second and third arguments
    // are labels and text2 is the fourth, so the subclass must pass views in exactly this order.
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
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
}
    public @NonNull
    final AppCompatTextView text1;
    public @NonNull
    final AppCompatTextView text2;
    public @NonNull
    final AppCompatTextView text3;
    public @NonNull
    final AppCompatTextView text4;
    public @NonNull
    final AppCompatTextView text5;
    public @NonNull
    final AppCompatTextView text6;
    public @NonNull
    final AppCompatTextView text7;
    public @NonNull
    final AppCompatTextView text8;
    public @NonNull
    final AppCompatTextView text9;
    public @NonNull
    final AppCompatTextView text10;
    public @NonNull
    final AppCompatTextView text11;
    /**
     * The three dividers are plain views and are kept, unlike the labels.
     */
    public @NonNull
    final View divider1;
    public @NonNull
    final View divider2;
    public @NonNull
    final View divider3;
    public @NonNull
    final AppCompatTextView text12;
    public @NonNull
    final AppCompatTextView text13;
    public @NonNull
    final AppCompatTextView text14;
    public TodoModel getTodo() {
        return mTodo;
    }

    /**
     * Null is allowed, and the subclass decides how the row looks in that case.
     */
    public abstract void setTodo(@Nullable TodoModel todo);
    public ToDoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The getter returns the public mViewModel field directly, which is null until this setter
     * stores a value.
     */
    public abstract void setViewModel(@Nullable ToDoViewModel viewModel);
    public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id item_to_do determines which subclass inflateInternal returns.
        return (ItemToDoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_to_do, root, attachToRoot, bindingComponent);
    }
}
