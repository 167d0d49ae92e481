/*
 * Gives typed access to the fragment_edit_address form: the name, phone and address edit fields,
 * their labels and the toolbar, plus an EditAddressViewModel slot. Instances come from inflate.
 * setViewModel is supplied by the subclass, and getViewModel returns the last stored model, or
 * null before one is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.appointment.editaddress.EditAddressViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText addressEdit;
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;
    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;
    public final cn.velteto.housekeeper.widgets.MyToolBar toolBar;
    /**
     * Holds the model that binding expressions read; assign it through setViewModel, the abstract
     * setter the subclass implements.
     */
    public EditAddressViewModel mViewModel;

    public static FragmentEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id fixes which binding class inflateInternal creates, so the downcast is
        // valid.
        return (FragmentEditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_address, root, attachToRoot, component);
    }

    public EditAddressViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EditAddressViewModel viewModel);

    public FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nameLabel, AppCompatTextView nameHint, AppCompatTextView phoneLabel,
            AppCompatTextView phoneHint, AppCompatEditText nameEdit, AppCompatTextView addressHint,
            AppCompatEditText phoneEdit, AppCompatTextView detailHint, AppCompatEditText addressEdit,
            AppCompatTextView tipText, MyToolBar toolBar) {
        // Views arrive positionally, and the argument order interleaves labels, hints and edit
        // fields, so the caller must pass them in exactly this sequence.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.toolBar = toolBar;
    }
}
