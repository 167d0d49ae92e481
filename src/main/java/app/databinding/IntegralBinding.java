/*
 * Declares the binding for the points screen layout, keeping the title, points text, divider,
 * record RecyclerView and MyToolBar as final fields, plus the IntegralViewModel a concrete
 * subclass stores through setViewModel. inflate supplies the default DataBindingComponent, and
 * inflateWithComponent inflates the layout through inflateInternal and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.statistics.integral.IntegralViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class IntegralBinding extends ViewDataBinding {
	public final TextView titleText;
	public final View divider;
	public final TextView pointsText;
	public final RecyclerView recordList;
	public final MyToolBar toolBar;
    /**
     * Null until setViewModel is called; getViewModel returns whatever is stored.
     */
    public IntegralViewModel mViewModel;
    public IntegralBinding(Object bindingComponent, View root, int localFieldCount
        , TextView headerText
        , ImageView headerImage
        , TextView headerSubText
        , TextView titleText
        , View divider
        , TextView pointsText
        , RecyclerView recordList
        , MyToolBar toolBar
        ) {
        // The base class sizes its observer slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.divider = divider;
		this.pointsText = pointsText;
		this.recordList = recordList;
		this.toolBar = toolBar;
    }
	/**
	 * With attachToRoot true the inflated layout is added to root before the binding is returned.
	 */
	public static IntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static IntegralBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (IntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, component);
    }
	public IntegralViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(IntegralViewModel viewModel);
}
