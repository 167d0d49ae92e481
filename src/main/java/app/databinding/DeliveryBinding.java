/*
 * Declares the binding for the delivery form layout: phone and remark inputs, title and count
 * texts, a RecyclerView, a back image, a MyToolBar and a submit button, each set once as a final
 * field, plus the DeliveryViewModel a concrete subclass stores through setViewModel. inflate
 * passes the default DataBindingComponent to inflateWithComponent, which inflates the fragment
 * layout through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.delivery.DeliveryViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DeliveryBinding extends ViewDataBinding {
	public final Button submitButton;
	public final TextInputEditText phoneEdit;
	public final TextInputLayout phoneLayout;
	public final TextInputEditText remarkEdit;
	public final TextInputLayout remarkLayout;
	public final TextView titleText;
	public final TextView countText;
	public final RecyclerView recyclerView;
	public final AppCompatImageView backImage;
	public final MyToolBar toolBar;
    /**
     * Public and null until setViewModel runs; getViewModel returns it without any check.
     */
    public DeliveryViewModel mViewModel;
    public DeliveryBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , TextInputEditText phoneEdit
        , TextInputLayout phoneLayout
        , TextInputEditText remarkEdit
        , TextInputLayout remarkLayout
        , TextView titleText
        , TextView countText
        , RecyclerView recyclerView
        , AppCompatImageView backImage
        , MyToolBar toolBar
        , RadioGroup radioGroup
        ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.phoneEdit = phoneEdit;
		this.phoneLayout = phoneLayout;
		this.remarkEdit = remarkEdit;
		this.remarkLayout = remarkLayout;
		this.titleText = titleText;
		this.countText = countText;
		this.recyclerView = recyclerView;
		this.backImage = backImage;
		this.toolBar = toolBar;
    }
	/**
	 * With attachToRoot false the returned binding's view is not yet added to root, so the caller
	 * must add it.
	 */
	public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static DeliveryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
    }
	public DeliveryViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(DeliveryViewModel viewModel);
}
