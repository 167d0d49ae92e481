/*
 * Abstract data binding for the fragment_edit_event layout. It exposes a toolbar, three edit
 * texts, two spinners, a recycler view, a container, a button, a title and a label as final
 * fields, and it holds one bindable variable, the edit-event view model. setViewModel is abstract,
 * so a concrete subclass decides how the view model feeds the views. The static inflate methods
 * build the binding from that layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.event.edit.EditEventViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

@SuppressWarnings("unchecked")
public abstract class EditEventBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText1;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatEditText editText2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final AppCompatEditText editText3;

    @NonNull
    public final TextView label;

    @NonNull
    public final Button button;

    @NonNull
    public final MyToolBar toolBar;

    @NonNull
    public final Spinner spinner2;

    @Bindable
    public EditEventViewModel mViewModel;

    public EditEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText editText1, TextView title, TextView textView, TextView textView1,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5,
        TextView textView6, AppCompatEditText editText2, RecyclerView recyclerView,
        ConstraintLayout container, Spinner spinner1, AppCompatEditText editText3, TextView label,
        Button button, MyToolBar toolBar, Spinner spinner2) {
        // super must run first; the local field count passed to it sizes the library's table of
        // observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.title = title;
        this.editText2 = editText2;
        this.recyclerView = recyclerView;
        this.container = container;
        this.spinner1 = spinner1;
        this.editText3 = editText3;
        this.label = label;
        this.button = button;
        this.toolBar = toolBar;
        this.spinner2 = spinner2;
    }

    public EditEventViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, so the views must cope with no view model being bound.
     */
    public abstract void setViewModel(@Nullable EditEventViewModel viewModel);

    @NonNull
    public static EditEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditEventBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the layout is bound to a subclass of this class.
        return (EditEventBinding)ViewDataBinding.<EditEventBinding>inflateInternal(inflater, R.layout.fragment_edit_event, root, attachToRoot, component);
    }
}
