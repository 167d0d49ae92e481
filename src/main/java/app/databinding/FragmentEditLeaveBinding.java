/*
 * Connects the fragment_edit_leave layout to an EditLeaveViewModel. inflate builds the view tree
 * through the data binding runtime, and the constructor keeps the submit, start-time, end-time,
 * toolbar and type-spinner views. The concrete subclass implements setViewModel to attach the view
 * model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.leave.edit.EditLeaveViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentEditLeaveBinding extends ViewDataBinding {
    /**
     * Null until assigned; getViewModel returns whatever this field holds, so callers must handle
     * null before a model is set.
     */
    public EditLeaveViewModel mViewModel;
    public final TextView submitText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final MyToolBar toolBar;
    public final Spinner typeSpinner;

    public FragmentEditLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submitText, TextView startTimeText, TextView textView, TextView endTimeText
        , MyToolBar toolBar, Spinner typeSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submitText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.toolBar = toolBar;
        this.typeSpinner = typeSpinner;
    }

    public static FragmentEditLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditLeaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the runtime creating a subclass of this type for the
        // fragment_edit_leave id.
        return (FragmentEditLeaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_leave, root, attachToRoot, bindingComponent);
    }

    public EditLeaveViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EditLeaveViewModel viewModel);
}
