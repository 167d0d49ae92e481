/*
 * Binds the fragment_work_process layout, exposing an AppCompatEditText, a RecyclerView, a submit
 * Button and a MyToolBar, plus a WorkProcessViewModel slot for the layout's expressions. inflate
 * passes the default binding component to inflateInternal, which inflates the layout by resource
 * id and returns the binding. setViewModel is abstract, and getViewModel only reads the public
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.process.WorkProcessViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentWorkProcessBinding extends ViewDataBinding {
    public final AppCompatEditText inputEdit;
    public final RecyclerView recyclerView;
    public final Button submitButton;
    public final MyToolBar toolBar;

    /**
     * Fields are matched to parameters by name. inputEdit is the last stored view in the list but
     * is assigned first, which does not matter because the fields do not depend on each other.
     */
    public FragmentWorkProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyText, RecyclerView recyclerView, Button submitButton, MyToolBar toolBar,
            AppCompatEditText inputEdit, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.toolBar = toolBar;
    }

    /**
     * Public and non-final; null until a setter or direct write assigns it.
     */
    public WorkProcessViewModel mViewModel;

    public WorkProcessViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(WorkProcessViewModel viewModel);
    @Deprecated
    public static FragmentWorkProcessBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_work_process, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component. With
     * attachToRoot false, root only contributes layout parameters.
     */
    public static FragmentWorkProcessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return FragmentWorkProcessBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
