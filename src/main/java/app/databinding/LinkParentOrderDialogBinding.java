/*
 * Declares the binding for the link-parent-order dialog layout, exposing its confirm and cancel
 * buttons and its text input as final fields. It declares no variables, so it has no model field
 * and no abstract setter. inflate passes the default DataBindingComponent to inflateWithComponent,
 * which inflates the dialog layout through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LinkParentOrderDialogBinding extends ViewDataBinding {
	public final AppCompatButton confirmButton;
	public final AppCompatButton cancelButton;
	public final TextInputEditText inputEdit;
	public LinkParentOrderDialogBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton confirmButton
        , AppCompatButton cancelButton
        , TextInputEditText inputEdit
        , TextInputLayout inputLayout
        , AppCompatTextView extraText
        ) {
        // localFieldCount sizes the base class's observer slots.
        super(bindingComponent, root, localFieldCount);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.inputEdit = inputEdit;
    }
	/**
	 * With attachToRoot true the inflated layout is added to root before the binding is returned.
	 */
	public static LinkParentOrderDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static LinkParentOrderDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LinkParentOrderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_link_parent_order, root, attachToRoot, component);
    }
}
