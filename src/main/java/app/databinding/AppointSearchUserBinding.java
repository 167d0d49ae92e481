/*
 * Declares the binding for the appointment user search layout, holding the user RecyclerView and
 * the AppointSearchUserViewModel, with setViewModel left to a concrete subclass. inflate passes
 * the default DataBindingComponent to inflateWithComponent, which inflates the fragment layout
 * through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel;

public abstract class AppointSearchUserBinding extends ViewDataBinding {
	public final RecyclerView userList;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    public AppointSearchUserViewModel mViewModel;
    public AppointSearchUserBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView userList
        ) {
        super(bindingComponent, root, localFieldCount);
		this.userList = userList;
    }
	public static AppointSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    public static AppointSearchUserBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AppointSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appoint_search_user, root, attachToRoot, component);
    }
	public AppointSearchUserViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(AppointSearchUserViewModel viewModel);
}
